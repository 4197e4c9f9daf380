/*
 * Holds an inspection-submission reply. Its "status" and "message" come from JSON, and the
 * submitted Inspection is attached through setInspection. The unannotated inspection field is
 * skipped by a Gson instance that requires @Expose.
 */
package com.calralio.riims.inspection.models;

import com.calralio.riims.inspection.models.inspection.Inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitInspectionResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    Inspection inspection;

    public Inspection getInspection() {
        return inspection;
    }

    public void setInspection(Inspection inspection) {
        this.inspection = inspection;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
