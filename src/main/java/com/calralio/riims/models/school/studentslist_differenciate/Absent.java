/*
 * Maps one entry of the absent list in a JSON response, binding each key to a field through Gson
 * annotations. It carries the same keys as SudentsAttendanceListModel, and two more than Present:
 * is_twin and twin_uuid. Flags such as is_present and is_enrolled stay strings, so callers compare
 * text rather than booleans. The getters and setters only read and write fields, with no checks.
 */
package com.calralio.riims.models.school.studentslist_differenciate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Absent {


    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Integer fields such as enrollmentNo, school_id and uuid stay null when their key is missing.
     * A JSON value Gson cannot read as a number makes parsing throw instead.
     */
    @Expose
    @SerializedName("enrollmentNo")
    private Integer enrollmentNo;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("school_class_section_id")
    private String schoolClassSectionId;
    @Expose
    @SerializedName("roll_number")
    private String rollNumber;
    @Expose
    @SerializedName("camera_config")
    private String cameraConfig;
    @Expose
    @SerializedName("is_enrolled")
    private String isEnrolled;
    /**
     * Kept as a String, so whatever the JSON sends here, a number, a word or a boolean, is stored
     * as text without conversion.
     */
    @Expose
    @SerializedName("is_present")
    private String isPresent;
    @Expose
    @SerializedName("school_id")
    private Integer schoolId;
    /**
     * uuid is an Integer while twin_uuid is a String, so comparing one entry's twin_uuid with
     * another's uuid needs a conversion first.
     */
    @Expose
    @SerializedName("uuid")
    private Integer uuid;

    @Expose
    @SerializedName("is_twin")
    private String is_twin;

    @Expose
    @SerializedName("twin_uuid")
    private String twin_uuid;
    /**
     * in_time and status are plain strings with no parsing, so any time format the JSON holds is
     * kept exactly as given.
     */
    @Expose
    @SerializedName("in_time")
    private String inTime;
    @Expose
    @SerializedName("status")
    private String status;


    public String getCameraConfig() {
        return cameraConfig;
    }

    public Integer getEnrollmentNo() {
        return enrollmentNo;
    }

    public String getGender() {
        return gender;
    }

    public String getImage() {
        return image;
    }

    public String getInTime() {
        return inTime;
    }

    public String getIsEnrolled() {
        return isEnrolled;
    }

    public String getIsPresent() {
        return isPresent;
    }

    public String getIs_twin() {
        return is_twin;
    }

    public String getName() {
        return name;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public String getSchoolClassSectionId() {
        return schoolClassSectionId;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public String getStatus() {
        return status;
    }

    public String getTwin_uuid() {
        return twin_uuid;
    }

    public Integer getUuid() {
        return uuid;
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

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setIsEnrolled(String isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public void setIsPresent(String isPresent) {
        this.isPresent = isPresent;
    }

    public void setIs_twin(String is_twin) {
        this.is_twin = is_twin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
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

    public void setTwin_uuid(String twin_uuid) {
        this.twin_uuid = twin_uuid;
    }

    public void setUuid(Integer uuid) {
        this.uuid = uuid;
    }
}
