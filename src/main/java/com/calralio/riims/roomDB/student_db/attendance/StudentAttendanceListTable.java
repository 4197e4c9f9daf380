/*
 * Holds one student's row in a class attendance list: ids, date, presence and in-time, roll
 * number, enrollment data, twin links, and image, dat and camera-config strings. The accessors
 * read and write fields directly with no validation. Unlike the staff records and the transaction
 * record, it does not implement Serializable, so ObjectOutputStream rejects it as it stands.
 */
package com.calralio.riims.roomDB.student_db.attendance;

public class StudentAttendanceListTable {

    /**
     * This is an int, while AttendanceMultiple holds its UUID as a String and the transaction
     * record holds twin_uuid as a String, so moving ids between them needs a conversion.
     */
    int uuid;

    int twin_uuid;

    String date;

    String isPresent;

    String inTime;

    /**
     * Like the other int fields, this defaults to 0, so an unset id cannot be told apart from an
     * id of 0.
     */
    int studentattendanceId;



    String school_Subject_section_id;

    int school_id;

    String school_class_section_id;



    /**
     * is_twin and twin_uuid are ints that read 0 when unset. No method ties one to the other, so a
     * caller must set both together.
     */
    int is_twin;



    String roll_number;

    String gender;

    String status;

    /**
     * An int cannot hold the larger values that StaffEnrollmentTable's long enrollmentNo allows.
     */
    int enrollmentNo;

    String name;

    String is_enrolled;


    /**
     * Four String fields are declared in one statement. Each still has its own getter and setter
     * and starts as null.
     */
    String datfile,image,base64_image,cameraConfig;

    public String getGender() {
        return gender;
    }

    public int getUuid() {
        return uuid;
    }

    public String getDate() {
        return date;

    }

    public String getIsPresent() {
        return isPresent;
    }

    public String getSchool_Subject_section_id() {
        return school_Subject_section_id;
    }

    public String getRoll_number() {
        return roll_number;
    }

    public String getStatus() {
        return status;
    }

    public String getSchool_class_section_id() {
        return school_class_section_id;
    }



    public String getInTime() {
        return inTime;
    }



    public int getSchool_id() {
        return school_id;
    }



    public int getEnrollmentNo() {
        return enrollmentNo;
    }

    public String getName() {
        return name;
    }

    public String getIs_enrolled() {
        return is_enrolled;
    }

    public String getDatfile() {
        return datfile;
    }

    public String getImage() {
        return image;
    }

    public String getBase64_image() {
        return base64_image;
    }

    public String getCameraConfig() {
        return cameraConfig;
    }

    public int getTwin_uuid() {
        return twin_uuid;
    }

    public int getIs_twin() {
        return is_twin;
    }

    public int getStudentattendanceId() {
        return studentattendanceId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public void setIsPresent(String isPresent) {
        this.isPresent = isPresent;
    }

    public void setSchool_Subject_section_id(String school_Subject_section_id) {
        this.school_Subject_section_id = school_Subject_section_id;
    }

    public void setRoll_number(String roll_number) {
        this.roll_number = roll_number;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSchool_class_section_id(String school_class_section_id) {
        this.school_class_section_id = school_class_section_id;
    }



    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setStudentattendanceId(int studentattendanceId) {
        this.studentattendanceId = studentattendanceId;
    }

    public void setEnrollmentNo(int enrollmentNo) {
        this.enrollmentNo = enrollmentNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIs_enrolled(String is_enrolled) {
        this.is_enrolled = is_enrolled;
    }

    public void setDatfile(String datfile) {
        this.datfile = datfile;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBase64_image(String base64_image) {
        this.base64_image = base64_image;
    }

    public void setCameraConfig(String cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setTwin_uuid(int twin_uuid) {
        this.twin_uuid = twin_uuid;
    }

    public void setIs_twin(int is_twin) {
        this.is_twin = is_twin;
    }
}
