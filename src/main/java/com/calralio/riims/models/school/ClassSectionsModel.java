/*
 * Carries per-section figures read by Gson: class and section names, a colour code, present and
 * total counts, a percentage, and section and subject ids. It shares most keys with Section, but
 * it has present where Section has enrolled, and it has no class_section key.
 */
package com.calralio.riims.models.school;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassSectionsModel {
    @Expose
    @SerializedName("class_name")
    private String class_name;
    @Expose
    @SerializedName("color_code")
    private String color_code;
    /**
     * The only numeric field here. It is null when the key is missing, so check it before
     * unboxing.
     */
    @Expose
    @SerializedName("percentage")
    private Integer percentage;
    /**
     * A String count. Comparing it with total as numbers needs Integer.parseInt on both, so "18"
     * of "24" gives 18/24.
     */
    @Expose
    @SerializedName("present")
    private String present;
    /**
     * Both ids are Strings, so comparing them is string equality, and "07" and "7" count as
     * different.
     */
    @Expose
    @SerializedName("school_class_section_id")
    private String schoolClassSectionId;
    @Expose
    @SerializedName("school_subject_id")
    private String schoolSubjectId;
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

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getSchoolClassSectionId() {
        return schoolClassSectionId;
    }

    public void setSchoolClassSectionId(String schoolClassSectionId) {
        this.schoolClassSectionId = schoolClassSectionId;
    }

    public String getSchoolSubjectId() {
        return schoolSubjectId;
    }

    public void setSchoolSubjectId(String schoolSubjectId) {
        this.schoolSubjectId = schoolSubjectId;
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
