/*
 * Gson envelope for a school-location response, holding an int status, a message and the
 * LocationObject found under the "data" key.
 */
package com.calralio.riims.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchoolLocationModel implements Serializable {

    @Expose
    @SerializedName("status")
    int status;

    /**
     * getObject returns null when the response has no "data" key, so check it before reading
     * coordinates.
     */
    @Expose
    @SerializedName("data")
    LocationObject object;

    @Expose
    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }

    public LocationObject getObject() {
        return object;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(LocationObject object) {
        this.object = object;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
