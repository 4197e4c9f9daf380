package com.calralio.riims.models.staff.subjects;

import i8.a_2;
import i8.c_2;

/**
 * One subject row. The percentage arrives as a string, so a numeric use needs parsing and handling
 * for null or non-numeric text.
 */
public class SubjectsListModel {
    @a_2
    @c_2("percentage")
    private String percentage;
    @a_2
    @c_2("subject_id")
    private String subjectId;
    @a_2
    @c_2("subject_name")
    private String subjectName;

    public String getPercentage() {
        return percentage;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
