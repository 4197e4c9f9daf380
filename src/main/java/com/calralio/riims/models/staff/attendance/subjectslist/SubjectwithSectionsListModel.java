/*
 * Groups one subject name with the list of class sections (Classes) taught under it, as Gson reads
 * them from JSON.
 */
package com.calralio.riims.models.staff.attendance.subjectslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectwithSectionsListModel {

    /**
     * Starts as null, not as an empty list, so a response without "classes" leaves it null and
     * callers must check before iterating.
     */
    @Expose
    @SerializedName("classes")
    private List<Classes> classes = null;

    @Expose
    @SerializedName("subject_name")
    private String subjectName;

    public SubjectwithSectionsListModel() {
    }

    public List<Classes> getClasses() {
        return this.classes;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public void setClasses(List<Classes> classes) {
        this.classes = classes;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
