/*
 * Gathers one dashboard reply: lists of Attendance, ClasswiseAttendance, ClasswiseSyllabu,
 * DailyTimestat and StaffwiseCoverage entries, plus an overall syllabus_coverage string. Gson
 * builds each list from its key, and the getters return those same lists.
 */
package com.calralio.riims.models.school.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolDashboardModel {
    /**
     * All five lists start null and stay null when their key is missing or JSON null, so check
     * each one before looping. An empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("attendance")
    private List<Attendance> attendance = null;
    @Expose
    @SerializedName("classwise_attendance")
    private List<ClasswiseAttendance> classwiseAttendance = null;
    /**
     * Gson maps this field by the key classwise_syllabus, not by the type name. Renaming
     * ClasswiseSyllabu leaves parsing unchanged, but changing the key string stops the field from
     * filling.
     */
    @Expose
    @SerializedName("classwise_syllabus")
    private List<ClasswiseSyllabu> classwiseSyllabus = null;
    @Expose
    @SerializedName("daily_timestats")
    private List<DailyTimestat> dailyTimestats = null;
    @Expose
    @SerializedName("staffwise_coverage")
    private List<StaffwiseCoverage> staffwiseCoverage = null;
    /**
     * A single String, not a list, so the overall coverage figure arrives as text and needs a
     * parse for any arithmetic.
     */
    @Expose
    @SerializedName("syllabus_coverage")
    private String syllabus_coverage;

    /**
     * Returns the stored list itself, so a caller's edits change this model.
     */
    public List<Attendance> getAttendance() {
        return attendance;
    }

    public void setAttendance(List<Attendance> attendance) {
        this.attendance = attendance;
    }

    public List<ClasswiseAttendance> getClasswiseAttendance() {
        return classwiseAttendance;
    }

    public void setClasswiseAttendance(List<ClasswiseAttendance> classwiseAttendance) {
        this.classwiseAttendance = classwiseAttendance;
    }

    public List<ClasswiseSyllabu> getClasswiseSyllabus() {
        return classwiseSyllabus;
    }

    public void setClasswiseSyllabus(List<ClasswiseSyllabu> classwiseSyllabus) {
        this.classwiseSyllabus = classwiseSyllabus;
    }

    public List<DailyTimestat> getDailyTimestats() {
        return dailyTimestats;
    }

    public void setDailyTimestats(List<DailyTimestat> dailyTimestats) {
        this.dailyTimestats = dailyTimestats;
    }

    public List<StaffwiseCoverage> getStaffwiseCoverage() {
        return staffwiseCoverage;
    }

    public void setStaffwiseCoverage(List<StaffwiseCoverage> staffwiseCoverage) {
        this.staffwiseCoverage = staffwiseCoverage;
    }

    public String getSyllabus_coverage() {
        return syllabus_coverage;
    }

    public void setSyllabus_coverage(String syllabus_coverage) {
        this.syllabus_coverage = syllabus_coverage;
    }

}
