/*
 * Holds one login record, emitted by ApplicationViewModel.getLoginDetails and written by
 * insertLoginUsers. It carries the credentials, an access token, the user's school, district and
 * role, and flags such as is_password_updated. It is a plain mutable holder with a getter and
 * setter for every field and no logic; fields stay null or 0 until set.
 */
package com.calralio.riims.roomDB;

public class LoginTable {
    String accessToken;
    int district_id;
    /**
     * Stored as an int flag; getLoginPasswordExistsInDB takes its matching isPasswordUpdated
     * argument as an int too.
     */
    int is_password_updated;
    String password;
    /**
     * role_id and school_id are Strings here, while district_id, sno and user_id are ints.
     */
    String role_id;
    String schoolManual;
    String school_id;
    String school_name;
    int sno;
    String staffManual;
    /**
     * Two separate int fields share one declaration. UserLoginId starts with a capital letter, and
     * its accessors are getUserLoginId and setUserLoginId.
     */
    int user_id,UserLoginId;
    String username;


    public String getAccessToken() {
        return this.accessToken;
    }

    public int getDistrict_id() {
        return this.district_id;
    }

    public int getIs_password_updated() {
        return this.is_password_updated;
    }

    public String getPassword() {
        return this.password;
    }

    public String getRole_id() {
        return this.role_id;
    }

    public String getSchoolManual() {
        return this.schoolManual;
    }

    public String getSchool_id() {
        return this.school_id;
    }

    public String getSchool_name() {
        return this.school_name;
    }

    public int getSno() {
        return this.sno;
    }

    public String getStaffManual() {
        return this.staffManual;
    }

    public int getUserLoginId() {
        return this.UserLoginId;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAccessToken(String value) {
        this.accessToken = value;
    }

    public void setDistrict_id(int value) {
        this.district_id = value;
    }

    public void setIs_password_updated(int value) {
        this.is_password_updated = value;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public void setRole_id(String value) {
        this.role_id = value;
    }

    public void setSchoolManual(String value) {
        this.schoolManual = value;
    }

    public void setSchool_id(String value) {
        this.school_id = value;
    }

    public void setSchool_name(String value) {
        this.school_name = value;
    }

    public void setSno(int value) {
        this.sno = value;
    }

    public void setStaffManual(String value) {
        this.staffManual = value;
    }

    public void setUserLoginId(int value) {
        this.UserLoginId = value;
    }

    public void setUser_id(int value) {
        this.user_id = value;
    }

    public void setUsername(String value) {
        this.username = value;
    }
}
