/*
 * Serializes a list of MeetingMaster to JSON text and parses it back, with a fresh Gson on each
 * call and null passed through unchanged.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class MeetingsMasterListTypeConverter implements Serializable {
    public String fromOptionValuesList(ArrayList<MeetingMaster> optionValues) {
        if (optionValues == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken preserves ArrayList<MeetingMaster> at runtime, which erasure
        // would otherwise reduce to a raw list.
        java.lang.reflect.Type type = new TypeToken<ArrayList<MeetingMaster>>() {
        }.getType();
        return gson.toJson(optionValues, type);
    }

    public ArrayList<MeetingMaster> toOptionValuesList(String optionValuesString) {
        // An empty string also yields null from Gson, and malformed text throws
        // JsonSyntaxException.
        if (optionValuesString == null) {
            return null;
        }
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<ArrayList<MeetingMaster>>() {
        }.getType();
        ArrayList<MeetingMaster> meetingMasters = gson.fromJson(optionValuesString, type);
        return meetingMasters;

    }

}
