package com.calralio.riims.models.superadmin.attendance.weekanalytics;

/**
 * One entry of the week1 list; nothing reads its fields.
 */
public class Week1 {
}
