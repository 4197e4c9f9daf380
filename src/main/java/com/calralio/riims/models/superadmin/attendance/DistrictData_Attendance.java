package com.calralio.riims.models.superadmin.attendance;

import i8.a_2;
import i8.c_2;

/**
 * One district's row within the summary. Staff and student figures are strings, unlike the Integer
 * counts in the parent, so they need parsing before use as numbers.
 */
public class DistrictData_Attendance {
    @a_2
    @c_2("district_name")
    private String districtName;
    @a_2
    @c_2("staff")
    private String staff;
    @a_2
    @c_2("student")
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
