/*
 * Gathers the answers for one health-maintenance activity: its label and id, a status, remarks,
 * and two lists of image and feedback strings. Both lists start empty, and the setters only ever
 * add entries to them.
 */
package com.calralio.riims.models.school.inspection;

import java.util.ArrayList;
import java.util.List;

public class Health_Send_Data {

    private String health_maintenance_activity;
    private String health_maintenance_activity_id;
    private String status;
    private String remarks;
    private List<String> images = new ArrayList<>();
    private List<String> feedback = new ArrayList<>();

    public List<String> getFeedback() {
        return feedback;
    }

    public String getHealth_maintenance_activity() {
        return health_maintenance_activity;
    }

    public String getHealth_maintenance_activity_id() {
        return health_maintenance_activity_id;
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

    /**
     * Adds one entry per call instead of replacing the list. For example, calls with "x" and then
     * "y" give [x, y], and duplicates stay. getFeedback returns the live list, so removals must be
     * made on it.
     */
    public void setFeedback(String feedback) {
        this.feedback.add(feedback);
    }

    public void setHealth_maintenance_activity(String health_maintenance_activity) {
        this.health_maintenance_activity = health_maintenance_activity;
    }

    public void setHealth_maintenance_activity_id(String health_maintenance_activity_id) {
        this.health_maintenance_activity_id = health_maintenance_activity_id;
    }

    /**
     * Works like setFeedback: each call appends one string to images rather than overwriting
     * earlier ones.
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
