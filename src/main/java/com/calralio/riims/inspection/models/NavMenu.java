/*
 * Pairs a menu label with an int image value; both are set only in the constructor and have no
 * setters.
 */
package com.calralio.riims.inspection.models;

/**
 * One entry of the inspection dashboard's navigation menu: its label and icon drawable.
 */
public class NavMenu {
    private String name;
    private int img;

    public NavMenu(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
