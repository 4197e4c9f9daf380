package com.calralio.riims.models.superadmin.attendance.monthanalytics;

/**
 * One entry of the month2 list; nothing reads its fields.
 */
public class Month2 {
}
