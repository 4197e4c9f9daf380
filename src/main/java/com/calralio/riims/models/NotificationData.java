/*
 * Read-only holder that Gson fills from the keys "link" and "label"; with no setters, only
 * deserialisation or reflection can set the fields.
 */
package com.calralio.riims.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "links_data": the link of a notification and its label.
 */
public class NotificationData {
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("label")
    private String label;

    public String getLink() {
        return link;
    }

    public String getLabel() {
        return label;
    }
}
