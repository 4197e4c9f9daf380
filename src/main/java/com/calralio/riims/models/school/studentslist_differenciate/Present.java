package com.calralio.riims.models.school.studentslist_differenciate;

import i8.a_2;
import i8.c_2;

/**
 * One present student entry. It has no is_twin or twin_uuid fields, so any twin data in a present
 * entry is not kept.
 */
public class Present {


    @a_2
    @c_2("image")
    private String image;
    @a_2
    @c_2("name")
    private String name;
    /**
     * Boxed Integer; stays null when the key is absent.
     */
    @a_2
    @c_2("enrollmentNo")
    private Integer enrollmentNo;
    @a_2
    @c_2("gender")
    private String gender;
    @a_2
    @c_2("school_class_section_id")
    private String schoolClassSectionId;
    @a_2
    @c_2("roll_number")
    private String rollNumber;
    @a_2
    @c_2("camera_config")
    private String cameraConfig;
    /**
     * Time stays as raw text with no parsing.
     */
    @a_2
    @c_2("in_time")
    private String inTime;
    /**
     * The flags are Strings, not booleans, and are kept exactly as received.
     */
    @a_2
    @c_2("is_enrolled")
    private String isEnrolled;
    @a_2
    @c_2("is_present")
    private String isPresent;
    @a_2
    @c_2("school_id")
    private Integer schoolId;
    /**
     * Integer, matching the uuid type in Absent and SudentsAttendanceListModel.
     */
    @a_2
    @c_2("uuid")
    private Integer uuid;
    /**
     * Free text status, copied with no check against is_present.
     */
    @a_2
    @c_2("status")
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
