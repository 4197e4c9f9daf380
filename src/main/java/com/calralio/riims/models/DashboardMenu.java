/*
 * Gson-mapped holder for one menu entry from a JSON response, with plain getters and setters. Each
 * field is bound to a snake_case key through SerializedName and marked Expose, so it is still read
 * when Gson is built to require Expose.
 */
package com.calralio.riims.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardMenu {
    @SerializedName("dashboard_item")
    @Expose
    String dashboardItem;

    @SerializedName("menu_name")
    @Expose
    String menuName;

    @SerializedName("sidemenu_item")
    @Expose
    String sideMenuItem;

    /**
     * The JSON key user_type_activities_id fills a field named userTypeId; because it is a
     * primitive int, it reads as 0 when the key is missing.
     */
    @SerializedName("user_type_activities_id")
    @Expose
    int userTypeId;

    @SerializedName("widget_item")
    @Expose
    String widgetMenuItem;

    public String getDashboardItem() {
        return dashboardItem;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getSideMenuItem() {
        return sideMenuItem;
    }

    public int getUserTypeId() {
        return userTypeId;
    }

    public String getWidgetMenuItem() {
        return widgetMenuItem;
    }

    public void setDashboardItem(String dashboardItem) {
        this.dashboardItem = dashboardItem;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setSideMenuItem(String sideMenuItem) {
        this.sideMenuItem = sideMenuItem;
    }

    public void setUserTypeId(int userTypeId) {
        this.userTypeId = userTypeId;
    }

    public void setWidgetMenuItem(String widgetMenuItem) {
        this.widgetMenuItem = widgetMenuItem;
    }
}
