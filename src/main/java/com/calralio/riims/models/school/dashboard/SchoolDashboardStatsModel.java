package com.calralio.riims.models.school.dashboard;

import i8.a_2;
import i8.c_2;

/**
 * percentage is a nullable Integer. Unboxing an unset value into an int throws
 * NullPointerException.
 */
public class SchoolDashboardStatsModel {
    @a_2
    @c_2("subject")
    private String subject;
    @a_2
    @c_2("percentage")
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
