/*
 * Describes one student's enrollment record, which holds identity and contact values, face image
 * and data references both remote and local, twin and verification flags, and per-school ids, all
 * behind plain getters and setters. Instances travel inside the lists of
 * StudentClassEnrollmentList and StudentListDatModel. Serializable lets a whole record pass
 * through Java serialization. None of the fields carry Gson annotations, so the JSON keys match
 * the field names exactly, such as roll_number or face_dat.
 */
package com.calralio.riims.roomDB.student_db.enroll;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and bytes written under the earlier shape then fail to read back
 * with InvalidClassException.
 */
public class StudentEnrollmentTable implements Serializable {
    /**
     * enrollmentNo and roll_number are long, so they accept values beyond Integer.MAX_VALUE,
     * unlike the int ids further down.
     */
    long enrollmentNo;

    String name;
    String gender;
    String mobile_number;

    /**
     * These identifier Strings are independent of one another; nothing in the class checks that
     * uuid, dupuuid and matchuuid differ or agree.
     */
    String dupuuid;

    String matchuuid;

    String templatePath;

    String uuid;

    long roll_number;

    String photoId;

    String aadharNo;
    /**
     * face_image and face_dat each have an _object counterpart and a local path counterpart
     * further down, and the class keeps all of them side by side with no rule about which one is
     * filled.
     */
    String face_image;
    String face_dat;
    /**
     * is_twin, is_verified and is_reenroll_enabled are Strings, whereas is_present and
     * is_face_enrolled are ints, so a check on the first group compares text and a check on the
     * second compares numbers.
     */
    String is_twin;
    String twin_uuid;

    String face_dat_object;

    String face_image_object;

    String is_verified;
    String io_time;

    /**
     * An int missing from the input stays 0 and a String stays null, so 0 in these int fields
     * cannot be told apart from an absent value.
     */
    int is_present;
    int is_face_enrolled;
    int district_id;
    int school_id;
    int school_class_id;
    String is_reenroll_enabled;
    String local_image_path;
    String local_dat_path;
    String enrolled_date;
    /**
     * column1 to column5 are generic String slots that the class reads and writes like any other
     * field, with no meaning attached in this code.
     */
    String column1;
    String column2;
    String column3;
    String column4;
    String column5;
    String enrollLocal;
    int studentId;
    /**
     * status is an int here, while StudentClassSection keeps its status as a String.
     */
    int status;

    /**
     * Every accessor returns or stores the value as given, with no validation, trimming or null
     * check.
     */
    public String getAadharNo() {
        return aadharNo;
    }

    public String getColumn1() {
        return column1;
    }

    public String getColumn2() {
        return column2;
    }

    public String getColumn3() {
        return column3;
    }

    public String getColumn4() {
        return column4;
    }

    public String getColumn5() {
        return column5;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public String getDupuuid() {
        return dupuuid;
    }

    public String getEnrollLocal() {
        return enrollLocal;
    }

    public String getEnrolled_date() {
        return enrolled_date;
    }

    public long getEnrollmentNo() {
        return enrollmentNo;
    }

    public String getFace_dat() {
        return face_dat;
    }

    public String getFace_dat_object() {
        return face_dat_object;
    }

    public String getFace_image() {
        return face_image;
    }

    public String getFace_image_object() {
        return face_image_object;
    }

    public String getGender() {
        return gender;
    }

    public String getIo_time() {
        return io_time;
    }

    public int getIs_face_enrolled() {
        return is_face_enrolled;
    }

    public int getIs_present() {
        return is_present;
    }

    public String getIs_reenroll_enabled() {
        return is_reenroll_enabled;
    }

    public String getIs_twin() {
        return is_twin;
    }

    public String getIs_verified() {
        return is_verified;
    }

    public String getLocal_dat_path() {
        return local_dat_path;
    }

    public String getLocal_image_path() {
        return local_image_path;
    }

    public String getMatchuuid() {
        return matchuuid;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getName() {
        return name;
    }

    public String getPhotoId() {
        return photoId;
    }

    public long getRoll_number() {
        return roll_number;
    }

    public int getSchool_class_id() {
        return school_class_id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public int getStatus() {
        return status;
    }

    public int getStudentId() {
        return studentId;
    }

    public String getTemplatePath() {
        return templatePath;
    }

    public String getTwin_uuid() {
        return twin_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    public void setColumn5(String column5) {
        this.column5 = column5;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setDupuuid(String dupuuid) {
        this.dupuuid = dupuuid;
    }

    public void setEnrollLocal(String enrollLocal) {
        this.enrollLocal = enrollLocal;
    }

    public void setEnrolled_date(String enrolled_date) {
        this.enrolled_date = enrolled_date;
    }

    public void setEnrollmentNo(long enrollmentNo) {
        this.enrollmentNo = enrollmentNo;
    }

    public void setFace_dat(String face_dat) {
        this.face_dat = face_dat;
    }

    public void setFace_dat_object(String face_dat_object) {
        this.face_dat_object = face_dat_object;
    }

    public void setFace_image(String face_image) {
        this.face_image = face_image;
    }

    public void setFace_image_object(String face_image_object) {
        this.face_image_object = face_image_object;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIo_time(String io_time) {
        this.io_time = io_time;
    }

    public void setIs_face_enrolled(int is_face_enrolled) {
        this.is_face_enrolled = is_face_enrolled;
    }

    public void setIs_present(int is_present) {
        this.is_present = is_present;
    }

    public void setIs_reenroll_enabled(String is_reenroll_enabled) {
        this.is_reenroll_enabled = is_reenroll_enabled;
    }

    public void setIs_twin(String is_twin) {
        this.is_twin = is_twin;
    }

    public void setIs_verified(String is_verified) {
        this.is_verified = is_verified;
    }

    public void setLocal_dat_path(String local_dat_path) {
        this.local_dat_path = local_dat_path;
    }

    public void setLocal_image_path(String local_image_path) {
        this.local_image_path = local_image_path;
    }

    public void setMatchuuid(String matchuuid) {
        this.matchuuid = matchuuid;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setRoll_number(long roll_number) {
        this.roll_number = roll_number;
    }

    public void setSchool_class_id(int school_class_id) {
        this.school_class_id = school_class_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    public void setTwin_uuid(String twin_uuid) {
        this.twin_uuid = twin_uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
