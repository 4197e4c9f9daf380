/*
 * Groups the inspections held on one date as a date string and a list for Gson mapping; the list
 * has no initializer, so it is null until the JSON or setInspections fills it.
 */
package com.calralio.riims.inspection.models.inspection;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class DateOfInspection {
    @Expose
    String date;

    @Expose
    ArrayList<Inspection> inspections;

    public String getDate() {
        return date;
    }

    public ArrayList<Inspection> getInspections() {
        return inspections;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInspections(ArrayList<Inspection> inspections) {
        this.inspections = inspections;
    }
}
