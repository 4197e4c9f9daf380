/*
 * Holds one selectable option label in the Gson-exposed field option_name.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;

public class Option {

    @Expose
    private String option_name;

    /**
     * Gson maps the field, not these accessors, so renaming the methods leaves the JSON key
     * unchanged.
     */
    public String getOptionName() {
        return option_name;
    }

    public void setOptionName(String optionName) {
        this.option_name = optionName;
    }

}
