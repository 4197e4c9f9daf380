/*
 * Holds one subject row as strings taken straight from JSON: an id, a name and a percentage.
 * Nothing here parses or checks the percentage, so a value like "85" or "85.5" is stored as sent,
 * and callers must parse it themselves.
 */
package com.calralio.riims.models.staff.subjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectsListModel {
    @Expose
    @SerializedName("percentage")
    private String percentage;
    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("subject_name")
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
