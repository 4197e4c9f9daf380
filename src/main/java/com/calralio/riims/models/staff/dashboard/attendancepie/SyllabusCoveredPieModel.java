/*
 * Wraps the pie-chart response, holding an overall percentage and the per-class ClassData slices
 * read from "class_data".
 */
package com.calralio.riims.models.staff.dashboard.attendancepie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyllabusCoveredPieModel {
    @Expose
    @SerializedName("class_data")
    private List<ClassData> classData = null;

    public List<ClassData> getClassData() {
        return this.classData;
    }

    public String getPercentage() {
        return this.percentage;
    }

    public void setClassData(List<ClassData> classData) {
        this.classData = classData;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    /**
     * Unlike ClassData.coverPercentage, this is a String. It must be parsed before any numeric
     * use.
     */
    @Expose
    @SerializedName("percentage")
    private String percentage;
}
