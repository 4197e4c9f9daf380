/*
 * Converts a single Media object to a JSON string and back with Gson. A null argument in either
 * direction returns null, so an absent attachment stays absent instead of becoming the text
 * "null".
 */
package com.calralio.riims.inspection.models.meetings;

import com.calralio.riims.inspection.models.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class MediaAttachmentTypeConverter implements Serializable {
    public MediaAttachmentTypeConverter() {
    }

    public String fromOptionValuesList(Media optionValues) {
        if (optionValues == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The TypeToken gives Gson the exact target type, and a fresh Gson is built on every call,
        // so no state carries over between conversions.
        Type type = new TypeToken<Media>() {}.getType();
        String json = gson.toJson(optionValues, type);
        return json;
    }

    public Media toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Media>() {}.getType();
        Media media = gson.fromJson(optionValuesString, type);
        return media;
    }

}
