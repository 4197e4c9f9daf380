/*
 * Gson fills the single name field from the JSON key "name"; getName returns it, or null when the
 * key was absent.
 */
package com.calralio.riims.inspection.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a drop-down question ("dropdownlist").
 */
public class ContentTypeWithId {
    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
