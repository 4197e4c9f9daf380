/*
 * Holds one locally stored login, emitted by ApplicationViewModel.getAllLogins for a user name and
 * written by its insert method. It carries a PIN, user type, school, district and role ids,
 * geo-tagging values, a device number, a status and an image. Every field but loginId is a String,
 * including ids that LoginTable keeps as ints, so moving values between the two types needs
 * conversion. Each field has a plain getter and setter with no checks.
 */
package com.calralio.riims.roomDB;

public class LoginTableLocal {

    /**
     * The only int field; it stays 0 until setLoginId is called.
     */
    int loginId;

    String sno;
    String pin;
    String userType;
    String district_id;
    String role_id;
    String school_id;
    String school_name;
    String user_id;
    String userName;
    /**
     * geo_tagging, geo_latitude and geo_longitude are Strings, so any numeric use of the
     * coordinates needs parsing, which throws on null or non-numeric text.
     */
    String geo_tagging;
    String geo_latitude;
    String geo_longitude;
    String mac_no;
    String status;
    /**
     * Holds image data as text; nothing here checks its format.
     */
    String image;


    public String getDistrict_id() {
        return this.district_id;
    }

    public String getGeo_latitude() {
        return this.geo_latitude;
    }

    public String getGeo_longitude() {
        return this.geo_longitude;
    }

    public String getGeo_tagging() {
        return this.geo_tagging;
    }

    public String getImage() {
        return this.image;
    }

    public int getLoginId() {
        return this.loginId;
    }

    public String getMac_no() {
        return this.mac_no;
    }

    public String getPin() {
        return this.pin;
    }

    public String getRole_id() {
        return this.role_id;
    }

    public String getSchool_id() {
        return this.school_id;
    }

    public String getSchool_name() {
        return this.school_name;
    }

    public String getSno() {
        return this.sno;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setDistrict_id(String value) {
        this.district_id = value;
    }

    public void setGeo_latitude(String value) {
        this.geo_latitude = value;
    }

    public void setGeo_longitude(String value) {
        this.geo_longitude = value;
    }

    public void setGeo_tagging(String value) {
        this.geo_tagging = value;
    }

    public void setImage(String value) {
        this.image = value;
    }

    public void setLoginId(int value) {
        this.loginId = value;
    }

    public void setMac_no(String value) {
        this.mac_no = value;
    }

    public void setPin(String value) {
        this.pin = value;
    }

    public void setRole_id(String value) {
        this.role_id = value;
    }

    public void setSchool_id(String value) {
        this.school_id = value;
    }

    public void setSchool_name(String value) {
        this.school_name = value;
    }

    public void setSno(String value) {
        this.sno = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public void setUserType(String value) {
        this.userType = value;
    }

    public void setUser_id(String value) {
        this.user_id = value;
    }
}
