/*
 * Maps one entry of the total list in a JSON response, binding each key to a field with Gson
 * annotations. Its fields and keys match Absent one for one, so the same JSON object could fill
 * either class, while Present lacks only is_twin and twin_uuid. Values are stored as given, with
 * flags such as is_present and is_enrolled kept as strings. The accessors do nothing but read and
 * write fields.
 */
package com.calralio.riims.models.school.studentslist_differenciate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SudentsAttendanceListModel {

    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * enrollmentNo is a boxed Integer, so it is null when the key is missing. A JSON string
     * holding digits, such as "42", still parses, but other text makes Gson throw.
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
     * Since is_present is a String, a caller telling present from absent students in this list
     * must compare its text, for example with equals, instead of testing a boolean.
     */
    @Expose
    @SerializedName("is_present")
    private String isPresent;
    @Expose
    @SerializedName("school_id")
    private Integer schoolId;
    @Expose
    @SerializedName("uuid")
    private Integer uuid;
    /**
     * is_twin and twin_uuid are strings while uuid is an Integer, so matching a twin_uuid against
     * another entry's uuid needs a type conversion.
     */
    @Expose
    @SerializedName("is_twin")
    private String is_twin;
    @Expose
    @SerializedName("twin_uuid")
    private String twin_uuid;
    @Expose
    @SerializedName("in_time")
    private String inTime;
    /**
     * status is free text with no parsing and is kept separately from is_present, and nothing in
     * the class keeps the two consistent.
     */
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
