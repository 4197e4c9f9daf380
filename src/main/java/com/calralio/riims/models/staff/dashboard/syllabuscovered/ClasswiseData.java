/*
 * Holds one class row of figures: the class name, an attended value and a total student count, all
 * decoded by Gson from the keys named in the annotations.
 */
package com.calralio.riims.models.staff.dashboard.syllabuscovered;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClasswiseData {

    public String getAttended() {
        return this.attended;
    }

    public String getClassName() {
        return this.className;
    }

    public Integer getTotalStudents() {
        return this.totalStudents;
    }

    public void setAttended(String attended) {
        this.attended = attended;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setTotalStudents(Integer totalStudents) {
        this.totalStudents = totalStudents;
    }

    /**
     * This is a String while totalStudents is an Integer. Computing a ratio such as 30 of 40
     * therefore needs attended parsed first, and a non-numeric value only shows up at that parse.
     */
    @Expose
    @SerializedName("attended")
    private String attended;
    @Expose
    @SerializedName("class_name")
    private String className;
    @Expose
    @SerializedName("total_students")
    private Integer totalStudents;
}
