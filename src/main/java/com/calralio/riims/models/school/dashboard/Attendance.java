package com.calralio.riims.models.school.dashboard;

import i8.a_2;
import i8.c_2;

/**
 * percentage is a String here, unlike the Integer in ClasswiseAttendance. Treat it as display text
 * or parse it first.
 */
public class Attendance {
    @a_2
    @c_2("content_text")
    private String contentText;
    @a_2
    @c_2("heading_text")
    private String headingText;
    @a_2
    @c_2("percentage")
    private String percentage;

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getHeadingText() {
        return headingText;
    }

    public void setHeadingText(String headingText) {
        this.headingText = headingText;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

}
