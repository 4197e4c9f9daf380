package com.calralio.riims.models.staff.subjects;

import i8.a_2;
import i8.c_2;

/**
 * One class section entry. Both values stay strings, so an id compared as a number must be parsed
 * by the caller.
 */
public class ClassesListModel {
    @a_2
    @c_2("class_name")
    private String className;
    /**
     * The JSON key is "school_class_section_id"; renaming the Java field is harmless, but changing
     * this string breaks the mapping.
     */
    @a_2
    @c_2("school_class_section_id")
    private String schoolClassSectionId;

    public String getClassName() {
        return className;
    }

    public String getSchoolClassSectionId() {
        return schoolClassSectionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setSchoolClassSectionId(String schoolClassSectionId) {
        this.schoolClassSectionId = schoolClassSectionId;
    }
}
