package com.calralio.riims.models.school.dashboard;

import i8.a_2;
import i8.c_2;

/**
 * Unlike Section, both percentage and the section id are Integer. Either may be null, and unboxing
 * null throws NullPointerException.
 */
public class ClasswiseAttendance {
    @a_2
    @c_2("percentage")
    private Integer percentage;
    @a_2
    @c_2("class_name")
    private String className;
    @a_2
    @c_2("school_class_section_id")
    private Integer schoolClassSectionId;

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Integer getSchoolClassSectionId() {
        return schoolClassSectionId;
    }

    public void setSchoolClassSectionId(Integer schoolClassSectionId) {
        this.schoolClassSectionId = schoolClassSectionId;
    }

}
