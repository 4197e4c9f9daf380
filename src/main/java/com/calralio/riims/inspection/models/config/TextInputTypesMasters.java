/*
 * A single input type string read from the input_type key, with a getter and setter named after
 * the underscored field.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextInputTypesMasters {
    @Expose
    @SerializedName("input_type")
    private String input_type;

    public String getInput_type() {
        return input_type;
    }

    public void setInput_type(String input_type) {
        this.input_type = input_type;
    }
}
