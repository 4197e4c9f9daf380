/*
 * One row of daily time figures: a time range label, an attended count held as an Integer, and a
 * percentage held as a String.
 */
package com.calralio.riims.models.school.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyTimestat {
    /**
     * attended is numeric and percentage is text. Neither is derived from the other here, so
     * working one out from the other needs a parse.
     */
    @Expose
    @SerializedName("attended")
    private Integer attended;
    @Expose
    @SerializedName("percentage")
    private String percentage;
    /**
     * Kept as one text label. It is not split into a start and an end.
     */
    @Expose
    @SerializedName("time_range")
    private String timeRange;

    public Integer getAttended() {
        return attended;
    }

    public void setAttended(Integer attended) {
        this.attended = attended;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

}
