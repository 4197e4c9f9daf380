/*
 * Groups a subject name with a list of Classes entries and an int id. Only classesList carries
 * Gson annotations, mapped to the classes key. Under Gson's default settings, subject_name and
 * classAttendanceSectionId use their own field names as keys.
 */
package com.calralio.riims.roomDB.student_db.attendance;

import com.calralio.riims.models.staff.attendance.subjectslist.Classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentAttendanceClassSection {

    String subject_name;

    /**
     * This stays null when the classes key is absent from the JSON.
     */
    @SerializedName("classes")
    @Expose
    List<Classes> classesList;

    int classAttendanceSectionId;

    public int getClassAttendanceSectionId() {
        return classAttendanceSectionId;
    }

    public void setClassAttendanceSectionId(int classAttendanceSectionId) {
        this.classAttendanceSectionId = classAttendanceSectionId;
    }

    public List<Classes> getClassesList() {
        return classesList;
    }

    public void setClassesList(List<Classes> classesList) {
        this.classesList = classesList;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

}
