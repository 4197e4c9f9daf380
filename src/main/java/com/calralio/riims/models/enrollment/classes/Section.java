/*
 * Describes one section of a class as Gson reads it: names, a colour code, enrolled and total
 * counts, a percentage and an id. The counts are Strings while percentage is an Integer, so any
 * arithmetic on the counts needs a parse first.
 */
package com.calralio.riims.models.enrollment.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Section {
    @Expose
    @SerializedName("class_name")
    private String class_name;
    @Expose
    @SerializedName("class_section")
    private String class_section;
    @Expose
    @SerializedName("color_code")
    private String color_code;
    /**
     * Held as text. To get a ratio, parse enrolled and total first, so "30" and "40" give 30/40.
     * Integer.parseInt throws NumberFormatException on text that is not a whole number.
     */
    @Expose
    @SerializedName("enrolled")
    private String enrolled;
    /**
     * The Integer wrapper is null when the key is missing, and unboxing it to int then throws
     * NullPointerException. A JSON value with a fraction, such as 62.5, makes the Gson parse fail.
     */
    @Expose
    @SerializedName("percentage")
    private Integer percentage;
    /**
     * A String here, while the dashboard classes hold the same @SerializedName key as Integer, so ids cannot
     * be compared across them without conversion.
     */
    @Expose
    @SerializedName("school_class_section_id")
    private String schoolClassSectionId;
    @Expose
    @SerializedName("section")
    private String section;
    @Expose
    @SerializedName("total")
    private String total;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_section() {
        return class_section;
    }

    public void setClass_section(String class_section) {
        this.class_section = class_section;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public String getSchoolClassSectionId() {
        return schoolClassSectionId;
    }

    public void setSchoolClassSectionId(String schoolClassSectionId) {
        this.schoolClassSectionId = schoolClassSectionId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
