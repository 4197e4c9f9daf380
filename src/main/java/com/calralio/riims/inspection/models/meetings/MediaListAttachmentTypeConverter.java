/*
 * Converts a list of Media objects to a JSON array string and back with Gson. Null input in either
 * direction returns null, while an empty list round-trips as an empty JSON array.
 */
package com.calralio.riims.inspection.models.meetings;

import com.calralio.riims.inspection.models.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class MediaListAttachmentTypeConverter implements Serializable {

    public MediaListAttachmentTypeConverter() {
    }

    public String fromOptionValuesList(ArrayList<Media> optionValues) {
        if (optionValues == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so
        // reading yields Media objects rather than generic maps.
        Type type = new TypeToken<ArrayList<Media>>() {}.getType();
        String json = gson.toJson(optionValues, type);
        return json;
    }

    public ArrayList<Media> toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Media>>() {}.getType();
        // Malformed JSON makes Gson throw a JsonSyntaxException here, and this method does not
        // catch it.
        ArrayList<Media> mediaList = gson.fromJson(optionValuesString, type);
        return mediaList;
    }

}
