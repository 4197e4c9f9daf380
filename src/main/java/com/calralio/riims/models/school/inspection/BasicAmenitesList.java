/*
 * Holds one basic-amenity entry as four Gson-exposed strings for its image, name, id and completed
 * marker, all stored without checks.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;

public class BasicAmenitesList {

    @Expose
    private String amenities_image;
    @Expose
    private String amenities_name;
    @Expose
    private String basic_amenities_id;
    @Expose
    private String completed;

    /**
     * Although the image accessors say Activity_image, both read and write the amenities_image
     * field, which is the one Gson maps.
     */
    public String getActivity_image() {
        return amenities_image;
    }

    public String getAmenities_name() {
        return amenities_name;
    }

    public String getBasic_amenities_id() {
        return basic_amenities_id;
    }

    /**
     * completed is kept as whatever text arrived, not as a boolean, so callers compare it as a
     * string.
     */
    public String getCompleted() {
        return completed;
    }

    public void setActivity_image(String amenities_image) {
        this.amenities_image = amenities_image;
    }

    public void setAmenities_name(String amenities_name) {
        this.amenities_name = amenities_name;
    }

    public void setBasic_amenities_id(String basic_amenities_id) {
        this.basic_amenities_id = basic_amenities_id;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }
}
