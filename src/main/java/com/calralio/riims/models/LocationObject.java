/*
 * Gson-mapped location record for a school, holding a numeric id, an address, an image path and
 * coordinates. It is Serializable because SchoolLocationModel is Serializable and holds it as a
 * field, and Java serialization of that model needs it.
 */
package com.calralio.riims.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationObject implements Serializable {
    /**
     * As a primitive int, this field is 0 when the JSON has no geo_location_id.
     */
    @Expose
    @SerializedName("geo_location_id")
    int geoLocationId;

    @Expose
    @SerializedName("school_address")
    String address;

    @Expose
    @SerializedName("school_image_path")
    String schoolImagePath;
    /**
     * Longitude and latitude are kept as the strings received, so callers must parse them before
     * any arithmetic.
     */
    @Expose
    @SerializedName("longitude")
    String longitude;
    @Expose
    @SerializedName("latitude")
    String latitude;

    public String getAddress() {
        return address;
    }

    public int getGeoLocationId() {
        return geoLocationId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSchoolImagePath() {
        return schoolImagePath;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGeoLocationId(int geoLocationId) {
        this.geoLocationId = geoLocationId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSchoolImagePath(String schoolImagePath) {
        this.schoolImagePath = schoolImagePath;
    }
}
