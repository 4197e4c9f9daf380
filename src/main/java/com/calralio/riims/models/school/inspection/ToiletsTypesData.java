/*
 * Describes one toilet type as Gson maps it: a name, an id and an image string. The image string
 * reaches the field from the JSON key toilet_image.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToiletsTypesData {

    @Expose
    private String toilet_name;
    @SerializedName("toilet_image")
    @Expose
    private String sample_image;
    @Expose
    private String toilet_type_id;

    public String getSample_image() {
        return sample_image;
    }

    public String getToilet_name() {
        return toilet_name;
    }

    public String getToilet_type_id() {
        return toilet_type_id;
    }

    public void setSample_image(String sample_image) {
        this.sample_image = sample_image;
    }

    public void setToilet_name(String toilet_name) {
        this.toilet_name = toilet_name;
    }

    public void setToilet_type_id(String toilet_type_id) {
        this.toilet_type_id = toilet_type_id;
    }
}
