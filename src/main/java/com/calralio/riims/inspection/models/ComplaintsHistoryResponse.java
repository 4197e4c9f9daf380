/*
 * Gson model for a complaint-history reply, with "status" and "message" text and the "response"
 * array mapped to a list of Complaints.
 */
package com.calralio.riims.inspection.models;

import com.calralio.riims.inspection.models.complaints.Complaints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ComplaintsHistoryResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private ArrayList<Complaints> complaints = new ArrayList<>();

    public ArrayList<Complaints> getComplaints() {
        return complaints;
    }

    public void setComplaints(ArrayList<Complaints> complaints) {
        this.complaints = complaints;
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
