/*
 * Gson-mapped report response: each field takes the JSON key named in its @SerializedName, and the
 * "data" array becomes the StaffData list that ReportsActivity displays. Implementing Serializable
 * lets an instance be put into an Intent or Bundle.
 */
package com.calralio.riims.staff.attendance;

import com.calralio.riims.models.StaffData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StaffAttendanceTable implements Serializable {
    @SerializedName("in_time")
    String inTime;
    @SerializedName("out_time")
    String outTime;
    @SerializedName("staff_name")
    String staffName;

    /**
     * Gson leaves this null when the response has no "data" key.
     */
    @SerializedName("data")
    private List<StaffData> records;

    @SerializedName("department_teacher_id")
    String departmentTeacherId;

    public String getDepartmentTeacherId() {
        return departmentTeacherId;
    }


    public List<StaffData> getRecords() {
        return records;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getStaffName() {
        return staffName;
    }
}
