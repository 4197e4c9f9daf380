package com.calralio.riims.inspection.models;

import com.calralio.riims.inspection.models.inspection.Inspection;

import i8.a_2;
import i8.c_2;

import java.util.ArrayList;

public class InspectionsListResponse {
    @c_2("status")
    @a_2
    private String status;

    /**
     * Mapped from the JSON key "response". It starts as an empty list for objects built in code.
     */
    @c_2("response")
    @a_2
    private ArrayList<Inspection> inspections = new ArrayList<>();



    public ArrayList<Inspection> getInspections() {
        return inspections;
    }

    public void setInspections(ArrayList<Inspection> inspections) {
        this.inspections = inspections;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
