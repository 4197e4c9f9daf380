package com.calralio.riims.models.staff.camps;

import i8.a_2;
import i8.c_2;

/**
 * Dates are kept as plain strings with no parsing or format check, so nothing ensures fromDate
 * comes before toDate.
 */
public class CampsListModel {

    public String getCampId() {
        return this.campId;
    }

    public String getCampName() {
        return this.campName;
    }

    public String getCampType() {
        return this.campType;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getFromDate() {
        return this.fromDate;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * The count is boxed and stays null until set, so unboxing it then throws
     * NullPointerException.
     */
    public Integer getStudentCount() {
        return this.studentCount;
    }

    public String getToDate() {
        return this.toDate;
    }

    /**
     * The quoted keys use snake_case while the fields use camelCase, so renaming a field leaves
     * its key string unchanged.
     */
    @a_2
    @c_2("camp_id")
    private String campId;
    @a_2
    @c_2("camp_name")
    private String campName;
    @a_2
    @c_2("camp_type")
    private String campType;
    @a_2
    @c_2("file_path")
    private String filePath;
    @a_2
    @c_2("from_date")
    private String fromDate;
    @a_2
    @c_2("status")
    private String status;
    @a_2
    @c_2("student_count")
    private Integer studentCount;
    @a_2
    @c_2("to_date")
    private String toDate;

    public void setCampId(String campId) {
        this.campId = campId;
    }

    public void setCampName(String campName) {
        this.campName = campName;
    }

    public void setCampType(String campType) {
        this.campType = campType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentCount(Integer studentCount) {
        this.studentCount = studentCount;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
