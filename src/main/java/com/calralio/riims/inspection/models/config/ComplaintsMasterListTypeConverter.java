/*
 * Serializes a list of ComplaintMaster to JSON text and parses it back, using a new Gson per call
 * and returning null whenever the input is null.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class ComplaintsMasterListTypeConverter implements Serializable {
    public String fromOptionValuesList(ArrayList<ComplaintMaster> optionValues) {
        if (optionValues == null) {
            return null;
        }
        Gson gson = new Gson();
        // The captured generic type tells Gson the declared element type of the list being
        // written.
        java.lang.reflect.Type type = new TypeToken<ArrayList<ComplaintMaster>>() {
        }.getType();
        return gson.toJson(optionValues, type);
    }

    public ArrayList<ComplaintMaster> toOptionValuesList(String optionValuesString) {
        // Gson also returns null for an empty string; malformed text throws JsonSyntaxException.
        if (optionValuesString == null) {
            return null;
        }
        Gson gson = new Gson();
        // Without this captured type, Gson would fill the list with maps instead of
        // ComplaintMaster objects.
        java.lang.reflect.Type type = new TypeToken<ArrayList<ComplaintMaster>>() {
        }.getType();
        ArrayList<ComplaintMaster> complaintMasters = gson.fromJson(optionValuesString, type);
        return complaintMasters;

    }

}
