package com.calralio.riims.models.superadmin.attendance.monthanalytics;

/**
 * One entry of the month4 list; nothing reads its fields.
 */
public class Month4 {
}
