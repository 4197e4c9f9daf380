/*
 * Maps the top-level JSON response that splits students into present, absent and total lists, each
 * bound by Gson annotations to a list of its own entry model. The lists start as null, so a key
 * missing from the JSON leaves its getter returning null rather than an empty list.
 */
package com.calralio.riims.models.school.studentslist_differenciate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentsListMainModel {

    @Expose
    @SerializedName("present")
    private List<Present> present = null;
    @Expose
    @SerializedName("absent")
    private List<Absent> absent = null;
    @Expose
    @SerializedName("total")
    private List<SudentsAttendanceListModel> total = null;

    public List<Absent> getAbsent() {
        return absent;
    }

    public List<Present> getPresent() {
        return present;
    }

    public List<SudentsAttendanceListModel> getTotal() {
        return total;
    }

    public void setAbsent(List<Absent> absent) {
        this.absent = absent;
    }

    public void setPresent(List<Present> present) {
        this.present = present;
    }

    public void setTotal(List<SudentsAttendanceListModel> total) {
        this.total = total;
    }
}
