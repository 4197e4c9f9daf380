/*
 * Holds a status reply read by Gson: five status values kept as Strings, plus a list of DatUrl
 * entries under dat_url. Gson fills each field from its @SerializedName key, and the accessors
 * pass values through without checks.
 */
package com.calralio.riims.models.datfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassDatfile {
    @Expose
    @SerializedName("sync_status")
    private String sync_status;
    @Expose
    @SerializedName("is_duplicates_exist")
    private String is_duplicates_exist;
    @Expose
    @SerializedName("face_not_found")
    private String face_not_found;
    @Expose
    @SerializedName("is_proceed")
    private String is_proceed;
    /**
     * The Java name is camelCase while the @SerializedName value stays snake_case, so renaming this field
     * leaves the @SerializedName string as it is.
     */
    @Expose
    @SerializedName("is_download_dat")
    private String isDownloadDat;
    /**
     * The initializer is null, so the field stays null when the key is missing or JSON null.
     * Callers must null-check it before looping. An empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("dat_url")
    private List<DatUrl> datUrl = null;

    /**
     * Returns the stored list itself, so a caller's edits change this object.
     */
    public List<DatUrl> getDatUrl() {
        return datUrl;
    }

    public void setDatUrl(List<DatUrl> datUrl) {
        this.datUrl = datUrl;
    }

    public String getFace_not_found() {
        return face_not_found;
    }

    public void setFace_not_found(String face_not_found) {
        this.face_not_found = face_not_found;
    }

    public String getIsDownloadDat() {
        return isDownloadDat;
    }

    public void setIsDownloadDat(String isDownloadDat) {
        this.isDownloadDat = isDownloadDat;
    }

    public String getIs_duplicates_exist() {
        return is_duplicates_exist;
    }

    public void setIs_duplicates_exist(String is_duplicates_exist) {
        this.is_duplicates_exist = is_duplicates_exist;
    }

    public String getIs_proceed() {
        return is_proceed;
    }

    public void setIs_proceed(String is_proceed) {
        this.is_proceed = is_proceed;
    }

    public String getSync_status() {
        return sync_status;
    }

    public void setSync_status(String sync_status) {
        this.sync_status = sync_status;
    }

}
