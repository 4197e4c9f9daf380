/*
 * Holds an id, a name and a selected flag, but only name has a getter, so id and selected can be
 * written here and not read.
 */
package com.calralio.riims.models;

/**
 * One entry of the period lists built by AppUtils.getPeriods/getPeriodsUpTo and shown by
 * PeriodAdapter.
 */
public class PeriodModel {
    private int id;
    private String name;
    /**
     * Defaults to false; setSelected is the only way to mark an entry as chosen.
     */
    private boolean selected;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
