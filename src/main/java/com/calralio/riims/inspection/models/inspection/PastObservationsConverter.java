/*
 * Turns a PastObservations into a single JSON string and back with Gson; null maps to null in both
 * directions, and each call makes its own Gson.
 */
package com.calralio.riims.inspection.models.inspection;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class PastObservationsConverter implements Serializable {

    public String fromOptionValuesList(PastObservations optionValues) {
        if (optionValues == null) {
            return (null);
        }
        Gson gson = new Gson();

        Type type = new TypeToken<PastObservations>(){}.getType();
        String json = gson.toJson(optionValues, type);
        return json;
    }

    public PastObservations toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        Gson gson = new Gson();
        // Unknown keys in the string are ignored, and keys absent from it leave the field defaults
        // in place, such as the empty observations list.
        Type type = new TypeToken<PastObservations>(){}.getType();
        PastObservations optionValues = gson.fromJson(optionValuesString, type);
        return optionValues;
    }
}
