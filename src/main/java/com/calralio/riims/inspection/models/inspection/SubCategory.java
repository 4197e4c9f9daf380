/*
 * Holds a subcategory inside a Category, with its id, name and its own questions, for Gson JSON
 * mapping; the question list starts empty, so a missing key still gives a list.
 */
package com.calralio.riims.inspection.models.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubCategory {

    @Expose
    @SerializedName("subCategory_id")
    int subCategory_id;


    /**
     * Read from the key "subCategory_name"; an Expose-honoring Gson leaves it out of outgoing
     * JSON, which then holds only the id and the questions.
     */
    @Expose(deserialize = true,serialize = false)
    @SerializedName("subCategory_name")
    String name;

    @Expose
    ArrayList<Quesionnaires> quesionnaires=new ArrayList<>();

    public String getName() {
        return name;
    }

    public ArrayList<Quesionnaires> getQuesionnaires() {
        return quesionnaires;
    }

    public int getSubCategory_id() {
        return subCategory_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuesionnaires(ArrayList<Quesionnaires> quesionnaires) {
        this.quesionnaires = quesionnaires;
    }

    public void setSubCategory_id(int subCategory_id) {
        this.subCategory_id = subCategory_id;
    }
}
