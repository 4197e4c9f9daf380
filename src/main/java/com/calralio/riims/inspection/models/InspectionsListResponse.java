/*
 * Gson model for an inspection-list reply, with a "status" string and the "response" array mapped
 * to a list of Inspection.
 */
package com.calralio.riims.inspection.models;

import com.calralio.riims.inspection.models.inspection.Inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InspectionsListResponse {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("response")
    @Expose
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
