/*
 * Describes one media item by its name, its local and online paths, an in-memory bitmap and saved
 * and synced flags. When Gson honours @Expose, only isSynced and mediaName are written to JSON.
 * The other annotated fields are read from JSON but never written.
 */
package com.calralio.riims.inspection.models;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;

public class Media {
    @Expose
    Boolean isSynced;

    @Expose
    private String mediaName;

    @Expose(serialize = false,deserialize = true)


    private String mediaPath;
    @Expose(serialize = false,deserialize = true)
    Boolean isSaved = false;

    @Expose(serialize = false,deserialize = true)
    private String onlineMediaPath;
    @Expose(serialize = false,deserialize = true)

    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getOnlineMediaPath() {
        return onlineMediaPath;
    }

    public Boolean getSaved() {
        return isSaved;
    }

    public Boolean getSynced() {
        return isSynced;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setOnlineMediaPath(String onlineMediaPath) {
        this.onlineMediaPath = onlineMediaPath;
    }

    public void setSaved(Boolean saved) {
        isSaved = saved;
    }

    public void setSynced(Boolean synced) {
        isSynced = synced;
    }
}
