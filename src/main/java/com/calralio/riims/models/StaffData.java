/*
 * Gson-mapped record of one staff attendance entry, holding a date, in and out times, a status and
 * a background color, all as strings.
 */
package com.calralio.riims.models;

import com.google.gson.annotations.SerializedName;

public class StaffData {

    @SerializedName("date")
    private String date;
    /**
     * The in_time key fills a field named min_time, so getMin_time and setMin_time carry the
     * in-time value.
     */
    @SerializedName("in_time")
    private String min_time;
    @SerializedName("out_time")
    private String out_time;
    @SerializedName("status")
    private String status;
    /**
     * bgcolor is kept as the raw string from the response; any conversion to a color happens
     * elsewhere.
     */
    @SerializedName("bgcolor")
    private String bgcolor;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMin_time() {
        return min_time;
    }

    public void setMin_time(String min_time) {
        this.min_time = min_time;
    }

    public String getOut_time() {
        return out_time;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }
}
