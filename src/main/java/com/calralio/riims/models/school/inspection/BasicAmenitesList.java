package com.calralio.riims.models.school.inspection;

import i8.a_2;

/**
 * One amenity entry with a name, an id, an image and a completed flag held as a String.
 */
public class BasicAmenitesList {

    @a_2
    private String amenities_image;
    @a_2
    private String amenities_name;
    @a_2
    private String basic_amenities_id;
    @a_2
    private String completed;

    /**
     * The accessor names say activity_image but read and write amenities_image.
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

    public String getCompleted() {
        return completed;
    }

    /**
     * Writes amenities_image, not a field named activity_image.
     */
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
