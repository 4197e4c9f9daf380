/*
 * Groups two lists from one response so that a single decode fills both: per-class ClasswiseData
 * rows come from "classwise_data" and SubjectCoverage rows come from "subject_coverage".
 */
package com.calralio.riims.models.staff.dashboard.syllabuscovered;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffSubjectsSyllabusCoveredModel {
    @Expose
    @SerializedName("classwise_data")
    private List<ClasswiseData> classwiseData = null;

    public List<ClasswiseData> getClasswiseData() {
        return this.classwiseData;
    }

    public List<SubjectCoverage> getSubjectCoverage() {
        return this.subjectCoverage;
    }

    public void setClasswiseData(List<ClasswiseData> classwiseData) {
        this.classwiseData = classwiseData;
    }

    public void setSubjectCoverage(List<SubjectCoverage> subjectCoverage) {
        this.subjectCoverage = subjectCoverage;
    }

    /**
     * Like classwiseData, this list starts as null. Each list stays null on its own when its key
     * is absent, so check both getters separately.
     */
    @Expose
    @SerializedName("subject_coverage")
    private List<SubjectCoverage> subjectCoverage = null;
}
