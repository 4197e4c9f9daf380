/*
 * Maps one student row of an attendance list from JSON through Gson: identity, roll number, photo,
 * gender, school and section ids, in and out times, and presence and enrollment flags. Every value
 * is kept exactly as received, with no parsing or validation, and is read or replaced through
 * getters and setters.
 */
package com.calralio.riims.models.staff.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SudentsAttendanceListModel {

    @Expose
    @SerializedName("camera_config")
    private String cameraConfig;
    /**
     * enrollmentNo, schoolId and uuid are boxed Integers, so each is null when its key is missing;
     * unbox them only after a null check.
     */
    @Expose
    @SerializedName("enrollmentNo")
    private Integer enrollmentNo;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * in_time and out_time stay raw strings, so any time arithmetic must parse them first, in
     * whatever format the JSON sends.
     */
    @Expose
    @SerializedName("in_time")
    private String in_time;

    /**
     * is_enrolled and is_present are strings, not booleans, so callers test them by string
     * comparison, and either can be null when its key is absent.
     */
    @Expose
    @SerializedName("is_enrolled")
    private String isEnrolled;

    @Expose
    @SerializedName("is_present")
    private String isPresent;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("out_time")
    private String out_time;

    /**
     * Held as a string, so roll numbers sort lexically: "10" comes before "9".
     */
    @Expose
    @SerializedName("roll_number")
    private String roll_number;

    /**
     * Kept as a String, the same type Classes uses for school_class_section_id, so the two can be
     * compared with equals directly.
     */
    @Expose
    @SerializedName("school_class_section_id")
    private String schoolClassSectionId;

    @Expose
    @SerializedName("school_id")
    private Integer schoolId;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * An Integer here, whereas Twin and Twin_uuid carry uuid as a String, so matching a student to
     * a twin entry needs a conversion between the two types.
     */
    @Expose
    @SerializedName("uuid")
    private Integer uuid;

    public SudentsAttendanceListModel() {
    }

    public String getCameraConfig() {
        return this.cameraConfig;
    }

    public Integer getEnrollmentNo() {
        return this.enrollmentNo;
    }

    public String getGender() {
        return this.gender;
    }

    public String getImage() {
        return this.image;
    }

    public String getIn_time() {
        return this.in_time;
    }

    public String getIsEnrolled() {
        return this.isEnrolled;
    }

    public String getIsPresent() {
        return this.isPresent;
    }

    public String getName() {
        return this.name;
    }

    public String getOut_time() {
        return this.out_time;
    }

    public String getRoll_number() {
        return this.roll_number;
    }

    public String getSchoolClassSectionId() {
        return this.schoolClassSectionId;
    }

    public Integer getSchoolId() {
        return this.schoolId;
    }

    public String getStatus() {
        return this.status;
    }

    public Integer getUuid() {
        return this.uuid;
    }

    public void setCameraConfig(String cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public void setEnrollmentNo(Integer enrollmentNo) {
        this.enrollmentNo = enrollmentNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public void setIsEnrolled(String isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public void setIsPresent(String isPresent) {
        this.isPresent = isPresent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public void setRoll_number(String roll_number) {
        this.roll_number = roll_number;
    }

    public void setSchoolClassSectionId(String schoolClassSectionId) {
        this.schoolClassSectionId = schoolClassSectionId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(Integer uuid) {
        this.uuid = uuid;
    }
}
