/*
 * Models one subject entry with a subject name, text fields for the class and the syllabus
 * covered, and the class and section pairs it spans. Gson builds those pairs as nested
 * ClasswithSectionsList items from the class_data array.
 */
package com.calralio.riims.models.staff.subjects.staffsubjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffSubjectsListModel {
    /**
     * Stays null when class_data is absent and becomes an empty list for an empty array.
     * getClassData hands back this same list, so changes made through it show up here.
     */
    @Expose
    @SerializedName("class_data")
    private List<ClasswithSectionsList> classData = null;
    @Expose
    @SerializedName("class_text")
    private String classText;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    @Expose
    @SerializedName("syllabus_covered")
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
