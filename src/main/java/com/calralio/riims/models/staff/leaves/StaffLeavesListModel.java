/*
 * Wraps the staff leaves response: one Gson decode turns the "applied_leaves" array into
 * AppliedLeave objects and the "leave_type" array into LeaveType objects.
 */
package com.calralio.riims.models.staff.leaves;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffLeavesListModel {

    public List<AppliedLeave> getAppliedLeaves() {
        return this.appliedLeaves;
    }

    public List<LeaveType> getLeaveType() {
        return this.leaveType;
    }

    public void setAppliedLeaves(List<AppliedLeave> appliedLeaves) {
        this.appliedLeaves = appliedLeaves;
    }

    public void setLeaveType(List<LeaveType> leaveType) {
        this.leaveType = leaveType;
    }

    /**
     * Both lists start as null and stay null when their key is absent, so these getters can return
     * null rather than an empty list.
     */
    @Expose
    @SerializedName("applied_leaves")
    private List<AppliedLeave> appliedLeaves = null;
    @Expose
    @SerializedName("leave_type")
    private List<LeaveType> leaveType = null;
}
