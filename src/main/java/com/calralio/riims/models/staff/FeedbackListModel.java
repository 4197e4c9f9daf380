/*
 * Maps one feedback entry from JSON through Gson: a numeric feedback type id and its text, read
 * and written through plain getters and setters.
 */
package com.calralio.riims.models.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackListModel {

    /**
     * Boxed Integer, so a missing or null key leaves it null, and unboxing it to int would then
     * throw.
     */
    @Expose
    @SerializedName("feedback_type_id")
    private Integer feedbackTypeId;
    @Expose
    @SerializedName("feedback")
    private String feedback;

    public FeedbackListModel() {
    }

    public String getFeedback() {
        return this.feedback;
    }

    public Integer getFeedbackTypeId() {
        return this.feedbackTypeId;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFeedbackTypeId(Integer feedbackTypeId) {
        this.feedbackTypeId = feedbackTypeId;
    }

}
