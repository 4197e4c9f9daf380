package com.calralio.riims.models.enrollment.enrollstudentslist;

/**
 * One entry of the staff list reply (GetStaffList); nothing reads its fields.
 */
public class StudentEnrollmentListModel {
}
