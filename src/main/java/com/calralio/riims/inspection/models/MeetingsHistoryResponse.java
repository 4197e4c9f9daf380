package com.calralio.riims.inspection.models;

import com.calralio.riims.inspection.models.meetings.Meetings;

import i8.a_2;
import i8.c_2;

import java.util.ArrayList;

public class MeetingsHistoryResponse {
    @c_2("status")
    @a_2
    private String status;
    @c_2("message")
    @a_2
    private String message;
    /**
     * Mapped from the JSON key "response". It starts as an empty list for objects built in code.
     */
    @c_2("response")
    @a_2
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
