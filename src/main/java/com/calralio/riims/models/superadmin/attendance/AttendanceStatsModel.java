/*
 * Holds school-wide attendance totals, present counts and percentages for boys, girls, students
 * and staff, plus a per-district breakdown as a list of DistrictData_Attendance, all filled by
 * Gson from one JSON object. Each number is an Integer, so an absent key leaves null rather than
 * zero. Unboxing such a getter result into an int throws NullPointerException.
 */
package com.calralio.riims.models.superadmin.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceStatsModel {
    /**
     * The percentage is taken as sent, not derived. With boys_present 40 and boys_total 50 in the
     * JSON, boysPercentage stays null unless boys_percentage is also present, even though the
     * ratio is 80.
     */
    @Expose
    @SerializedName("boys_percentage")
    private Integer boysPercentage;
    @Expose
    @SerializedName("boys_present")
    private Integer boysPresent;
    @Expose
    @SerializedName("boys_total")
    private Integer boysTotal;
    /**
     * Each element of the district_data array becomes one DistrictData_Attendance. An empty array
     * gives an empty list, and a missing key leaves null.
     */
    @Expose
    @SerializedName("district_data")
    private List<DistrictData_Attendance> districtData = null;
    @Expose
    @SerializedName("girls_percentage")
    private Integer girlsPercentage;
    @Expose
    @SerializedName("girls_present")
    private Integer girlsPresent;
    @Expose
    @SerializedName("girls_total")
    private Integer girlsTotal;
    /**
     * As with every Integer field here, a fractional JSON value such as 87.5 fails parsing with a
     * JsonSyntaxException instead of being rounded.
     */
    @Expose
    @SerializedName("staff_percentage")
    private Integer staffPercentage;
    @Expose
    @SerializedName("staff_present")
    private Integer staffPresent;
    @Expose
    @SerializedName("staff_total")
    private Integer staffTotal;
    /**
     * The student fields are separate from the boys and girls fields; nothing here checks that
     * studentTotal equals boysTotal plus girlsTotal.
     */
    @Expose
    @SerializedName("student_percentage")
    private Integer studentPercentage;
    @Expose
    @SerializedName("student_present")
    private Integer studentPresent;
    @Expose
    @SerializedName("student_total")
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

    /**
     * Returns the stored list itself, so callers that change it alter this object's data.
     */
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
