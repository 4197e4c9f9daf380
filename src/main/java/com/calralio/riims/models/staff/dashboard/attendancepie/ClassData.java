package com.calralio.riims.models.staff.dashboard.attendancepie;

import i8.a_2;
import i8.c_2;

public class ClassData {

    public String getClassName() {
        return this.className;
    }

    public String getColor_code() {
        return this.color_code;
    }

    /**
     * The value is boxed and unchecked: it may be null, and nothing limits it to 0..100.
     */
    public Integer getCoverPercentage() {
        return this.coverPercentage;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Stored as given; no colour format is checked here.
     */
    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setCoverPercentage(Integer coverPercentage) {
        this.coverPercentage = coverPercentage;
    }

    @a_2
    @c_2("class_name")
    private String className;
    @a_2
    @c_2("color_code")
    private String color_code;
    @a_2
    @c_2("cover_percentage")
    private Integer coverPercentage;
}
