/*
 * Holds a complaint-submission reply. Its "status" and "message" come from JSON, and the submitted
 * complaint and an online flag are attached by code through setters. The two unannotated fields
 * are skipped by a Gson instance that requires @Expose.
 */
package com.calralio.riims.inspection.models;

import com.calralio.riims.inspection.models.complaints.Complaints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitComplaintResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A Boolean, not a boolean, so getOnline returns null until set, and unboxing that null would
     * throw.
     */
    Boolean isOnline;
    Complaints complaints;


    public Complaints getComplaints() {
        return complaints;
    }

    public void setComplaints(Complaints complaints) {
        this.complaints = complaints;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getOnline() {
        return isOnline;
    }

    public void setOnline(Boolean online) {
        isOnline = online;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
