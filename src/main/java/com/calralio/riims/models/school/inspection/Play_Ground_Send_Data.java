/*
 * Gathers the answers for one playground activity: label, the id held in palyground_activity_id,
 * status, remarks, and lists of image and feedback strings. Both lists start empty and only grow
 * through their setters.
 */
package com.calralio.riims.models.school.inspection;

import java.util.ArrayList;
import java.util.List;

public class Play_Ground_Send_Data {

    private String playground_activity;
    private String palyground_activity_id;
    private String status;
    private String remarks;
    private List<String> images = new ArrayList<>();
    private List<String> feedback = new ArrayList<>();

    public List<String> getFeedback() {
        return feedback;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPalyground_activity_id() {
        return palyground_activity_id;
    }

    public String getPlayground_activity() {
        return playground_activity;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Appends one feedback string per call. For example, calls with "a" and "b" give [a, b].
     * getFeedback exposes the same list for any removal.
     */
    public void setFeedback(String feedback) {
        this.feedback.add(feedback);
    }

    /**
     * Adds one image string per call, keeping every image added before.
     */
    public void setImages(String images) {
        this.images.add(images);
    }

    public void setPalyground_activity_id(String palyground_activity_id) {
        this.palyground_activity_id = palyground_activity_id;
    }

    public void setPlayground_activity(String playground_activity) {
        this.playground_activity = playground_activity;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
