/*
 * Plain holder for device identity and build details, with a getter and a setter for each field
 * and no other logic. The fields carry no Gson annotations, so a default Gson instance would use
 * the field names exactly as written, mixed case included, as JSON keys. Renaming a field would
 * change that key while the accessor names stayed the same. Version_Codebase is the only numeric
 * field and starts at 0; every String field starts null until its setter runs.
 */
package com.calralio.riims.inspection.models;

public class DeviceInfo {
    String Device_Make;
    String Device_Model;
    String device_id;
            String ANDROID_ID;
            String BOARD;
            String BRAND;
            String SERIAL;
            String USER;
            /**
             * Unlike the String fields, an unset value here reads as 0, not null, so an unset
             * value and a real zero look the same.
             */
            int Version_Codebase;
            String Version_Release;
            String TYPE;
            String VERSION_SDK;
            String VERSION_INCREMENTAL;
            String HOST;
            String FINGERPRINT;
            String ID;

    public String getANDROID_ID() {
        return ANDROID_ID;
    }

    public String getBOARD() {
        return BOARD;
    }

    public String getBRAND() {
        return BRAND;
    }

    public String getDevice_Make() {
        return Device_Make;
    }

    public String getDevice_Model() {
        return Device_Model;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getFINGERPRINT() {
        return FINGERPRINT;
    }

    public String getHOST() {
        return HOST;
    }

    public String getID() {
        return ID;
    }

    public String getSERIAL() {
        return SERIAL;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getUSER() {
        return USER;
    }

    public String getVERSION_INCREMENTAL() {
        return VERSION_INCREMENTAL;
    }

    public String getVERSION_SDK() {
        return VERSION_SDK;
    }

    /**
     * Returns the primitive int directly, so callers never get null, only the default 0 when it
     * was not set.
     */
    public int getVersion_Codebase() {
        return Version_Codebase;
    }

    public String getVersion_Release() {
        return Version_Release;
    }

    public void setANDROID_ID(String ANDROID_ID) {
        this.ANDROID_ID = ANDROID_ID;
    }

    public void setBOARD(String BOARD) {
        this.BOARD = BOARD;
    }

    public void setBRAND(String BRAND) {
        this.BRAND = BRAND;
    }

    /**
     * The parameter differs only in letter case from the field, so the assignment needs no this
     * qualifier; the same applies to the other mixed-case setters.
     */
    public void setDevice_Make(String device_Make) {
        Device_Make = device_Make;
    }

    public void setDevice_Model(String device_Model) {
        Device_Model = device_Model;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setFINGERPRINT(String FINGERPRINT) {
        this.FINGERPRINT = FINGERPRINT;
    }

    public void setHOST(String HOST) {
        this.HOST = HOST;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSERIAL(String SERIAL) {
        this.SERIAL = SERIAL;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setUSER(String USER) {
        this.USER = USER;
    }

    public void setVERSION_INCREMENTAL(String VERSION_INCREMENTAL) {
        this.VERSION_INCREMENTAL = VERSION_INCREMENTAL;
    }

    public void setVERSION_SDK(String VERSION_SDK) {
        this.VERSION_SDK = VERSION_SDK;
    }

    public void setVersion_Codebase(int version_Codebase) {
        Version_Codebase = version_Codebase;
    }

    public void setVersion_Release(String version_Release) {
        Version_Release = version_Release;
    }
}
