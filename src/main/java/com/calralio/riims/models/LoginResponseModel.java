/*
 * Gson-mapped login response holding the signed-in user's identity, school and district ids, a
 * status message and attendance settings. Each field is bound to a JSON key through SerializedName
 * and Expose and has a getter and setter pair; the class holds no logic beyond storage.
 */
package com.calralio.riims.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponseModel {

    /**
     * The ids are boxed Integer, so they read as null rather than 0 when the key is absent, and
     * unboxing them without a check throws NullPointerException.
     */
    @SerializedName("district_id")
    @Expose
    private Integer districtId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("mac_no")
    @Expose
    private String macNo;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("password_update_date")
    @Expose
    private String passwordUpdateDate;
    /**
     * role_id is read as a String, not a number, so comparisons must use string equality.
     */
    @SerializedName("role_id")
    @Expose
    private String role_id;
    @SerializedName("sno")
    @Expose
    private Integer sno;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("school_id")
    @Expose
    private Integer schoolId;
    /**
     * streamId and scheduled_inspection_id are strings even though the names suggest ids, so any
     * numeric use needs parsing first.
     */
    @SerializedName("stream_id")
    @Expose
    private String streamId;
    @SerializedName("scheduled_inspection_id")
    @Expose
    private String scheduled_inspection_id;
    @SerializedName("school_name")
    @Expose
    private String schoolName;

    /**
     * The keys "userName" and "userType" are camelCase, unlike the snake_case keys above, and must
     * match the server's JSON exactly or the fields stay null.
     */
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userType")
    @Expose
    private String userType;
    /**
     * The two manual attendance flags differ in type: the school flag is a primitive int that
     * defaults to 0 when missing, while the staff flag is a String that stays null.
     */
    @SerializedName("schoolmanualattendace")
    @Expose
    private int schoolmanualattendace;
    @SerializedName("staffmanualattendace")
    @Expose
    private String staffmanualattendace;

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMacNo() {
        return macNo;
    }

    public void setMacNo(String macNo) {
        this.macNo = macNo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPasswordUpdateDate() {
        return passwordUpdateDate;
    }

    public void setPasswordUpdateDate(String passwordUpdateDate) {
        this.passwordUpdateDate = passwordUpdateDate;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public Integer getSno() {
        return sno;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }


    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getScheduled_inspection_id() {
        return scheduled_inspection_id;
    }

    public void setScheduled_inspection_id(String scheduled_inspection_id) {
        this.scheduled_inspection_id = scheduled_inspection_id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * Returns 0 when the response omitted schoolmanualattendace, which cannot be told apart from
     * an explicit 0.
     */
    public int getSchoolmanualattendace() {
        return schoolmanualattendace;
    }

    public void setSchoolmanualattendace(int schoolmanualattendace) {
        this.schoolmanualattendace = schoolmanualattendace;
    }

    public String getStaffmanualattendace() {
        return staffmanualattendace;
    }

    public void setStaffmanualattendace(String staffmanualattendace) {
        this.staffmanualattendace = staffmanualattendace;
    }
}
