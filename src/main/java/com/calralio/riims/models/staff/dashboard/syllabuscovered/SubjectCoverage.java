/*
 * Holds one subject's coverage entry: heading text, content text and an integer percentage, each
 * filled by Gson from its snake_case key. The class adds no logic beyond plain accessors.
 */
package com.calralio.riims.models.staff.dashboard.syllabuscovered;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectCoverage {

    public String getContentText() {
        return this.contentText;
    }

    public String getHeadingText() {
        return this.headingText;
    }

    public Integer getPercentage() {
        return this.percentage;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setHeadingText(String headingText) {
        this.headingText = headingText;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    @Expose
    @SerializedName("content_text")
    private String contentText;
    @Expose
    @SerializedName("heading_text")
    private String headingText;
    /**
     * This is boxed, so a missing "percentage" leaves it null. An unboxing caller such as int p =
     * getPercentage() would then throw a NullPointerException.
     */
    @Expose
    @SerializedName("percentage")
    private Integer percentage;
}
