package com.calralio.riims.models.school.menu;

/**
 * A dashboard menu option. The staff home only keeps a list of these (HomeStaffActivity.menuOptions)
 * and reads no member of it.
 */
public class MenuOptionsModel {
}
