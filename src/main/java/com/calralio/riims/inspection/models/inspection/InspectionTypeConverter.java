/*
 * Converts an InspectionType to a JSON string and back with Gson, passing null straight through in
 * both directions; each call builds a fresh Gson and a Type from a TypeToken.
 */
package com.calralio.riims.inspection.models.inspection;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class InspectionTypeConverter implements Serializable {
    public String fromOptionValuesList(InspectionType optionValues) {
        if (optionValues == null) {
            return (null);
        }
        // A plain new Gson() ignores @Expose, so every non-static, non-transient field of the
        // object is written.
        Gson gson = new Gson();

        Type type = new TypeToken<InspectionType>(){}.getType();
        String json = gson.toJson(optionValues, type);
        return json;
    }

    public InspectionType toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<InspectionType>(){}.getType();
        InspectionType optionValues = gson.fromJson(optionValuesString, type);
        return optionValues;
    }
}
