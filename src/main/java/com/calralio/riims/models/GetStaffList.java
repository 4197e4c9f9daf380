/*
 * Gson wrapper for the "staff_list" JSON array. Its elements are typed as
 * StudentEnrollmentListModel, so each staff entry is parsed with that model's field mapping.
 */
package com.calralio.riims.models;

import com.calralio.riims.models.enrollment.enrollstudentslist.StudentEnrollmentListModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStaffList {
    @SerializedName("staff_list")
    private List<StudentEnrollmentListModel> staff_list;

    public List<StudentEnrollmentListModel> getStaff_list() {
        return staff_list;
    }

    public void setStaff_list(List<StudentEnrollmentListModel> staff_list) {
        this.staff_list = staff_list;
    }
}
