/*
 * Gives one class section's attendance percentage with its name and id, read by Gson. Its fields
 * and keys match ClasswiseSyllabu exactly.
 */
package com.calralio.riims.models.school.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClasswiseAttendance {
    /**
     * Null when the key is missing, and unboxing it to int then throws NullPointerException.
     */
    @Expose
    @SerializedName("percentage")
    private Integer percentage;
    @Expose
    @SerializedName("class_name")
    private String className;
    /**
     * An Integer here, while ClassSectionsModel holds this key as a String. Matching the two needs
     * String.valueOf or Integer.parseInt.
     */
    @Expose
    @SerializedName("school_class_section_id")
    private Integer schoolClassSectionId;

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Integer getSchoolClassSectionId() {
        return schoolClassSectionId;
    }

    public void setSchoolClassSectionId(Integer schoolClassSectionId) {
        this.schoolClassSectionId = schoolClassSectionId;
    }

}
