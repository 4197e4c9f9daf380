/*
 * Holds one parsed month-level attendance analytics response. Gson fills the three fields from the
 * JSON keys named in each annotation, and callers read them through the getters.
 */
package com.calralio.riims.models.superadmin.attendance.monthanalytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceAnalyticsMonthModel {
    @SerializedName("labels")
    @Expose
    private List<Label> labels = null;
    @SerializedName("color_codes")
    @Expose
    private List<ColorCode> colorCodes = null;
    /**
     * Stays null when the response has no "data" key, so getData() needs a null check before its
     * month lists are read.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public List<ColorCode> getColorCodes() {
        return colorCodes;
    }

    public Data getData() {
        return data;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public void setColorCodes(List<ColorCode> colorCodes) {
        this.colorCodes = colorCodes;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }
}
