/*
 * Carries one dashboard attendance entry: a heading, content text and a percentage, all held as
 * Strings from Gson.
 */
package com.calralio.riims.models.school.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attendance {
    @Expose
    @SerializedName("content_text")
    private String contentText;
    @Expose
    @SerializedName("heading_text")
    private String headingText;
    /**
     * Unlike ClasswiseAttendance, this percentage is a String. Parse it before comparing or
     * sorting, because as text "9" sorts after "85".
     */
    @Expose
    @SerializedName("percentage")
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
