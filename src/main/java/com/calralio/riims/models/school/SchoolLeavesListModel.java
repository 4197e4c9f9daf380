/*
 * Holds one leave entry as Gson reads it: the applicant's name, class and roll number, the date
 * range and day count, the leave type and reason, a file path, and a status with remarks. The
 * dates stay as Strings, so no format is checked on parse, and any ordering or range check has to
 * parse them first. leaveId is the only numeric field.
 */
package com.calralio.riims.models.school;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolLeavesListModel {

    /**
     * Field names differ from their @SerializedName strings, such as appliedDate against applied_date. Keep
     * both in step when renaming.
     */
    @Expose
    @SerializedName("applied_date")
    private String appliedDate;
    /**
     * from_date and to_date come as raw text. Comparing them as strings orders them by date only
     * when the text is a fixed-width, year-first form, and nothing here enforces that.
     */
    @Expose
    @SerializedName("from_date")
    private String fromDate;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("roll_number")
    private String rollNumber;
    @Expose
    @SerializedName("leave_type")
    private String leaveType;
    /**
     * Named _class because class is a reserved word in Java. Its @SerializedName value is still the plain
     * string class.
     */
    @Expose
    @SerializedName("class")
    private String _class;
    @Expose
    @SerializedName("to_date")
    private String toDate;
    /**
     * The day count is text stored as received. It is not computed from from_date and to_date
     * here, so the two may disagree.
     */
    @Expose
    @SerializedName("no_of_days")
    private String no_of_days;
    /**
     * The Integer wrapper is null when leave_id is missing. A fractional or out-of-int-range
     * number fails the whole Gson parse.
     */
    @Expose
    @SerializedName("leave_id")
    private Integer leaveId;
    /**
     * Stored as received, with no check. Callers must test it for null before using it as a path.
     */
    @Expose
    @SerializedName("file_path")
    private String filePath;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("remarks")
    private String remarks;

    public String getAppliedDate() {
        return appliedDate;
    }

    public void setAppliedDate(String appliedDate) {
        this.appliedDate = appliedDate;
    }

    /**
     * A String getter named getClass cannot be declared, because Object.getClass() is final and
     * takes no arguments, so the accessors are named Class_.
     */
    public String getClass_() {
        return _class;
    }

    public void setClass_(String _class) {
        this._class = _class;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo_of_days() {
        return no_of_days;
    }

    public void setNo_of_days(String no_of_days) {
        this.no_of_days = no_of_days;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

}
