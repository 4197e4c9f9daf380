/*
 * Maps one home menu entry from JSON through Gson, holding its icon string, numeric menu id and
 * display name behind getters and setters.
 */
package com.calralio.riims.models.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeListModel {

    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * Boxed Integer that stays null when the JSON has no menu_id, so compare it with equals or
     * check for null before unboxing.
     */
    @Expose
    @SerializedName("menu_id")
    private Integer menu_id;
    @Expose
    @SerializedName("name")
    private String name;

    public HomeListModel() {
    }

    public String getIcon() {
        return this.icon;
    }

    public Integer getMenu_id() {
        return this.menu_id;
    }

    public String getName() {
        return this.name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMenu_id(Integer menu_id) {
        this.menu_id = menu_id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
