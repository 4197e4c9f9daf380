package com.calralio.riims.models.staff.subjects.staffsubjects;

import i8.a_2;
import i8.c_2;

import java.util.List;

/**
 * A subject a staff member teaches, with its classes. A missing "class_data" key leaves the list
 * null, not empty.
 */
public class StaffSubjectsListModel {
    @a_2
    @c_2("class_data")
    private List<ClasswithSectionsList> classData = null;
    @a_2
    @c_2("class_text")
    private String classText;
    @a_2
    @c_2("subject_name")
    private String subjectName;
    /**
     * Stored as a string, so showing or comparing it numerically needs parsing by the caller.
     */
    @a_2
    @c_2("syllabus_covered")
    private String syllabusCovered;

    public List<ClasswithSectionsList> getClassData() {
        return classData;
    }

    public String getClassText() {
        return classText;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSyllabusCovered() {
        return syllabusCovered;
    }

    public void setClassData(List<ClasswithSectionsList> classData) {
        this.classData = classData;
    }

    public void setClassText(String classText) {
        this.classText = classText;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSyllabusCovered(String syllabusCovered) {
        this.syllabusCovered = syllabusCovered;
    }
}
