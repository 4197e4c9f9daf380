/*
 * Converts a list of Classes to a JSON string with Gson and back again, and returns null in either
 * direction when given null.
 */
package com.calralio.riims.models;

import com.calralio.riims.models.staff.attendance.subjectslist.Classes;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class ClassesConverters implements Serializable {

    public String fromOptionValuesList(List<Classes> optionValues) {
        if (optionValues == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Classes>>() {
        }.getType();
        String json = gson.toJson(optionValues, type);
        return json;
    }

    public List<Classes> toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so fromJson builds Classes
        // objects rather than generic maps.
        Type type = new TypeToken<List<Classes>>() {
        }.getType();
        List<Classes> productCategoriesList = gson.fromJson(optionValuesString, type);
        return productCategoriesList;
    }
}
