package com.calralio.riims.roomDB;

import i0.b_2;

import l0.i_2;

/**
 * Moves the schema from version 3 to 4.
 */
public class MigrateColumn extends b_2 {

    public MigrateColumn() {
        super(3, 4);
    }

    @Override
    public void migrate(i_2 database) {
        // NOT NULL with DEFAULT 0 fills existing rows, so older transactions read as unsynced
        // after the upgrade.
        database.execSQL("ALTER TABLE student_attendance_transaction_table "
                + "ADD COLUMN isSynced INTEGER NOT NULL DEFAULT 0");
    }



}
