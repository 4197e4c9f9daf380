package com.calralio.riims.models.superadmin.attendance.weekanalytics;

/**
 * One entry of the week analytics' labels; nothing reads its fields.
 */
public class Label {
}
