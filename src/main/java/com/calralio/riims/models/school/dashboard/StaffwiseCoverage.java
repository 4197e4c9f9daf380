package com.calralio.riims.models.school.dashboard;

/**
 * One staff entry of the dashboard's syllabus coverage; nothing reads its fields.
 */
public class StaffwiseCoverage {
}
