/*
 * Converts a list of SchoolType to JSON text and back, creating a new Gson for each call and
 * returning null when given null.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class SchoolTypesListTypeConverter implements Serializable {
    public String fromOptionValuesList(ArrayList<SchoolType> optionValues) {
        if (optionValues == null) {
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken keeps the SchoolType element type that generic erasure would lose.
        java.lang.reflect.Type type = new TypeToken<ArrayList<SchoolType>>() {
        }.getType();
        return gson.toJson(optionValues, type);
    }

    public ArrayList<SchoolType> toOptionValuesList(String optionValuesString) {
        // Gson also returns null for an empty string, and it throws JsonSyntaxException on
        // malformed text.
        if (optionValuesString == null) {
            return null;
        }
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<ArrayList<SchoolType>>() {
        }.getType();
        ArrayList<SchoolType> schoolTypes = gson.fromJson(optionValuesString, type);
        return schoolTypes;

    }

}
