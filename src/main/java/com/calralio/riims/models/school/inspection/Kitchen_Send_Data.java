/*
 * Gathers the answers for one kitchen-maintenance activity: its label and id, a status, remarks,
 * and lists of image and feedback strings. The lists begin empty, never null, and grow by one
 * element on each setter call.
 */
package com.calralio.riims.models.school.inspection;

import java.util.ArrayList;
import java.util.List;

public class Kitchen_Send_Data {

    private String kitchen_maintenance_activity;
    private String kitchen_maintenance_activity_id;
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

    public String getKitchen_maintenance_activity() {
        return kitchen_maintenance_activity;
    }

    public String getKitchen_maintenance_activity_id() {
        return kitchen_maintenance_activity_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Appends, not assigns. For example, setFeedback("ok") twice leaves [ok, ok]. The only way to
     * shrink the list is through the reference getFeedback returns.
     */
    public void setFeedback(String feedback) {
        this.feedback.add(feedback);
    }

    /**
     * Each call adds one image string to the existing list, so earlier images are kept.
     */
    public void setImages(String images) {
        this.images.add(images);
    }

    public void setKitchen_maintenance_activity(String kitchen_maintenance_activity) {
        this.kitchen_maintenance_activity = kitchen_maintenance_activity;
    }

    public void setKitchen_maintenance_activity_id(String kitchen_maintenance_activity_id) {
        this.kitchen_maintenance_activity_id = kitchen_maintenance_activity_id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
