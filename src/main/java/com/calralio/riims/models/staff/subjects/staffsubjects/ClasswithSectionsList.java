/*
 * Describes one class and section entry that Gson builds from an element of the class_data array
 * held by StaffSubjectsListModel, and that is read back through getters.
 */
package com.calralio.riims.models.staff.subjects.staffsubjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class and section pairing inside a staff subject. Field names mix camel case and
 * underscores, but only the @SerializedName strings govern the JSON keys.
 */
public class ClasswithSectionsList {
    @Expose
    @SerializedName("class_name")
    private String className;
    @Expose
    @SerializedName("class_subject")
    private String classSubject;
    /**
     * The section id is held as a string, so a numeric JSON value is turned into its text form
     * during parsing; for example, 12 becomes "12".
     */
    @Expose
    @SerializedName("school_class_section_id")
    private String school_class_section_id;
    @Expose
    @SerializedName("section_name")
    private String section_name;
    /**
     * subject_covered arrives as text and is stored on its own; nothing here links it to the
     * syllabus_covered value of the enclosing subject.
     */
    @Expose
    @SerializedName("subject_covered")
    private String subjectCovered;

    public String getClassName() {
        return className;
    }

    public String getClassSubject() {
        return classSubject;
    }

    /**
     * The getter and setter names keep the underscore spelling of the field, so callers must use
     * getSchool_class_section_id rather than a camel-case form.
     */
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
