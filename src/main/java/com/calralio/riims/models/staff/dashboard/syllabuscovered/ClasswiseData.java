package com.calralio.riims.models.staff.dashboard.syllabuscovered;

import i8.a_2;
import i8.c_2;

/**
 * attended is a String but totalStudents is an Integer, so a ratio needs attended parsed first and
 * totalStudents guarded against null and zero.
 */
public class ClasswiseData {

    public String getAttended() {
        return this.attended;
    }

    public String getClassName() {
        return this.className;
    }

    public Integer getTotalStudents() {
        return this.totalStudents;
    }

    public void setAttended(String attended) {
        this.attended = attended;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setTotalStudents(Integer totalStudents) {
        this.totalStudents = totalStudents;
    }

    @a_2
    @c_2("attended")
    private String attended;
    @a_2
    @c_2("class_name")
    private String className;
    @a_2
    @c_2("total_students")
    private Integer totalStudents;
}
