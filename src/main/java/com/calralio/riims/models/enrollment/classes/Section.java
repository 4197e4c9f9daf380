package com.calralio.riims.models.enrollment.classes;

import i8.a_2;
import i8.c_2;

/**
 * Counts such as enrolled and total are Strings, so arithmetic needs parsing and must handle null
 * or non-numeric text.
 */
public class Section {
    @a_2
    @c_2("class_name")
    private String class_name;
    @a_2
    @c_2("class_section")
    private String class_section;
    @a_2
    @c_2("color_code")
    private String color_code;
    @a_2
    @c_2("enrolled")
    private String enrolled;
    /**
     * Boxed Integer that may be null. Unboxing it into an int throws NullPointerException.
     */
    @a_2
    @c_2("percentage")
    private Integer percentage;
    /**
     * A String here, while the dashboard classes hold the same c_2 key as Integer, so ids cannot
     * be compared across them without conversion.
     */
    @a_2
    @c_2("school_class_section_id")
    private String schoolClassSectionId;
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
