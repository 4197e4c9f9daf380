/*
 * Converts a list of StudentEnrollmentTable rows to a JSON string with Gson and back, creating a
 * fresh Gson on each call. A null argument yields null in both directions.
 */
package com.calralio.riims.models;

import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class StudentEnrollmentConverters implements Serializable {

    public String fromOptionValuesList(List<StudentEnrollmentTable> optionValues) {
        if (optionValues == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<StudentEnrollmentTable>>() {
        }.getType();
        String json = gson.toJson(optionValues, type);
        return json;
    }

    public List<StudentEnrollmentTable> toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken captures List<StudentEnrollmentTable>, so fromJson builds typed
        // rows; with a raw List it would produce generic maps instead.
        Type type = new TypeToken<List<StudentEnrollmentTable>>() {
        }.getType();
        List<StudentEnrollmentTable> productCategoriesList = gson.fromJson(optionValuesString, type);
        return productCategoriesList;
    }
}
