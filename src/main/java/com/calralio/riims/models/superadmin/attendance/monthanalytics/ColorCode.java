package com.calralio.riims.models.superadmin.attendance.monthanalytics;

/**
 * One entry of the month analytics' colour codes; nothing reads its fields.
 */
public class ColorCode {
}
