/*
 * Holds a list of StudentEnrollmentTable rows together with the ids and class_dat value they
 * belong to, as a plain bean with getters and setters and no logic. Only enrollmentList carries
 * Gson annotations, which map it to the JSON key students. The other four fields are read and
 * written under their own field names, and a Gson that requires @Expose skips them entirely.
 */
package com.calralio.riims.roomDB.student_db.enroll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentClassEnrollmentList {
    @Expose
    @SerializedName("students")
    List<StudentEnrollmentTable> enrollmentList;

    int studentEnrollmentId;
    int school_id;

    String school_class_section_id;
    String class_dat;

    public String getClass_dat() {
        return class_dat;
    }

    /**
     * Returns the stored list instance itself, so changes a caller makes to it show up in this
     * object too.
     */
    public List<StudentEnrollmentTable> getEnrollmentList() {
        return enrollmentList;
    }

    public String getSchool_class_section_id() {
        return school_class_section_id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public int getStudentEnrollmentId() {
        return studentEnrollmentId;
    }

    public void setClass_dat(String class_dat) {
        this.class_dat = class_dat;
    }

    public void setEnrollmentList(List<StudentEnrollmentTable> enrollmentList) {
        this.enrollmentList = enrollmentList;
    }

    public void setSchool_class_section_id(String school_class_section_id) {
        this.school_class_section_id = school_class_section_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setStudentEnrollmentId(int studentEnrollmentId) {
        this.studentEnrollmentId = studentEnrollmentId;
    }
}
