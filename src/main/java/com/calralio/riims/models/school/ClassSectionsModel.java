package com.calralio.riims.models.school;

import i8.a_2;
import i8.c_2;

/**
 * Like Section but with present and school_subject_id instead of class_section and enrolled.
 * present and total are Strings, so any ratio needs parsing first.
 */
public class ClassSectionsModel {
    @a_2
    @c_2("class_name")
    private String class_name;
    @a_2
    @c_2("color_code")
    private String color_code;
    /**
     * Nullable Integer. Unboxing an unset value throws NullPointerException.
     */
    @a_2
    @c_2("percentage")
    private Integer percentage;
    @a_2
    @c_2("present")
    private String present;
    /**
     * Held as a String, unlike the Integer in ClasswiseAttendance, so matching the two needs
     * conversion.
     */
    @a_2
    @c_2("school_class_section_id")
    private String schoolClassSectionId;
    @a_2
    @c_2("school_subject_id")
    private String schoolSubjectId;
    @a_2
    @c_2("section")
    private String section;
    @a_2
    @c_2("total")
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
