package com.calralio.riims.inspection.models;

/**
 * Result states for ApiResponse; its factories produce five of these seven values.
 */
public enum Status {
    LOADING, SUCCESS, ERROR,FAIL_TOAST,FAIL_LOG,COMPLETED,OFFLINE
}
