/*
 * Holds a dated record of observations with a type label, mapped to JSON by Gson; the observations
 * list starts empty and is replaced, not copied, by setObservations.
 */
package com.calralio.riims.inspection.models.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PastObservations {

    @Expose
    String date;

    /**
     * Stored as type but read and written under the JSON key "inspection_type".
     */
    @Expose
    @SerializedName("inspection_type")
    String type;

    @Expose
    @SerializedName("observations")
    ArrayList<PastObserveQA> observations=new ArrayList<>();

    public String getDate() {
        return date;
    }

    public ArrayList<PastObserveQA> getObservations() {
        return observations;
    }

    public String getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setObservations(ArrayList<PastObserveQA> observations) {
        this.observations = observations;
    }

    public void setType(String type) {
        this.type = type;
    }
}
