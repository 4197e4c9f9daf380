/*
 * Gathers the answers for one store entry: a label and id held in the store_room_status fields, a
 * status, remarks, and lists of image and feedback strings. The lists start empty and grow one
 * element per setter call.
 */
package com.calralio.riims.models.school.inspection;

import java.util.ArrayList;
import java.util.List;

public class Store_Send_Data {

    private String store_room_status;
    private String store_room_status_id;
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

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getStore_room_status() {
        return store_room_status;
    }

    public String getStore_room_status_id() {
        return store_room_status_id;
    }

    /**
     * Appends rather than replaces. For example, two calls leave two entries, including
     * duplicates. Clearing must be done on the list from getFeedback.
     */
    public void setFeedback(String feedback) {
        this.feedback.add(feedback);
    }

    /**
     * Each call adds one image string to the existing list.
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

    public void setStore_room_status(String store_room_status) {
        this.store_room_status = store_room_status;
    }

    public void setStore_room_status_id(String store_room_status_id) {
        this.store_room_status_id = store_room_status_id;
    }
}
