/*
 * Describes one class slice of a pie chart: a class name, a colour code string and a whole-number
 * cover percentage, each filled by Gson from the snake_case key in its annotation.
 */
package com.calralio.riims.models.staff.dashboard.attendancepie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassData {

    public String getClassName() {
        return this.className;
    }

    public String getColor_code() {
        return this.color_code;
    }

    public Integer getCoverPercentage() {
        return this.coverPercentage;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setCoverPercentage(Integer coverPercentage) {
        this.coverPercentage = coverPercentage;
    }

    @Expose
    @SerializedName("class_name")
    private String className;
    @Expose
    @SerializedName("color_code")
    private String color_code;
    /**
     * Because this is an Integer, only whole percentages fit. A response without
     * "cover_percentage" leaves it null.
     */
    @Expose
    @SerializedName("cover_percentage")
    private Integer coverPercentage;
}
