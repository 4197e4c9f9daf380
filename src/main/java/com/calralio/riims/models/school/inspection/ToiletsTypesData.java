package com.calralio.riims.models.school.inspection;

import i8.a_2;
import i8.c_2;

/**
 * One toilet type with name, id and sample image.
 */
public class ToiletsTypesData {

    @a_2
    private String toilet_name;
    /**
     * Mapped under the name "toilet_image" by c_2 while the field is sample_image, so renaming the
     * field alone keeps the c_2 name.
     */
    @c_2("toilet_image")
    @a_2
    private String sample_image;
    @a_2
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
