package com.calralio.riims.models.school.dashboard;

import i8.a_2;
import i8.c_2;

/**
 * attended is a nullable Integer while percentage is a String, so the two need different null and
 * parse handling.
 */
public class DailyTimestat {
    @a_2
    @c_2("attended")
    private Integer attended;
    @a_2
    @c_2("percentage")
    private String percentage;
    @a_2
    @c_2("time_range")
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
