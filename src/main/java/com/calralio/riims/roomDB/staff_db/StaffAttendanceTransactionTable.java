/*
 * Row object for one staff attendance punch: each field has a plain getter and setter with no
 * validation. Because it is Serializable, a whole row can be put into an Intent extra or a Bundle.
 */
package com.calralio.riims.roomDB.staff_db;

import java.io.Serializable;

/**
 * A staff attendance punch kept in staff_transaction_table until it is synced.
 */
public class StaffAttendanceTransactionTable implements Serializable {

    /**
     * An int that reads 0 until it is set.
     */
    int staffTransactionId;
    String staffId;
    /**
     * Kept as text; nothing here checks a date format.
     */
    String date;
    String school_id;
    String staffRollNumber;
    /**
     * Latitude and longitude are strings stored exactly as given; nothing in this class parses
     * them or checks their range.
     */
    String latitude;
    String longitude;
    String deviceId;
    /**
     * Like isSynced below, this is a primitive boolean, so a new object starts with false.
     */
    boolean manual;
    boolean isSynced;
    String staffName;
    /**
     * column1 to column5 are generic string slots; this class gives them no meaning of its own.
     */
    String column1;
    String column2;
    String column3;
    String column4;
    String column5;
    String deputation;
    String reason;
    /**
     * An int rather than a boolean; it defaults to 0, and this class gives its values no meaning.
     */
    int isPeer;

    public int getStaffTransactionId() {
        return staffTransactionId;
    }

    public void setStaffTransactionId(int staffTransactionId) {
        this.staffTransactionId = staffTransactionId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getStaffRollNumber() {
        return staffRollNumber;
    }

    public void setStaffRollNumber(String staffRollNumber) {
        this.staffRollNumber = staffRollNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isManual() {
        return manual;
    }

    public void setManual(boolean manual) {
        this.manual = manual;
    }

    public boolean isSynced() {
        return isSynced;
    }

    /**
     * The parameter shares the field's name, so this.isSynced is needed to assign the field and
     * not the parameter.
     */
    public void setSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getColumn1() {
        return column1;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public String getColumn2() {
        return column2;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public String getColumn3() {
        return column3;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public String getColumn4() {
        return column4;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    public String getColumn5() {
        return column5;
    }

    public void setColumn5(String column5) {
        this.column5 = column5;
    }

    public String getDeputation() {
        return deputation;
    }

    public void setDeputation(String deputation) {
        this.deputation = deputation;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getIsPeer() {
        return isPeer;
    }

    public void setIsPeer(int isPeer) {
        this.isPeer = isPeer;
    }
}
