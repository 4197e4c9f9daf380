/*
 * Collects what is recorded for one additional-classroom activity: its label and id, a status,
 * remarks, and lists of image and feedback strings. Both lists start empty rather than null. Their
 * setters append instead of replacing, so a caller fills them by calling setImages or setFeedback
 * once per entry.
 */
package com.calralio.riims.models.school.inspection;

import java.util.ArrayList;
import java.util.List;

public class Additional_class_send_data {
    private String additional_class_room_activity;
    private String additional_class_room_activity_id;
    private String status;
    private String remarks;
    private List<String> images = new ArrayList<>();
    private List<String> feedback = new ArrayList<>();

    public String getAdditional_class_room_activity() {
        return additional_class_room_activity;
    }

    public String getAdditional_class_room_activity_id() {
        return additional_class_room_activity_id;
    }

    public List<String> getFeedback() {
        return feedback;
    }

    public List<String> getImages() {
        return images;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setAdditional_class_room_activity(String additional_class_room_activity) {
        this.additional_class_room_activity = additional_class_room_activity;
    }

    public void setAdditional_class_room_activity_id(String additional_class_room_activity_id) {
        this.additional_class_room_activity_id = additional_class_room_activity_id;
    }

    /**
     * Appends rather than assigns. For example, setFeedback("a") then setFeedback("b") leaves [a,
     * b], and duplicates are kept. Removing or clearing entries has to go through the live list
     * that getFeedback returns.
     */
    public void setFeedback(String feedback) {
        this.feedback.add(feedback);
    }

    /**
     * Same append rule as setFeedback: each call adds one string to images, and ArrayList also
     * accepts null.
     */
    public void setImages(String images) {
        this.images.add(images);
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
