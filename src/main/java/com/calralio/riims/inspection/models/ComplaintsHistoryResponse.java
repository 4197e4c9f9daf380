package com.calralio.riims.inspection.models;

import com.calralio.riims.inspection.models.complaints.Complaints;

import i8.a_2;
import i8.c_2;

import java.util.ArrayList;

public class ComplaintsHistoryResponse {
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
