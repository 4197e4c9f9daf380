/*
 * Turns a list of InspectionTypesMasters into JSON text and back, building a new Gson on each
 * call. Null input yields null output in both directions.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionTypesMasterListTypeConverter implements Serializable {
    public String fromOptionValuesList(ArrayList<InspectionTypesMasters> optionValues) {
        if (optionValues == null) {
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken carries the element type past erasure, so serialization uses the declared
        // element type.
        java.lang.reflect.Type type = new TypeToken<ArrayList<InspectionTypesMasters>>() {
        }.getType();
        return gson.toJson(optionValues, type);
    }

    public ArrayList<InspectionTypesMasters> toOptionValuesList(String optionValuesString) {
        // Gson also returns null for an empty string, and it throws JsonSyntaxException for
        // malformed text.
        if (optionValuesString == null) {
            return null;
        }
        Gson gson = new Gson();
        // Without this captured type, the parsed list would hold maps rather than
        // InspectionTypesMasters.
        java.lang.reflect.Type type = new TypeToken<ArrayList<InspectionTypesMasters>>() {
        }.getType();
        ArrayList<InspectionTypesMasters> inspectionTypes = gson.fromJson(optionValuesString, type);
        return inspectionTypes;

    }

}
