/*
 * Holds one water maintenance activity entry: its name, id, status and remarks as single strings,
 * plus images and feedback as growing lists of strings. The scalar setters replace their value,
 * while the two list setters add one item per call. A caller therefore builds up the lists by
 * calling setImages or setFeedback repeatedly.
 */
package com.calralio.riims.models.school.inspection;

import java.util.ArrayList;
import java.util.List;

public class Water_Maintainance_Send_Data {

    private String water_maintenance_activity;
    private  String water_maintenance_activities_id;
    private  String status;
    private  String remarks;
    /**
     * Both lists start empty, so getImages and getFeedback return an empty list rather than null
     * on a new object, and they return this same list instance each time.
     */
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

    public String getWater_maintenance_activities_id() {
        return water_maintenance_activities_id;
    }

    public String getWater_maintenance_activity() {
        return water_maintenance_activity;
    }

    /**
     * Appends instead of replacing, so calling it with "a" and then "b" leaves two entries, ["a",
     * "b"].
     */
    public void setFeedback(String feedback) {
        this.feedback.add(feedback);
    }
    public void setImages(String image) {
        this.images.add(image);
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWater_maintenance_activities_id(String water_maintenance_activities_id) {
        this.water_maintenance_activities_id = water_maintenance_activities_id;
    }

    public void setWater_maintenance_activity(String water_maintenance_activity) {
        this.water_maintenance_activity = water_maintenance_activity;
    }
}
