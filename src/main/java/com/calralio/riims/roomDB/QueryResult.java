/*
 * Plain holder for a minimum and a maximum date, both kept as strings with no parsing and no check
 * of their order.
 */
package com.calralio.riims.roomDB;

/**
 * The first and last attendance date of a school (getMinMaxDate).
 */
public class QueryResult {

    String minDate;

    String maxDate;

    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }
}
