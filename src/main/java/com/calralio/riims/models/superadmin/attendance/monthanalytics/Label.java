package com.calralio.riims.models.superadmin.attendance.monthanalytics;

/**
 * One entry of the month analytics' labels; nothing reads its fields.
 */
public class Label {
}
