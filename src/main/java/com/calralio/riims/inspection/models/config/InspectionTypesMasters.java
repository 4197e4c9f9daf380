/*
 * One inspection type entry, read from the keys type, type_description and type_id; the accessor
 * names keep the underscores of the field names.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectionTypesMasters {
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("type_description")
    private String type_description;
    /**
     * Boxed, so it is null when type_id is absent and needs a check before unboxing.
     */
    @Expose
    @SerializedName("type_id")
    private Integer type_id;

    public String getType() {
        return type;
    }

    public String getType_description() {
        return type_description;
    }

    public Integer getType_id() {
        return type_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_description(String type_description) {
        this.type_description = type_description;
    }

    public void setType_id(Integer type_id) {
        this.type_id = type_id;
    }
}
