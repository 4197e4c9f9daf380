package com.calralio.riims.models.staff.subjects.staffsubjects;

import i8.a_2;
import i8.c_2;

/**
 * One class and section pairing inside a staff subject. Field names mix camel case and
 * underscores, but only the c_2 strings govern the JSON keys.
 */
public class ClasswithSectionsList {
    @a_2
    @c_2("class_name")
    private String className;
    @a_2
    @c_2("class_subject")
    private String classSubject;
    /**
     * Getter and setter names follow the underscore field name, so renaming this field also
     * renames its accessors for any caller.
     */
    @a_2
    @c_2("school_class_section_id")
    private String school_class_section_id;
    @a_2
    @c_2("section_name")
    private String section_name;
    /**
     * Kept as a string; any numeric treatment of coverage is left to the caller.
     */
    @a_2
    @c_2("subject_covered")
    private String subjectCovered;

    public String getClassName() {
        return className;
    }

    public String getClassSubject() {
        return classSubject;
    }

    public String getSchool_class_section_id() {
        return school_class_section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public String getSubjectCovered() {
        return subjectCovered;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassSubject(String classSubject) {
        this.classSubject = classSubject;
    }

    public void setSchool_class_section_id(String school_class_section_id) {
        this.school_class_section_id = school_class_section_id;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public void setSubjectCovered(String subjectCovered) {
        this.subjectCovered = subjectCovered;
    }
}
