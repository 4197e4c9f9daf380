package com.calralio.riims.models.school.studentslist_differenciate;

import i8.a_2;
import i8.c_2;

/**
 * One absent student entry. It carries the same keys as Present plus is_twin and twin_uuid.
 */
public class Absent {


    @a_2
    @c_2("image")
    private String image;
    @a_2
    @c_2("name")
    private String name;
    /**
     * Boxed Integer, so this is null when the key is missing; unboxing it directly would throw.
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
     * Kept as a String, not a boolean, so compare text values rather than testing truth.
     */
    @a_2
    @c_2("is_enrolled")
    private String isEnrolled;
    /**
     * Also a String; its value is taken as given and is not checked against which list holds this
     * entry.
     */
    @a_2
    @c_2("is_present")
    private String isPresent;
    @a_2
    @c_2("school_id")
    private Integer schoolId;
    /**
     * Integer here, while twin_uuid below is a String, so the two cannot be compared without a
     * conversion.
     */
    @a_2
    @c_2("uuid")
    private Integer uuid;

    @a_2
    @c_2("is_twin")
    private String is_twin;

    /**
     * Stored as a String, unlike the Integer uuid field above.
     */
    @a_2
    @c_2("twin_uuid")
    private String twin_uuid;
    /**
     * A raw String with no date parsing done in this class.
     */
    @a_2
    @c_2("in_time")
    private String inTime;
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
