package com.calralio.riims.models.superadmin.attendance.weekanalytics;

/**
 * One entry of the week analytics' colour codes; nothing reads its fields.
 */
public class ColorCode {
}
