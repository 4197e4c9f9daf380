/*
 * Serializes one ContentTypeWithId to a JSON string and parses it back with Gson, returning null
 * for null input in both directions.
 */
package com.calralio.riims.inspection.models.inspection;

import com.calralio.riims.inspection.models.ContentTypeWithId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class QuestionTypeConverter implements Serializable {
    public String fromOptionValuesList(ContentTypeWithId optionValues) {
        if (optionValues == null) {
            return (null);
        }
        Gson gson = new Gson();

        Type type = new TypeToken<ContentTypeWithId>(){}.getType();
        String json = gson.toJson(optionValues, type);
        return json;
    }

    public ContentTypeWithId toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        // A fresh plain Gson per call ignores @Expose, and the TypeToken supplies the target Type
        // so fromJson builds a ContentTypeWithId from the string.
        Gson gson = new Gson();
        Type type = new TypeToken<ContentTypeWithId>(){}.getType();
        ContentTypeWithId optionValues = gson.fromJson(optionValuesString, type);
        return optionValues;
    }
}
