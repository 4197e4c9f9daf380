/*
 * Gson model for a meeting-history reply, with "status" and "message" text and the "response"
 * array mapped to a list of Meetings.
 */
package com.calralio.riims.inspection.models;

import com.calralio.riims.inspection.models.meetings.Meetings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MeetingsHistoryResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private ArrayList<Meetings> meetings = new ArrayList<>();

    public ArrayList<Meetings> getMeetings() {
        return meetings;
    }

    public void setMeetings(ArrayList<Meetings> meetings) {
        this.meetings = meetings;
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
