/*
 * Holds one district's attendance entry inside AttendanceStatsModel's district_data list: the
 * district name plus staff and student values, all kept as strings. Unlike the parent's Integer
 * counts, these must be parsed by the caller before any arithmetic, for example "120" to 120.
 */
package com.calralio.riims.models.superadmin.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictData_Attendance {
    @Expose
    @SerializedName("district_name")
    private String districtName;
    @Expose
    @SerializedName("staff")
    private String staff;
    @Expose
    @SerializedName("student")
    private String student;

    public String getDistrictName() {
        return districtName;
    }

    public String getStaff() {
        return staff;
    }

    public String getStudent() {
        return student;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public void setStudent(String student) {
        this.student = student;
    }
}
