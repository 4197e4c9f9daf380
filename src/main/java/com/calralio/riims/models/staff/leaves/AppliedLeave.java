/*
 * Holds one leave application from a staff leaves response: the leave type, dates, day count,
 * remarks, status and an attached file path, each matched by Gson to its snake_case key. In this
 * document only StaffLeavesListModel lists these objects, through its "applied_leaves" array.
 * Every field is a String, so the day count and dates are kept exactly as sent and no format is
 * enforced.
 */
package com.calralio.riims.models.staff.leaves;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppliedLeave {
    /**
     * The day count is text, not a number, so values such as "3" or "2.5" pass through untouched.
     * Summing days across leaves needs each value parsed first. The accessors keep the key's
     * underscore spelling, as getNo_of_days.
     */
    @Expose
    @SerializedName("no_of_days")
    private String no_of_days;

    public String getAppliedDate() {
        return this.appliedDate;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getFromDate() {
        return this.fromDate;
    }

    public String getLeaveType() {
        return this.leaveType;
    }

    public String getNo_of_days() {
        return this.no_of_days;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getStatus() {
        return this.status;
    }

    public String getToDate() {
        return this.toDate;
    }

    @Expose
    @SerializedName("applied_date")
    private String appliedDate;
    @Expose
    @SerializedName("file_path")
    private String filePath;
    @Expose
    @SerializedName("from_date")
    private String fromDate;
    @Expose
    @SerializedName("leave_type")
    private String leaveType;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("to_date")
    private String toDate;

    public void setAppliedDate(String appliedDate) {
        this.appliedDate = appliedDate;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setNo_of_days(String no_of_days) {
        this.no_of_days = no_of_days;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
