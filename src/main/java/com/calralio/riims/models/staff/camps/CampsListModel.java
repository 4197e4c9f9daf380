/*
 * Carries one camp row from a JSON list response, with snake_case keys such as "camp_id" mapped
 * onto camelCase fields by @SerializedName. Every value except the student count stays a String,
 * so dates, status and type are kept exactly as sent and nothing here parses or checks them. Code
 * that sorts or compares dates must convert them itself.
 */
package com.calralio.riims.models.staff.camps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    public Integer getStudentCount() {
        return this.studentCount;
    }

    public String getToDate() {
        return this.toDate;
    }

    /**
     * The order of declarations does not affect decoding, because Gson finds each value by its
     * serialized key. Moving these fields above or below the accessors changes nothing.
     */
    @Expose
    @SerializedName("camp_id")
    private String campId;
    @Expose
    @SerializedName("camp_name")
    private String campName;
    @Expose
    @SerializedName("camp_type")
    private String campType;
    @Expose
    @SerializedName("file_path")
    private String filePath;
    @Expose
    @SerializedName("from_date")
    private String fromDate;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * This is an Integer rather than an int, so a missing "student_count" reads back as null. Any
     * arithmetic on it must treat null separately from 0.
     */
    @Expose
    @SerializedName("student_count")
    private Integer studentCount;
    @Expose
    @SerializedName("to_date")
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
