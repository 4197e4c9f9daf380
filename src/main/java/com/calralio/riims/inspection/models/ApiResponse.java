/*
 * Wraps the outcome of an operation as a Status plus an optional payload, message and Throwable.
 * Each static factory fills only the fields its status uses and leaves the rest null. Every field
 * stays public and can also be changed through setters.
 */
package com.calralio.riims.inspection.models;

public class ApiResponse {
    public Status status;
    public Object data;
    public String message;
    public Throwable error;

    public ApiResponse(Status status, Object data, Throwable error, String message) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.message = message;
    }

    public static ApiResponse loading() {
        return new ApiResponse(Status.LOADING, null, null, null);
    }

    public static ApiResponse success(Object data) {
        return new ApiResponse(Status.SUCCESS, data, null, null);
    }
    /**
     * Same as the one-argument success, but also carries a message for the caller to show or log.
     */
    public static ApiResponse success(Object data,String message) {
        return new ApiResponse(Status.SUCCESS, data, null, message);
    }


    /**
     * Keeps the Throwable itself; message and data stay null.
     */
    public static ApiResponse error(Throwable error) {
        return new ApiResponse(Status.ERROR, null, error, null);
    }

    /**
     * failToast and failLog put their text in message, not error, so getError stays null for both
     * and only the status tells them apart.
     */
    public static ApiResponse failToast(String error) {
        return new ApiResponse(Status.FAIL_TOAST, null, null, error);
    }
    public static ApiResponse failLog(String error) {
        return new ApiResponse(Status.FAIL_LOG, null, null, error);
    }


    public Object getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
