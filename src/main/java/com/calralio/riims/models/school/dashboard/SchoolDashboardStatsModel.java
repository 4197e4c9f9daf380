/*
 * Pairs a subject name with an Integer percentage, read by Gson.
 */
package com.calralio.riims.models.school.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolDashboardStatsModel {
    @Expose
    @SerializedName("subject")
    private String subject;
    /**
     * Null when the key is missing, so check it before unboxing. A value with a fraction, such as
     * 72.5, fails the Gson parse.
     */
    @Expose
    @SerializedName("percentage")
    private Integer percentage;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }


}
