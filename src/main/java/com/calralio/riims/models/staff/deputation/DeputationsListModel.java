package com.calralio.riims.models.staff.deputation;

import i8.a_2;
import i8.c_2;

/**
 * The dates, status and file type are plain strings with no parsing or validation, and fromDate is
 * never checked against toDate.
 */
public class DeputationsListModel {

    public String getAppliedDate() {
        return this.appliedDate;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getFileType() {
        return this.fileType;
    }

    public String getFromDate() {
        return this.fromDate;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public String getStaff_name() {
        return this.staff_name;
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
    /**
     * filePath and fileType are set independently, and nothing ties one to the other.
     */
    @a_2
    @c_2("file_path")
    private String filePath;
    @a_2
    @c_2("file_type")
    private String fileType;
    @a_2
    @c_2("from_date")
    private String fromDate;
    @a_2
    @c_2("school_name")
    private String schoolName;
    /**
     * The key string is "user_name", not "staff_name"; keep it when renaming this field or its
     * getStaff_name and setStaff_name accessors.
     */
    @a_2
    @c_2("user_name")
    private String staff_name;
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

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
