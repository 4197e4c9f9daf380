/*
 * Gathers the answers for one toilet type: its id and name, the mainardefects, majardefects and
 * maintenance texts, a reason_for_deference text, and the number of toilets. It also holds lists
 * of image and feedback strings. Every scalar is an unchecked String, so num_of_toilets must be
 * parsed before any arithmetic. The lists start empty and only grow.
 */
package com.calralio.riims.models.school.inspection;

import java.util.ArrayList;
import java.util.List;

public class Toilites_Send_Data {

    private String toilet_type_id;
    private String toilet_name;
    private String mainardefects;
    private String majardefects;
    private String maintenance;
    private String reason_for_deference;
    /**
     * Kept as text. For example, "4" is stored as given, and a value such as "four" is accepted
     * just as readily, since nothing here converts it.
     */
    private String num_of_toilets;
    private List<String> images = new ArrayList<>();
    private List<String> feedback = new ArrayList<>();

    public List<String> getFeedback() {
        return feedback;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMainardefects() {
        return mainardefects;
    }

    public String getMaintenance() {
        return maintenance;
    }

    public String getMajardefects() {
        return majardefects;
    }

    public String getNum_of_toilets() {
        return num_of_toilets;
    }

    public String getReason_for_deference() {
        return reason_for_deference;
    }

    public String getToilet_name() {
        return toilet_name;
    }

    public String getToilet_type_id() {
        return toilet_type_id;
    }

    /**
     * Appends one feedback string per call rather than assigning. For example, "a" then "b" gives
     * [a, b], and duplicates are kept. getFeedback returns the live list for any removal.
     */
    public void setFeedback(String feedback) {
        this.feedback.add(feedback);
    }

    /**
     * Same append rule as setFeedback: each call adds one image string and keeps all earlier ones.
     */
    public void setImages(String images) {
        this.images.add(images);
    }

    public void setMainardefects(String mainardefects) {
        this.mainardefects = mainardefects;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    public void setMajardefects(String majardefects) {
        this.majardefects = majardefects;
    }

    public void setNum_of_toilets(String num_of_toilets) {
        this.num_of_toilets = num_of_toilets;
    }

    public void setReason_for_deference(String reason_for_deference) {
        this.reason_for_deference = reason_for_deference;
    }

    public void setToilet_name(String toilet_name) {
        this.toilet_name = toilet_name;
    }

    public void setToilet_type_id(String toilet_type_id) {
        this.toilet_type_id = toilet_type_id;
    }
}
