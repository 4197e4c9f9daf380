/*
 * Pairs a name with a UUID string through plain accessors, and both fields start as null and are
 * never checked.
 */
package com.calralio.riims.roomDB.student_db.attendance;

public class AttendanceMultiple {

    String Name;
    String UUID;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }
}
