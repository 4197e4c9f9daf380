package com.calralio.riims.models.superadmin.attendance.weekanalytics;

/**
 * One entry of the week4 list; nothing reads its fields.
 */
public class Week4 {
}
