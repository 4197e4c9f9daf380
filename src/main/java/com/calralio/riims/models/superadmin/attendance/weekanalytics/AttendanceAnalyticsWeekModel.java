/*
 * Holds one parsed week-level attendance analytics response with the same shape as the month
 * model: labels, color codes and a data object. Each is mapped from the JSON key in its
 * annotation.
 */
package com.calralio.riims.models.superadmin.attendance.weekanalytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceAnalyticsWeekModel {
    @SerializedName("labels")
    @Expose
    private List<Label> labels = null;
    @SerializedName("color_codes")
    @Expose
    private List<ColorCode> colorCodes = null;
    /**
     * Its type is the Data class of this weekanalytics package, not the month class of the same
     * name, so imports must name the right package.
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
