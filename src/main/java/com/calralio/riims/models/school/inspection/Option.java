package com.calralio.riims.models.school.inspection;

import i8.a_2;

/**
 * A single selectable choice, only a name.
 */
public class Option {

    @a_2
    private String option_name;

    /**
     * Accessor names use camel case while the field is option_name.
     */
    public String getOptionName() {
        return option_name;
    }

    public void setOptionName(String optionName) {
        this.option_name = optionName;
    }

}
