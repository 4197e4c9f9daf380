/*
 * Converts a list of AnswerTypes into a JSON string and back, building a fresh Gson on each call
 * and passing null through unchanged in both directions.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class AnswerTypesListTypeConverter implements Serializable {
    public String fromOptionValuesList(ArrayList<AnswerTypes> optionValues) {
        if (optionValues == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // handles AnswerTypes entries rather than generic objects.
        java.lang.reflect.Type type = new TypeToken<ArrayList<AnswerTypes>>() {
        }.getType();
        return gson.toJson(optionValues, type);
    }

    public ArrayList<AnswerTypes> toOptionValuesList(String optionValuesString) {
        // An empty string also makes Gson return null, and malformed text throws
        // JsonSyntaxException.
        if (optionValuesString == null) {
            return null;
        }
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<ArrayList<AnswerTypes>>() {
        }.getType();
        ArrayList<AnswerTypes> answerTypes = gson.fromJson(optionValuesString, type);
        return answerTypes;

    }

}
