/*
 * Holds the two counts emitted by ApplicationViewModel.getStaffCount: staff who attended and total
 * staff, both 0 until set.
 */
package com.calralio.riims.roomDB;

public class StaffQueryCount {
    int attendedCount;
    int totalStaff;

    public int getAttendedCount() {
        return this.attendedCount;
    }

    public int getTotalStaff() {
        return this.totalStaff;
    }

    public void setAttendedCount(int value) {
        this.attendedCount = value;
    }

    public void setTotalStaff(int value) {
        this.totalStaff = value;
    }
}
