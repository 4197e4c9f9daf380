/*
 * Room migration from schema version 3 to 4 that adds the isSynced column to
 * student_attendance_transaction_table.
 */
package com.calralio.riims.roomDB;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class MigrateColumn extends Migration {

    public MigrateColumn() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SQLite needs a default to add a NOT NULL column; existing rows get 0.
        database.execSQL("ALTER TABLE student_attendance_transaction_table "
                + "ADD COLUMN isSynced INTEGER NOT NULL DEFAULT 0");
    }



}
