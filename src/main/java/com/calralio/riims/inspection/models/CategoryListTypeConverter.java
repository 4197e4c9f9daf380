/*
 * Converts a list of Category to JSON and back with Gson, mapping null to null in both directions.
 * The TypeToken keeps the generic element type, so parsing yields Category objects.
 */
package com.calralio.riims.inspection.models;

import com.calralio.riims.inspection.models.inspection.Category;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class CategoryListTypeConverter implements Serializable {

    public String fromOptionValuesList(ArrayList<Category> optionValues) {
        if (optionValues == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Category>>() {
        }.getType();
        String json = gson.toJson(optionValues, type);
        return json;
    }

    /**
     * JSON that Gson cannot parse makes fromJson throw instead of returning null; only a null
     * input gives a null result.
     */
    public ArrayList<Category> toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Category>>() {
        }.getType();
        ArrayList<Category> categories = gson.fromJson(optionValuesString, type);
        return categories;
    }
}
