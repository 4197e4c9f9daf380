/*
 * Holds one inspection checklist category that Gson maps to and from JSON: an id, a name, its
 * questions and its subcategories with their own questions. Both lists start empty, so a key
 * missing from the JSON still leaves a usable list.
 */
package com.calralio.riims.inspection.models.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category {

    @Expose
    @SerializedName("category_id")
    int category_id;

    @Expose(deserialize = true,serialize = false)
    @SerializedName("category")
    String name;

    @Expose
    ArrayList<SubCategory> subCategories=new ArrayList<>();

    @Expose
    @SerializedName("quesionnaires")
    ArrayList<Quesionnaires> quesionnaires = new ArrayList<>();

    public int getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Quesionnaires> getQuesionnaires() {
        return quesionnaires;
    }

    public ArrayList<SubCategory> getSubCategories() {
        return subCategories;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuesionnaires(ArrayList<Quesionnaires> quesionnaires) {
        this.quesionnaires = quesionnaires;
    }

    public void setSubCategories(ArrayList<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }
}
