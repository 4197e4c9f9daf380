package com.calralio.riims.models.school.inspection.report.studentsanpshot;

/**
 * One entry of the snapshot's "least" list; nothing reads its fields.
 */
public class Least {
}
