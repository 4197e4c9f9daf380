/*
 * Carries one deputation record from a JSON list: the applied, start and end dates, school, staff
 * name, status, and an attached file's path and type. All eight values are Strings stored as
 * received, so date formats and status values follow whatever the response uses. A key missing
 * from the response leaves that field null.
 */
package com.calralio.riims.models.staff.deputation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    @Expose
    @SerializedName("applied_date")
    private String appliedDate;
    /**
     * The path and the type arrive as separate keys. Nothing here ties fileType to the path's own
     * extension.
     */
    @Expose
    @SerializedName("file_path")
    private String filePath;
    @Expose
    @SerializedName("file_type")
    private String fileType;
    @Expose
    @SerializedName("from_date")
    private String fromDate;
    @Expose
    @SerializedName("school_name")
    private String schoolName;
    /**
     * The JSON key is "user_name", while the field and its accessors say staff_name. Renaming the
     * field keeps decoding working because Gson goes by the annotation, but changing the
     * annotation string would leave the field null.
     */
    @Expose
    @SerializedName("user_name")
    private String staff_name;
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
