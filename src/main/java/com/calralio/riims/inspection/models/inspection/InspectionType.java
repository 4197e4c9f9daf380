package com.calralio.riims.inspection.models.inspection;

/**
 * An inspection type as stored by InspectionTypeConverter; nothing reads its fields.
 */
public class InspectionType {
}
