/*
 * Holds one staff attendance record as plain fields with getters and setters, and no method checks
 * or converts a value. Gson maps the fields to JSON, and the Serializable marker lets the whole
 * object pass through Java object serialization.
 */
package com.calralio.riims.roomDB.staff_db;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaffAttendanceTable implements Serializable {

    /**
     * This field has no SerializedName, and neither does id, so under Gson's default naming the
     * JSON key is the field name itself.
     */
    int transactionId;

    @SerializedName("department_teacher_id")
    String department_teacher_id;

    String id;

    @SerializedName("status")
    String status;

    @SerializedName("date")
    String date;

    @SerializedName("out_time")
    String out_time;

    /**
     * This is an int, so a reply without min_time leaves it at 0 rather than null, and 0 cannot be
     * told apart from a real value of zero.
     */
    @SerializedName("min_time")
    int min_time;

    @SerializedName("staff_name")
    String staff_name;


    public int getTransactionId() {
        return transactionId;
    }

    public String getDepartment_teacher_id() {
        return department_teacher_id;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getOut_time() {
        return out_time;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getId() {
        return id;
    }

    public int getMin_time() {
        return min_time;
    }

    /*Setters*/


    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setDepartment_teacher_id(String department_teacher_id) {
        this.department_teacher_id = department_teacher_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMin_time(int min_time) {
        this.min_time = min_time;
    }




}
