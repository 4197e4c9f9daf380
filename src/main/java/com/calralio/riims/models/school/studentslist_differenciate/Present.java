/*
 * Maps one entry of the present list in a JSON response, binding each key to a field with Gson
 * annotations. It has the fields of Absent except is_twin and twin_uuid, so any twin keys in a
 * present entry are ignored. Flags such as is_present and is_enrolled stay strings, and the
 * accessors only copy values in and out.
 */
package com.calralio.riims.models.school.studentslist_differenciate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Present {


    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * enrollmentNo, school_id and uuid are boxed Integers. A missing key leaves null, so unboxing
     * into an int throws NullPointerException, and a non-numeric value makes Gson parsing fail.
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
    @SerializedName("in_time")
    private String inTime;
    @Expose
    @SerializedName("is_enrolled")
    private String isEnrolled;
    @Expose
    @SerializedName("is_present")
    private String isPresent;
    @Expose
    @SerializedName("school_id")
    private Integer schoolId;
    @Expose
    @SerializedName("uuid")
    private Integer uuid;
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

    public void setUuid(Integer uuid) {
        this.uuid = uuid;
    }
}
