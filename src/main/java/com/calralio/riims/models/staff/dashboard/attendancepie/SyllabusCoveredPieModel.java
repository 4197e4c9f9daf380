package com.calralio.riims.models.staff.dashboard.attendancepie;

import i8.a_2;
import i8.c_2;

import java.util.List;

/**
 * classData starts null, not empty, and percentage is a String here while ClassData holds its
 * percentage as an Integer.
 */
public class SyllabusCoveredPieModel {
    @a_2
    @c_2("class_data")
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

    @a_2
    @c_2("percentage")
    private String percentage;
}
