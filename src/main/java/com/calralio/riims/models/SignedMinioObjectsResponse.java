/*
 * Gson wrapper that reads the JSON "objects" array into a list of SignedObjectClass entries. The
 * field has no Expose annotation, so a Gson built to require Expose would skip it.
 */
package com.calralio.riims.models;

import com.calralio.riims.models.staff.SignedObjectClass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignedMinioObjectsResponse {

    @SerializedName("objects")
    List<SignedObjectClass> objectList;

    public List<SignedObjectClass> getObjectList() {
        return objectList;
    }

    public void setObjectList(List<SignedObjectClass> objectList) {
        this.objectList = objectList;
    }
}
