package com.calralio.riims.models.staff.leaves;

import i8.a_2;
import i8.c_2;

/**
 * Every field is a nullable String, including the dates, status and remarks, and no setter
 * validates its input.
 */
public class AppliedLeave {
    /**
     * The day count is a String, not a number, and is never checked against fromDate and toDate,
     * so parse it before arithmetic.
     */
    @a_2
    @c_2("no_of_days")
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

    @a_2
    @c_2("applied_date")
    private String appliedDate;
    @a_2
    @c_2("file_path")
    private String filePath;
    /**
     * Dates stay strings, so parse them before comparing; text order need not match date order.
     */
    @a_2
    @c_2("from_date")
    private String fromDate;
    @a_2
    @c_2("leave_type")
    private String leaveType;
    @a_2
    @c_2("remarks")
    private String remarks;
    @a_2
    @c_2("status")
    private String status;
    @a_2
    @c_2("to_date")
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
