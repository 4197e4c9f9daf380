/*
 * Holds one additional classroom activity entry: name, id, status and remarks as single strings,
 * and two string lists for images and feedback. The lists grow by one element per setter call, so
 * a caller adds each image or feedback item separately.
 */
package com.calralio.riims.models.school.inspection.report;

import java.util.ArrayList;
import java.util.List;

public class Additional_class_send_data {

    private String additional_class_room_activity;
    private String additional_class_room_activity_id;
    private String status;
    private String remarks;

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

    /**
     * Declared below the getters but still initialised when the object is built, so getImages and
     * getFeedback return empty lists, not null, before any setter runs.
     */
    private List<String> images = new ArrayList<>();
    private List<String> feedback = new ArrayList<>();

    public void setAdditional_class_room_activity(String additional_class_room_activity) {
        this.additional_class_room_activity = additional_class_room_activity;
    }

    public void setAdditional_class_room_activity_id(String additional_class_room_activity_id) {
        this.additional_class_room_activity_id = additional_class_room_activity_id;
    }

    public void setFeedback(String feedback) {
        this.feedback.add(feedback);
    }

    /**
     * Despite the plural parameter name, this adds one string to the list; three calls leave three
     * images.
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
