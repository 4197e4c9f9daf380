package com.calralio.riims.models.superadmin.attendance;

import i8.a_2;
import i8.c_2;

import java.util.List;

/**
 * Attendance summary with present, total and percentage for boys, girls, staff and students, plus
 * one entry per district. All counts are boxed Integer, so each may be null and unboxing a missing
 * one throws.
 */
public class AttendanceStatsModel {
    /**
     * The percentage is delivered as an Integer and is not derived here from present and total;
     * for example 45 of 60 present would be stored only if the response says 75.
     */
    @a_2
    @c_2("boys_percentage")
    private Integer boysPercentage;
    @a_2
    @c_2("boys_present")
    private Integer boysPresent;
    @a_2
    @c_2("boys_total")
    private Integer boysTotal;
    /**
     * Starts null; if the response has no "district_data" key, getDistrictData returns null rather
     * than an empty list.
     */
    @a_2
    @c_2("district_data")
    private List<DistrictData_Attendance> districtData = null;
    @a_2
    @c_2("girls_percentage")
    private Integer girlsPercentage;
    @a_2
    @c_2("girls_present")
    private Integer girlsPresent;
    @a_2
    @c_2("girls_total")
    private Integer girlsTotal;
    @a_2
    @c_2("staff_percentage")
    private Integer staffPercentage;
    @a_2
    @c_2("staff_present")
    private Integer staffPresent;
    @a_2
    @c_2("staff_total")
    private Integer staffTotal;
    /**
     * The student figures come as separate keys from the boys and girls figures; no code here
     * checks that boys plus girls equals students.
     */
    @a_2
    @c_2("student_percentage")
    private Integer studentPercentage;
    @a_2
    @c_2("student_present")
    private Integer studentPresent;
    @a_2
    @c_2("student_total")
    private Integer studentTotal;

    public Integer getBoysPercentage() {
        return boysPercentage;
    }

    public Integer getBoysPresent() {
        return boysPresent;
    }

    public Integer getBoysTotal() {
        return boysTotal;
    }

    public List<DistrictData_Attendance> getDistrictData() {
        return districtData;
    }

    public Integer getGirlsPercentage() {
        return girlsPercentage;
    }

    public Integer getGirlsPresent() {
        return girlsPresent;
    }

    public Integer getGirlsTotal() {
        return girlsTotal;
    }

    public Integer getStaffPercentage() {
        return staffPercentage;
    }

    public Integer getStaffPresent() {
        return staffPresent;
    }

    public Integer getStaffTotal() {
        return staffTotal;
    }

    public Integer getStudentPercentage() {
        return studentPercentage;
    }

    public Integer getStudentPresent() {
        return studentPresent;
    }

    public Integer getStudentTotal() {
        return studentTotal;
    }

    public void setBoysPercentage(Integer boysPercentage) {
        this.boysPercentage = boysPercentage;
    }

    public void setBoysPresent(Integer boysPresent) {
        this.boysPresent = boysPresent;
    }

    public void setBoysTotal(Integer boysTotal) {
        this.boysTotal = boysTotal;
    }

    public void setDistrictData(List<DistrictData_Attendance> districtData) {
        this.districtData = districtData;
    }

    public void setGirlsPercentage(Integer girlsPercentage) {
        this.girlsPercentage = girlsPercentage;
    }

    public void setGirlsPresent(Integer girlsPresent) {
        this.girlsPresent = girlsPresent;
    }

    public void setGirlsTotal(Integer girlsTotal) {
        this.girlsTotal = girlsTotal;
    }

    public void setStaffPercentage(Integer staffPercentage) {
        this.staffPercentage = staffPercentage;
    }

    public void setStaffPresent(Integer staffPresent) {
        this.staffPresent = staffPresent;
    }

    public void setStaffTotal(Integer staffTotal) {
        this.staffTotal = staffTotal;
    }

    public void setStudentPercentage(Integer studentPercentage) {
        this.studentPercentage = studentPercentage;
    }

    public void setStudentPresent(Integer studentPresent) {
        this.studentPresent = studentPresent;
    }

    public void setStudentTotal(Integer studentTotal) {
        this.studentTotal = studentTotal;
    }
}
