/*
 * Holds only an int id, which stays 0 until setId is called.
 */
package com.calralio.riims.inspection.models;

/**
 * One item of the query list; only its number is shown.
 */
public class QueryModel {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
