/*
 * Plain holder for one premises item: a name, a value, a reason and a selection flag that defaults
 * to false, exposed through isSelcted and setSelcted.
 */
package com.calralio.riims.models;

public class PremisesModel {

    private String name;
    private String value;
    private String reason;
    private boolean isSelcted;

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelcted() {
        return isSelcted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSelcted(boolean selcted) {
        isSelcted = selcted;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
