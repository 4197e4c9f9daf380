package com.calralio.riims.models.staff.dashboard.syllabuscovered;

import i8.a_2;
import i8.c_2;

/**
 * Both text fields are stored as given, and either may be null.
 */
public class SubjectCoverage {

    public String getContentText() {
        return this.contentText;
    }

    public String getHeadingText() {
        return this.headingText;
    }

    /**
     * The value is boxed with no range check; it is null until set, so unboxing throws
     * NullPointerException.
     */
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

    @a_2
    @c_2("content_text")
    private String contentText;
    @a_2
    @c_2("heading_text")
    private String headingText;
    @a_2
    @c_2("percentage")
    private Integer percentage;
}
