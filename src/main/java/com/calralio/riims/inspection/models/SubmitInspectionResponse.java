package com.calralio.riims.inspection.models;

import com.calralio.riims.inspection.models.inspection.Inspection;

import i8.a_2;
import i8.c_2;

public class SubmitInspectionResponse {
    @c_2("status")
    @a_2
    private String status;
    @c_2("message")
    @a_2
    private String message;
    /**
     * Unlike status and message, this field carries no mapping annotation. It stays null until
     * setInspection is called.
     */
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
