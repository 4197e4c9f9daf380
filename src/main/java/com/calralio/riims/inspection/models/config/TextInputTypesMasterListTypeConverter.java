/*
 * Turns a list of TextInputTypesMasters into JSON text and back, using a fresh Gson per call; a
 * null argument gives a null result in both directions.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class TextInputTypesMasterListTypeConverter implements Serializable {
    public String fromOptionValuesList(ArrayList<TextInputTypesMasters> optionValues) {
        if (optionValues == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass records the full generic list type for Gson.
        java.lang.reflect.Type type = new TypeToken<ArrayList<TextInputTypesMasters>>() {
        }.getType();
        return gson.toJson(optionValues, type);
    }

    public ArrayList<TextInputTypesMasters> toOptionValuesList(String optionValuesString) {
        // An empty string also parses to null, and malformed text throws JsonSyntaxException.
        if (optionValuesString == null) {
            return null;
        }
        Gson gson = new Gson();
        // Without the captured type, Gson would fill the list with maps instead of
        // TextInputTypesMasters objects.
        java.lang.reflect.Type type = new TypeToken<ArrayList<TextInputTypesMasters>>() {
        }.getType();
        ArrayList<TextInputTypesMasters> textInputTypes = gson.fromJson(optionValuesString, type);
        return textInputTypes;

    }

}
