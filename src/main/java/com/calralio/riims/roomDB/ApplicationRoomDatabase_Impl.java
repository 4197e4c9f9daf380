/*
 * Backs ApplicationRoomDatabase with a Room database of thirteen tables for logins, class
 * sections, student and staff enrollment, attendance transactions and periods, all held behind a
 * SupportSQLiteOpenHelper. createOpenHelper gives a RoomOpenHelper a delegate that creates, drops
 * and validates those tables and stores a schema identity hash, while createInvalidationTracker
 * registers the same thirteen names so observers hear about writes. When the file opens, the
 * delegate keeps the connection and starts the tracker before any user callback runs. wordDao
 * builds the single DAO lazily. clearAllTables empties every table in one transaction and then
 * compacts the file, so the table lists in clearAllTables, createInvalidationTracker,
 * createAllTables, dropAllTables and onValidateSchema must stay in step.
 */
package com.calralio.riims.roomDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-facing subclass: Room builds this type when the database is created, and every schema
 * decision the app relies on at runtime (table names, column types, nullability, the one unique
 * index) is spelled out here in SQL and then again in the validation maps. A change to one copy
 * without the others makes either the identity check or the schema validation fail when the file
 * is opened.
 */
public final class ApplicationRoomDatabase_Impl extends ApplicationRoomDatabase {
    /**
     * Holds the one DAO for this database once wordDao has built it. It is volatile so that a
     * thread reading it outside the lock sees a fully constructed object and not a
     * half-initialised reference. It stays null until the first wordDao call.
     */
    private volatile ApplicationDao _applicationDao;

    /**
     * Deletes every row from all thirteen tables but keeps the tables, the unique index and the
     * room_master_table row, so the schema stays valid and no migration is needed afterwards.
     * AUTOINCREMENT counters kept by SQLite in sqlite_sequence are not reset by DELETE, so a table
     * cleared after reaching id 57 hands out 58 next.
     */
    @Override
    public void clearAllTables() {
        // Room throws here when the call comes from the main thread, because the deletes, the
        // checkpoint and VACUUM below can take long on a large file and would block the UI.
        super.assertNotMainThread();
        // The writable handle is taken before the transaction so that the finally block can still
        // use it for the checkpoint and VACUUM after the transaction has ended.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All thirteen deletes run in one transaction, so a failure partway through rolls
            // every table back and no reader ever sees a half-cleared database.
            super.beginTransaction();
            // The order of the deletes carries no constraint meaning: the validation maps below
            // declare no foreign keys for any table, so no delete can be blocked by a reference
            // from another table.
            _db.execSQL("DELETE FROM `login_table`");
            _db.execSQL("DELETE FROM `class_section_table`");
            _db.execSQL("DELETE FROM `student_enrollment_table`");
            _db.execSQL("DELETE FROM `student_enrollment_list_table`");
            _db.execSQL("DELETE FROM `class_section_table_attendance`");
            _db.execSQL("DELETE FROM `class_student_attendance_list`");
            _db.execSQL("DELETE FROM `student_attendance_list_table`");
            _db.execSQL("DELETE FROM `student_attendance_transaction_table`");
            _db.execSQL("DELETE FROM `staff_enrollment_list_table`");
            _db.execSQL("DELETE FROM `user_login_table`");
            _db.execSQL("DELETE FROM `staff_transaction_table`");
            _db.execSQL("DELETE FROM `staff_attendance_table`");
            _db.execSQL("DELETE FROM `period_table`");
            // Marks the transaction for commit. An exception thrown by any earlier delete skips
            // this line, so endTransaction below rolls back instead of committing.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike. It commits or rolls back only the transaction
            // begun above, and when the method fails, the exception still propagates after the
            // rest of this block has run.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller was already inside an
            // outer transaction, endTransaction above ended only the nested one, inTransaction
            // stays true, and the compaction is skipped instead of throwing.
            if (!_db.inTransaction()) {
                // Rebuilds the file without the now empty pages, which shrinks it on disk after
                // large tables such as the enrollment lists have been cleared.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that Room uses to tell observers which tables have changed after each
     * write. A table left out of this list would still work for reads and writes, but queries
     * watching it would never be told to refresh.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: none of the tables has a shadow table for full-text search and no
        // database views are declared, so every tracked name is a plain table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Each of these names must match a table created in createAllTables exactly. The tracker
        // sets up its observation on these names when the connection opens, and a name that does
        // not exist there would fail at that point.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "login_table","class_section_table","student_enrollment_table","student_enrollment_list_table","class_section_table_attendance","class_student_attendance_list","student_attendance_list_table","student_attendance_transaction_table","staff_enrollment_list_table","user_login_table","staff_transaction_table","staff_attendance_table","period_table");
    }

    /**
     * Wires the schema delegate into a RoomOpenHelper and asks the factory from the configuration
     * for the actual SQLite helper. Nothing is opened here: the file is created, migrated or
     * validated only on the first call that needs a readable or writable database.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 4 passed to Delegate is the schema version Room compares with the version stored in
        // the file. The first hash string after the delegate is the identity hash also written
        // into room_master_table in createAllTables; the second is the legacy hash RoomOpenHelper
        // also accepts. On open, a stored hash matching neither makes Room refuse the file, so the
        // literal here and the one in the INSERT must stay identical.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every table uses an INTEGER PRIMARY KEY AUTOINCREMENT id, so inserts that leave
                // the id at zero or null get a fresh id, and ids of deleted rows are never handed
                // out again. All other login_table columns are nullable TEXT, including ids such
                // as district_id and school_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `login_table` (`loginId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sno` TEXT, `userName` TEXT, `userType` TEXT, `status` TEXT, `role_id` TEXT, `image` TEXT, `geo_tagging` TEXT, `geo_longitude` TEXT, `geo_latitude` TEXT, `district_id` TEXT, `school_id` TEXT, `school_name` TEXT, `mac_no` TEXT, `pin` TEXT, `user_id` TEXT)");
                // section, school_class_id, total, enrolled, enrolled_percentage, period_id and
                // isAIMode are INTEGER NOT NULL, so an insert that supplies NULL for any of them
                // fails with a constraint error, while attended_percentage sits beside them as
                // nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `class_section_table` (`classSectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `class_name` TEXT, `section` INTEGER NOT NULL, `class_section` TEXT, `school_class_id` INTEGER NOT NULL, `total` INTEGER NOT NULL, `enrolled` INTEGER NOT NULL, `enrolled_percentage` INTEGER NOT NULL, `color_code` TEXT, `attended` TEXT, `school_id` TEXT, `sno` TEXT, `attended_percentage` TEXT, `groupDatFile` TEXT, `groupDatUpdatedTimeStamp` TEXT, `groupDatFileStaff` TEXT, `groupDatUpdatedTimeStampStaff` TEXT, `period_id` INTEGER NOT NULL, `isAIMode` INTEGER NOT NULL, `userType` TEXT, `status` TEXT)");
                // school_id is the only column besides the key that cannot be NULL. The remaining
                // three columns are nullable TEXT, so whatever list or file content a row carries
                // must be stored as a string.
                db.execSQL("CREATE TABLE IF NOT EXISTS `student_enrollment_table` (`studentEnrollmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `school_id` INTEGER NOT NULL, `school_class_section_id` TEXT, `class_dat` TEXT, `enrollmentList` TEXT)");
                // The widest student table, with thirty-six columns. Nine of them (enrollmentNo,
                // roll_number, school_id, status, school_class_id, is_face_enrolled, is_present,
                // district_id and the key) are INTEGER NOT NULL; uuid here is TEXT, unlike the
                // INTEGER uuid in student_attendance_list_table and staff_enrollment_list_table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `student_enrollment_list_table` (`studentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enrollmentNo` INTEGER NOT NULL, `roll_number` INTEGER NOT NULL, `name` TEXT, `gender` TEXT, `school_id` INTEGER NOT NULL, `uuid` TEXT, `io_time` TEXT, `status` INTEGER NOT NULL, `school_class_id` INTEGER NOT NULL, `is_face_enrolled` INTEGER NOT NULL, `face_image` TEXT, `face_dat` TEXT, `enrolled_date` TEXT, `mobile_number` TEXT, `aadharNo` TEXT, `is_twin` TEXT, `twin_uuid` TEXT, `is_reenroll_enabled` TEXT, `dupuuid` TEXT, `matchuuid` TEXT, `is_verified` TEXT, `is_present` INTEGER NOT NULL, `enrollLocal` TEXT, `district_id` INTEGER NOT NULL, `templatePath` TEXT, `photoId` TEXT, `face_image_object` TEXT, `face_dat_object` TEXT, `local_image_path` TEXT, `local_dat_path` TEXT, `column1` TEXT, `column2` TEXT, `column3` TEXT, `column4` TEXT, `column5` TEXT)");
                // Makes uuid unique within student_enrollment_list_table, so a second row with the
                // same non-null uuid is rejected or replaced depending on the conflict strategy of
                // the insert. SQLite treats NULLs as distinct here, so any number of rows may have
                // a NULL uuid.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_student_enrollment_list_table_uuid` ON `student_enrollment_list_table` (`uuid`)");
                // Three columns only. classesList is nullable TEXT, so any collection a row
                // carries must be held in it as one string.
                db.execSQL("CREATE TABLE IF NOT EXISTS `class_section_table_attendance` (`classAttendanceSectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_name` TEXT, `classesList` TEXT)");
                // present, total and percentage are stored as TEXT here, so any arithmetic on them
                // has to parse the strings first, unlike the INTEGER totals in
                // class_section_table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `class_student_attendance_list` (`StudentAttendanceListId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classAttendanceListId` INTEGER NOT NULL, `present` TEXT, `total` TEXT, `color_code` TEXT, `class_name` TEXT, `section` TEXT, `school_class_section_id` TEXT, `school_subject_id` TEXT, `percentage` TEXT)");
                // uuid, is_twin and twin_uuid are INTEGER NOT NULL in this table, while the same
                // names are TEXT in student_enrollment_list_table. Copying values between the two
                // tables therefore needs a conversion, and a null uuid cannot be stored here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `student_attendance_list_table` (`studentattendanceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enrollmentNo` INTEGER NOT NULL, `name` TEXT, `gender` TEXT, `school_id` INTEGER NOT NULL, `roll_number` TEXT, `uuid` INTEGER NOT NULL, `status` TEXT, `is_twin` INTEGER NOT NULL, `twin_uuid` INTEGER NOT NULL, `cameraConfig` TEXT, `school_class_section_id` TEXT, `school_Subject_section_id` TEXT, `image` TEXT, `datfile` TEXT, `is_enrolled` TEXT, `base64_image` TEXT, `isPresent` TEXT, `inTime` TEXT, `date` TEXT)");
                // present, manual, isSynced, monthId and period_id are INTEGER NOT NULL. All other
                // columns, including the date, time and location fields, are nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `student_attendance_transaction_table` (`transactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `student_id` TEXT, `name` TEXT, `date_time` TEXT, `date` TEXT, `class_section_id` TEXT, `present` INTEGER NOT NULL, `is_twin` TEXT, `twin_uuid` TEXT, `subject_id` TEXT, `school_id` TEXT, `staff_id` TEXT, `manual` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `imei` TEXT, `punchType` TEXT, `inTime` TEXT, `outTime` TEXT, `monthId` INTEGER NOT NULL, `period_id` INTEGER NOT NULL)");
                // Forty-seven columns. longitude and latitude are REAL NOT NULL here, whereas
                // every other table that keeps coordinates stores them as nullable TEXT, so the
                // two forms cannot be compared directly in SQL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `staff_enrollment_list_table` (`staffId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enrollmentNo` INTEGER NOT NULL, `name` TEXT, `gender` TEXT, `school_id` INTEGER NOT NULL, `district_id` INTEGER NOT NULL, `uuid` INTEGER NOT NULL, `status` TEXT, `is_enrolled` TEXT, `aadharNo` TEXT, `is_Local_enrolled` TEXT, `camera_config` TEXT, `image` TEXT, `base64ImageString` TEXT, `io_time` TEXT, `is_present` TEXT, `enrolled_date` TEXT, `datfile` TEXT, `in_time` TEXT, `out_time` TEXT, `photoId` TEXT, `local_image_path` TEXT, `local_dat_path` TEXT, `column1` TEXT, `column2` TEXT, `column3` TEXT, `column4` TEXT, `column5` TEXT, `is_aadhar_verified` INTEGER NOT NULL, `face_image_object` TEXT, `face_dat_object` TEXT, `user_id` TEXT, `block_id` INTEGER NOT NULL, `cluster_name` TEXT, `district_name` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `staff_name` TEXT, `staff_code` TEXT, `school_name` TEXT, `last_login_time` TEXT, `udise_id` TEXT, `token_generated_time` TEXT, `staffrollnumber` TEXT, `staff_uuid` TEXT, `isPeer` INTEGER NOT NULL, `synced` INTEGER NOT NULL)");
                // sno, district_id, user_id and is_password_updated are INTEGER NOT NULL here,
                // while login_table keeps sno, district_id and user_id as nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_login_table` (`UserLoginId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accessToken` TEXT, `sno` INTEGER NOT NULL, `district_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `school_id` TEXT, `role_id` TEXT, `school_name` TEXT, `is_password_updated` INTEGER NOT NULL, `username` TEXT, `password` TEXT, `staffManual` TEXT, `schoolManual` TEXT)");
                // manual, isSynced and isPeer are the only NOT NULL columns besides the key.
                // staffId is TEXT here although the key of staff_enrollment_list_table is an
                // INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `staff_transaction_table` (`staffTransactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `staffId` TEXT, `date` TEXT, `school_id` TEXT, `staffRollNumber` TEXT, `latitude` TEXT, `longitude` TEXT, `deviceId` TEXT, `manual` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `staffName` TEXT, `column1` TEXT, `column2` TEXT, `column3` TEXT, `column4` TEXT, `column5` TEXT, `deputation` TEXT, `reason` TEXT, `isPeer` INTEGER NOT NULL)");
                // The key column is named transactionId, like the key of
                // student_attendance_transaction_table, but the two tables share no ids or
                // sequence beyond both being AUTOINCREMENT keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `staff_attendance_table` (`transactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `status` TEXT, `staff_name` TEXT, `department_teacher_id` TEXT, `date` TEXT, `min_time` INTEGER NOT NULL, `out_time` TEXT)");
                // timetaken is the only TEXT column in the whole schema declared NOT NULL, so
                // every insert into period_table must supply a string for it, even an empty one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `period_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `school_id` TEXT, `class_id` TEXT, `period_id` INTEGER NOT NULL, `image` TEXT, `latitude` TEXT, `longitude` TEXT, `time` TEXT, `timetaken` TEXT NOT NULL, `sync` INTEGER NOT NULL, `attendance_taken` INTEGER NOT NULL)");
                // Room's bookkeeping table. It is not part of any of the lists above and is
                // neither cleared, dropped nor validated by them.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row even if this statement runs again. The hash
                // stored here is what RoomOpenHelper reads back on later opens and compares with
                // the hash given to its constructor.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cefb50025bff718ad787842eb6a2a5c8')");
            }

            // RoomOpenHelper calls this when it must rebuild the schema destructively, for example
            // when no migration path exists and the builder allows a destructive fallback. It
            // drops only the thirteen app tables; createAllTables is run afterwards and recreates
            // them empty.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `login_table`");
                db.execSQL("DROP TABLE IF EXISTS `class_section_table`");
                db.execSQL("DROP TABLE IF EXISTS `student_enrollment_table`");
                db.execSQL("DROP TABLE IF EXISTS `student_enrollment_list_table`");
                db.execSQL("DROP TABLE IF EXISTS `class_section_table_attendance`");
                db.execSQL("DROP TABLE IF EXISTS `class_student_attendance_list`");
                db.execSQL("DROP TABLE IF EXISTS `student_attendance_list_table`");
                db.execSQL("DROP TABLE IF EXISTS `student_attendance_transaction_table`");
                db.execSQL("DROP TABLE IF EXISTS `staff_enrollment_list_table`");
                db.execSQL("DROP TABLE IF EXISTS `user_login_table`");
                db.execSQL("DROP TABLE IF EXISTS `staff_transaction_table`");
                db.execSQL("DROP TABLE IF EXISTS `staff_attendance_table`");
                db.execSQL("DROP TABLE IF EXISTS `period_table`");
                // Callbacks are only told after all tables are gone, so a callback that seeds data
                // in onDestructiveMigration sees an empty schema. mCallbacks is null when none
                // were registered, hence the check.
                if (mCallbacks != null) {
                    // The size is read once before the loop. The loop uses index access, which
                    // avoids creating an iterator.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs once on a brand-new file, after createAllTables has made every table, so
            // registered callbacks may insert seed rows here. It does nothing itself beyond
            // forwarding.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs every time a connection opens, whether the file was new, migrated or already
            // current.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection on the database object before anything else, so later
                // Room calls and the callbacks below have a handle to use.
                mDatabase = db;
                // Starts change tracking on this connection. It comes before the user callbacks so
                // that writes those callbacks make are already reported to observers.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Called before any Migration runs. It drops the sync triggers Room keeps for
            // full-text-search tables; this schema declares none.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs to happen after migrations; validation of the result is done
            // separately in onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Checks, table by table, that the schema on disk is exactly what this class expects.
            // For each table it builds an expected TableInfo from hand-written column maps, reads
            // the actual one with TableInfo.read, and compares them. The first mismatch returns a
            // failed result naming the table and its entity class with the expected and found
            // descriptions, and Room turns that into an exception when the database opens; only if
            // all thirteen tables match does the method reach the success result at the end.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The initial capacity 16 equals the number of columns in login_table. It only
                // sizes the map; the comparison is by column name, so the order of the put calls
                // does not matter.
                final HashMap<String, TableInfo.Column> _columnsLoginTable = new HashMap<String, TableInfo.Column>(16);
                // For each Column the arguments are the name, the declared type, the not-null flag
                // and the position in the primary key. Here loginId is not null and is position 1
                // of the key, matching the INTEGER PRIMARY KEY declared in createAllTables.
                _columnsLoginTable.put("loginId", new TableInfo.Column("loginId", "INTEGER", true, 1, null, 1));
                // A false not-null flag and key position 0 mean a nullable column outside the key;
                // every TEXT column of login_table follows this form.
                _columnsLoginTable.put("sno", new TableInfo.Column("sno", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("role_id", new TableInfo.Column("role_id", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("geo_tagging", new TableInfo.Column("geo_tagging", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("geo_longitude", new TableInfo.Column("geo_longitude", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("geo_latitude", new TableInfo.Column("geo_latitude", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("district_id", new TableInfo.Column("district_id", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("school_name", new TableInfo.Column("school_name", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("mac_no", new TableInfo.Column("mac_no", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
                _columnsLoginTable.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                // Both sets are empty: login_table has no foreign keys and no indices, so a
                // migration that added either would make the comparison below fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysLoginTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLoginTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLoginTable = new TableInfo("login_table", _columnsLoginTable, _foreignKeysLoginTable, _indicesLoginTable);
                // Reads the live table definition from the open file, including its columns,
                // foreign keys and indices, so it can be compared with the expected description
                // built above.
                final TableInfo _existingLoginTable = TableInfo.read(db, "login_table");
                // TableInfo equality compares the table name, each column's type, nullability and
                // key position, the foreign keys and the indices. One extra, missing or retyped
                // column makes the tables unequal.
                if (! _infoLoginTable.equals(_existingLoginTable)) {
                    // The message names the table and its entity class and prints both
                    // descriptions, so a failed open shows exactly which column or index differs.
                    return new RoomOpenHelper.ValidationResult(false, "login_table(com.calralio.riims.roomDB.LoginTableLocal).\n"
                            + " Expected:\n" + _infoLoginTable + "\n"
                            + " Found:\n" + _existingLoginTable);
                }
                // Twenty-one columns. The not-null flags here must agree with the NOT NULL markers
                // in the CREATE statement for class_section_table column by column, or a fresh
                // install would fail its own validation.
                final HashMap<String, TableInfo.Column> _columnsClassSectionTable = new HashMap<String, TableInfo.Column>(21);
                _columnsClassSectionTable.put("classSectionId", new TableInfo.Column("classSectionId", "INTEGER", true, 1, null, 1));
                _columnsClassSectionTable.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, 1));
                // section is an INTEGER with not-null set, matching "section INTEGER NOT NULL" in
                // the CREATE statement; in class_student_attendance_list a column of the same name
                // is nullable TEXT, and each table is checked against its own map.
                _columnsClassSectionTable.put("section", new TableInfo.Column("section", "INTEGER", true, 0, null, 1));
                _columnsClassSectionTable.put("class_section", new TableInfo.Column("class_section", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("school_class_id", new TableInfo.Column("school_class_id", "INTEGER", true, 0, null, 1));
                _columnsClassSectionTable.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
                _columnsClassSectionTable.put("enrolled", new TableInfo.Column("enrolled", "INTEGER", true, 0, null, 1));
                _columnsClassSectionTable.put("enrolled_percentage", new TableInfo.Column("enrolled_percentage", "INTEGER", true, 0, null, 1));
                _columnsClassSectionTable.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("attended", new TableInfo.Column("attended", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("sno", new TableInfo.Column("sno", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("attended_percentage", new TableInfo.Column("attended_percentage", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("groupDatFile", new TableInfo.Column("groupDatFile", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("groupDatUpdatedTimeStamp", new TableInfo.Column("groupDatUpdatedTimeStamp", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("groupDatFileStaff", new TableInfo.Column("groupDatFileStaff", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("groupDatUpdatedTimeStampStaff", new TableInfo.Column("groupDatUpdatedTimeStampStaff", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("period_id", new TableInfo.Column("period_id", "INTEGER", true, 0, null, 1));
                _columnsClassSectionTable.put("isAIMode", new TableInfo.Column("isAIMode", "INTEGER", true, 0, null, 1));
                _columnsClassSectionTable.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, 1));
                _columnsClassSectionTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysClassSectionTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesClassSectionTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClassSectionTable = new TableInfo("class_section_table", _columnsClassSectionTable, _foreignKeysClassSectionTable, _indicesClassSectionTable);
                final TableInfo _existingClassSectionTable = TableInfo.read(db, "class_section_table");
                if (! _infoClassSectionTable.equals(_existingClassSectionTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "class_section_table(com.calralio.riims.roomDB.student_db.enroll.StudentClassSection).\n"
                            + " Expected:\n" + _infoClassSectionTable + "\n"
                            + " Found:\n" + _existingClassSectionTable);
                }
                // Five columns: the key, a not-null school_id and three nullable TEXT columns.
                final HashMap<String, TableInfo.Column> _columnsStudentEnrollmentTable = new HashMap<String, TableInfo.Column>(5);
                _columnsStudentEnrollmentTable.put("studentEnrollmentId", new TableInfo.Column("studentEnrollmentId", "INTEGER", true, 1, null, 1));
                _columnsStudentEnrollmentTable.put("school_id", new TableInfo.Column("school_id", "INTEGER", true, 0, null, 1));
                _columnsStudentEnrollmentTable.put("school_class_section_id", new TableInfo.Column("school_class_section_id", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentTable.put("class_dat", new TableInfo.Column("class_dat", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentTable.put("enrollmentList", new TableInfo.Column("enrollmentList", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStudentEnrollmentTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStudentEnrollmentTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStudentEnrollmentTable = new TableInfo("student_enrollment_table", _columnsStudentEnrollmentTable, _foreignKeysStudentEnrollmentTable, _indicesStudentEnrollmentTable);
                final TableInfo _existingStudentEnrollmentTable = TableInfo.read(db, "student_enrollment_table");
                if (! _infoStudentEnrollmentTable.equals(_existingStudentEnrollmentTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "student_enrollment_table(com.calralio.riims.roomDB.student_db.enroll.StudentClassEnrollmentList).\n"
                            + " Expected:\n" + _infoStudentEnrollmentTable + "\n"
                            + " Found:\n" + _existingStudentEnrollmentTable);
                }
                // Thirty-six entries, one for each column in the CREATE statement for
                // student_enrollment_list_table, the only table here whose index set is not empty.
                final HashMap<String, TableInfo.Column> _columnsStudentEnrollmentListTable = new HashMap<String, TableInfo.Column>(36);
                _columnsStudentEnrollmentListTable.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 1, null, 1));
                _columnsStudentEnrollmentListTable.put("enrollmentNo", new TableInfo.Column("enrollmentNo", "INTEGER", true, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("roll_number", new TableInfo.Column("roll_number", "INTEGER", true, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("school_id", new TableInfo.Column("school_id", "INTEGER", true, 0, null, 1));
                // uuid is declared nullable TEXT; the unique index added below is what limits
                // duplicates, not this column entry.
                _columnsStudentEnrollmentListTable.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("io_time", new TableInfo.Column("io_time", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("school_class_id", new TableInfo.Column("school_class_id", "INTEGER", true, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("is_face_enrolled", new TableInfo.Column("is_face_enrolled", "INTEGER", true, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("face_image", new TableInfo.Column("face_image", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("face_dat", new TableInfo.Column("face_dat", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("enrolled_date", new TableInfo.Column("enrolled_date", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("aadharNo", new TableInfo.Column("aadharNo", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("is_twin", new TableInfo.Column("is_twin", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("twin_uuid", new TableInfo.Column("twin_uuid", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("is_reenroll_enabled", new TableInfo.Column("is_reenroll_enabled", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("dupuuid", new TableInfo.Column("dupuuid", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("matchuuid", new TableInfo.Column("matchuuid", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("is_verified", new TableInfo.Column("is_verified", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("is_present", new TableInfo.Column("is_present", "INTEGER", true, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("enrollLocal", new TableInfo.Column("enrollLocal", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("district_id", new TableInfo.Column("district_id", "INTEGER", true, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("templatePath", new TableInfo.Column("templatePath", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("photoId", new TableInfo.Column("photoId", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("face_image_object", new TableInfo.Column("face_image_object", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("face_dat_object", new TableInfo.Column("face_dat_object", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("local_image_path", new TableInfo.Column("local_image_path", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("local_dat_path", new TableInfo.Column("local_dat_path", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("column1", new TableInfo.Column("column1", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("column2", new TableInfo.Column("column2", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("column3", new TableInfo.Column("column3", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("column4", new TableInfo.Column("column4", "TEXT", false, 0, null, 1));
                _columnsStudentEnrollmentListTable.put("column5", new TableInfo.Column("column5", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStudentEnrollmentListTable = new HashSet<TableInfo.ForeignKey>(0);
                // Sized for the one index this table has; every other table passes an empty index
                // set.
                final HashSet<TableInfo.Index> _indicesStudentEnrollmentListTable = new HashSet<TableInfo.Index>(1);
                // Describes the unique ascending index on uuid. The name must equal the one used
                // in the CREATE INDEX statement exactly, because indices are compared by name,
                // uniqueness and columns, and a renamed or non-unique index fails validation.
                _indicesStudentEnrollmentListTable.add(new TableInfo.Index("index_student_enrollment_list_table_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                final TableInfo _infoStudentEnrollmentListTable = new TableInfo("student_enrollment_list_table", _columnsStudentEnrollmentListTable, _foreignKeysStudentEnrollmentListTable, _indicesStudentEnrollmentListTable);
                final TableInfo _existingStudentEnrollmentListTable = TableInfo.read(db, "student_enrollment_list_table");
                if (! _infoStudentEnrollmentListTable.equals(_existingStudentEnrollmentListTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "student_enrollment_list_table(com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable).\n"
                            + " Expected:\n" + _infoStudentEnrollmentListTable + "\n"
                            + " Found:\n" + _existingStudentEnrollmentListTable);
                }
                // Three columns: the key plus two nullable TEXT columns.
                final HashMap<String, TableInfo.Column> _columnsClassSectionTableAttendance = new HashMap<String, TableInfo.Column>(3);
                _columnsClassSectionTableAttendance.put("classAttendanceSectionId", new TableInfo.Column("classAttendanceSectionId", "INTEGER", true, 1, null, 1));
                _columnsClassSectionTableAttendance.put("subject_name", new TableInfo.Column("subject_name", "TEXT", false, 0, null, 1));
                _columnsClassSectionTableAttendance.put("classesList", new TableInfo.Column("classesList", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysClassSectionTableAttendance = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesClassSectionTableAttendance = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClassSectionTableAttendance = new TableInfo("class_section_table_attendance", _columnsClassSectionTableAttendance, _foreignKeysClassSectionTableAttendance, _indicesClassSectionTableAttendance);
                final TableInfo _existingClassSectionTableAttendance = TableInfo.read(db, "class_section_table_attendance");
                if (! _infoClassSectionTableAttendance.equals(_existingClassSectionTableAttendance)) {
                    return new RoomOpenHelper.ValidationResult(false, "class_section_table_attendance(com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceClassSection).\n"
                            + " Expected:\n" + _infoClassSectionTableAttendance + "\n"
                            + " Found:\n" + _existingClassSectionTableAttendance);
                }
                // Ten columns; classAttendanceListId is the only non-key column that is not null.
                final HashMap<String, TableInfo.Column> _columnsClassStudentAttendanceList = new HashMap<String, TableInfo.Column>(10);
                _columnsClassStudentAttendanceList.put("StudentAttendanceListId", new TableInfo.Column("StudentAttendanceListId", "INTEGER", true, 1, null, 1));
                _columnsClassStudentAttendanceList.put("classAttendanceListId", new TableInfo.Column("classAttendanceListId", "INTEGER", true, 0, null, 1));
                _columnsClassStudentAttendanceList.put("present", new TableInfo.Column("present", "TEXT", false, 0, null, 1));
                _columnsClassStudentAttendanceList.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, 1));
                _columnsClassStudentAttendanceList.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0, null, 1));
                _columnsClassStudentAttendanceList.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, 1));
                _columnsClassStudentAttendanceList.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, 1));
                _columnsClassStudentAttendanceList.put("school_class_section_id", new TableInfo.Column("school_class_section_id", "TEXT", false, 0, null, 1));
                _columnsClassStudentAttendanceList.put("school_subject_id", new TableInfo.Column("school_subject_id", "TEXT", false, 0, null, 1));
                _columnsClassStudentAttendanceList.put("percentage", new TableInfo.Column("percentage", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysClassStudentAttendanceList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesClassStudentAttendanceList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClassStudentAttendanceList = new TableInfo("class_student_attendance_list", _columnsClassStudentAttendanceList, _foreignKeysClassStudentAttendanceList, _indicesClassStudentAttendanceList);
                final TableInfo _existingClassStudentAttendanceList = TableInfo.read(db, "class_student_attendance_list");
                if (! _infoClassStudentAttendanceList.equals(_existingClassStudentAttendanceList)) {
                    return new RoomOpenHelper.ValidationResult(false, "class_student_attendance_list(com.calralio.riims.models.staff.attendance.subjectslist.Classes).\n"
                            + " Expected:\n" + _infoClassStudentAttendanceList + "\n"
                            + " Found:\n" + _existingClassStudentAttendanceList);
                }
                // Twenty columns. uuid, is_twin and twin_uuid are checked as not-null INTEGERs
                // here, in line with the CREATE statement for student_attendance_list_table.
                final HashMap<String, TableInfo.Column> _columnsStudentAttendanceListTable = new HashMap<String, TableInfo.Column>(20);
                _columnsStudentAttendanceListTable.put("studentattendanceId", new TableInfo.Column("studentattendanceId", "INTEGER", true, 1, null, 1));
                _columnsStudentAttendanceListTable.put("enrollmentNo", new TableInfo.Column("enrollmentNo", "INTEGER", true, 0, null, 1));
                _columnsStudentAttendanceListTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("school_id", new TableInfo.Column("school_id", "INTEGER", true, 0, null, 1));
                _columnsStudentAttendanceListTable.put("roll_number", new TableInfo.Column("roll_number", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 0, null, 1));
                _columnsStudentAttendanceListTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("is_twin", new TableInfo.Column("is_twin", "INTEGER", true, 0, null, 1));
                _columnsStudentAttendanceListTable.put("twin_uuid", new TableInfo.Column("twin_uuid", "INTEGER", true, 0, null, 1));
                _columnsStudentAttendanceListTable.put("cameraConfig", new TableInfo.Column("cameraConfig", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("school_class_section_id", new TableInfo.Column("school_class_section_id", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("school_Subject_section_id", new TableInfo.Column("school_Subject_section_id", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("datfile", new TableInfo.Column("datfile", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("is_enrolled", new TableInfo.Column("is_enrolled", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("base64_image", new TableInfo.Column("base64_image", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("isPresent", new TableInfo.Column("isPresent", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("inTime", new TableInfo.Column("inTime", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceListTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStudentAttendanceListTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStudentAttendanceListTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStudentAttendanceListTable = new TableInfo("student_attendance_list_table", _columnsStudentAttendanceListTable, _foreignKeysStudentAttendanceListTable, _indicesStudentAttendanceListTable);
                final TableInfo _existingStudentAttendanceListTable = TableInfo.read(db, "student_attendance_list_table");
                if (! _infoStudentAttendanceListTable.equals(_existingStudentAttendanceListTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "student_attendance_list_table(com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceListTable).\n"
                            + " Expected:\n" + _infoStudentAttendanceListTable + "\n"
                            + " Found:\n" + _existingStudentAttendanceListTable);
                }
                // Twenty-three columns; the five not-null INTEGER columns present, manual,
                // isSynced, monthId and period_id are checked like the rest.
                final HashMap<String, TableInfo.Column> _columnsStudentAttendanceTransactionTable = new HashMap<String, TableInfo.Column>(23);
                _columnsStudentAttendanceTransactionTable.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 1, null, 1));
                _columnsStudentAttendanceTransactionTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("student_id", new TableInfo.Column("student_id", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("class_section_id", new TableInfo.Column("class_section_id", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("present", new TableInfo.Column("present", "INTEGER", true, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("is_twin", new TableInfo.Column("is_twin", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("twin_uuid", new TableInfo.Column("twin_uuid", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("subject_id", new TableInfo.Column("subject_id", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("staff_id", new TableInfo.Column("staff_id", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("manual", new TableInfo.Column("manual", "INTEGER", true, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("punchType", new TableInfo.Column("punchType", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("inTime", new TableInfo.Column("inTime", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("outTime", new TableInfo.Column("outTime", "TEXT", false, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("monthId", new TableInfo.Column("monthId", "INTEGER", true, 0, null, 1));
                _columnsStudentAttendanceTransactionTable.put("period_id", new TableInfo.Column("period_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStudentAttendanceTransactionTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStudentAttendanceTransactionTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStudentAttendanceTransactionTable = new TableInfo("student_attendance_transaction_table", _columnsStudentAttendanceTransactionTable, _foreignKeysStudentAttendanceTransactionTable, _indicesStudentAttendanceTransactionTable);
                final TableInfo _existingStudentAttendanceTransactionTable = TableInfo.read(db, "student_attendance_transaction_table");
                if (! _infoStudentAttendanceTransactionTable.equals(_existingStudentAttendanceTransactionTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "student_attendance_transaction_table(com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable).\n"
                            + " Expected:\n" + _infoStudentAttendanceTransactionTable + "\n"
                            + " Found:\n" + _existingStudentAttendanceTransactionTable);
                }
                // Forty-seven columns, the largest map in the schema. Every entry must stay
                // matched to the CREATE statement for staff_enrollment_list_table, including the
                // two REAL coordinates.
                final HashMap<String, TableInfo.Column> _columnsStaffEnrollmentListTable = new HashMap<String, TableInfo.Column>(47);
                _columnsStaffEnrollmentListTable.put("staffId", new TableInfo.Column("staffId", "INTEGER", true, 1, null, 1));
                _columnsStaffEnrollmentListTable.put("enrollmentNo", new TableInfo.Column("enrollmentNo", "INTEGER", true, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("school_id", new TableInfo.Column("school_id", "INTEGER", true, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("district_id", new TableInfo.Column("district_id", "INTEGER", true, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("is_enrolled", new TableInfo.Column("is_enrolled", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("aadharNo", new TableInfo.Column("aadharNo", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("is_Local_enrolled", new TableInfo.Column("is_Local_enrolled", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("camera_config", new TableInfo.Column("camera_config", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("base64ImageString", new TableInfo.Column("base64ImageString", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("io_time", new TableInfo.Column("io_time", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("is_present", new TableInfo.Column("is_present", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("enrolled_date", new TableInfo.Column("enrolled_date", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("datfile", new TableInfo.Column("datfile", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("in_time", new TableInfo.Column("in_time", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("out_time", new TableInfo.Column("out_time", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("photoId", new TableInfo.Column("photoId", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("local_image_path", new TableInfo.Column("local_image_path", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("local_dat_path", new TableInfo.Column("local_dat_path", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("column1", new TableInfo.Column("column1", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("column2", new TableInfo.Column("column2", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("column3", new TableInfo.Column("column3", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("column4", new TableInfo.Column("column4", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("column5", new TableInfo.Column("column5", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("is_aadhar_verified", new TableInfo.Column("is_aadhar_verified", "INTEGER", true, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("face_image_object", new TableInfo.Column("face_image_object", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("face_dat_object", new TableInfo.Column("face_dat_object", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("block_id", new TableInfo.Column("block_id", "INTEGER", true, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("cluster_name", new TableInfo.Column("cluster_name", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("district_name", new TableInfo.Column("district_name", "TEXT", false, 0, null, 1));
                // REAL with not-null set: the validation treats REAL and TEXT as different types,
                // so storing coordinates as text in this table would need a migration that also
                // changes this entry.
                _columnsStaffEnrollmentListTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("staff_name", new TableInfo.Column("staff_name", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("staff_code", new TableInfo.Column("staff_code", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("school_name", new TableInfo.Column("school_name", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("last_login_time", new TableInfo.Column("last_login_time", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("udise_id", new TableInfo.Column("udise_id", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("token_generated_time", new TableInfo.Column("token_generated_time", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("staffrollnumber", new TableInfo.Column("staffrollnumber", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("staff_uuid", new TableInfo.Column("staff_uuid", "TEXT", false, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("isPeer", new TableInfo.Column("isPeer", "INTEGER", true, 0, null, 1));
                _columnsStaffEnrollmentListTable.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStaffEnrollmentListTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStaffEnrollmentListTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStaffEnrollmentListTable = new TableInfo("staff_enrollment_list_table", _columnsStaffEnrollmentListTable, _foreignKeysStaffEnrollmentListTable, _indicesStaffEnrollmentListTable);
                final TableInfo _existingStaffEnrollmentListTable = TableInfo.read(db, "staff_enrollment_list_table");
                if (! _infoStaffEnrollmentListTable.equals(_existingStaffEnrollmentListTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "staff_enrollment_list_table(com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable).\n"
                            + " Expected:\n" + _infoStaffEnrollmentListTable + "\n"
                            + " Found:\n" + _existingStaffEnrollmentListTable);
                }
                // Thirteen columns, with sno, district_id, user_id and is_password_updated checked
                // as not-null INTEGERs.
                final HashMap<String, TableInfo.Column> _columnsUserLoginTable = new HashMap<String, TableInfo.Column>(13);
                _columnsUserLoginTable.put("UserLoginId", new TableInfo.Column("UserLoginId", "INTEGER", true, 1, null, 1));
                _columnsUserLoginTable.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
                _columnsUserLoginTable.put("sno", new TableInfo.Column("sno", "INTEGER", true, 0, null, 1));
                _columnsUserLoginTable.put("district_id", new TableInfo.Column("district_id", "INTEGER", true, 0, null, 1));
                _columnsUserLoginTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsUserLoginTable.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, 1));
                _columnsUserLoginTable.put("role_id", new TableInfo.Column("role_id", "TEXT", false, 0, null, 1));
                _columnsUserLoginTable.put("school_name", new TableInfo.Column("school_name", "TEXT", false, 0, null, 1));
                _columnsUserLoginTable.put("is_password_updated", new TableInfo.Column("is_password_updated", "INTEGER", true, 0, null, 1));
                _columnsUserLoginTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                _columnsUserLoginTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
                _columnsUserLoginTable.put("staffManual", new TableInfo.Column("staffManual", "TEXT", false, 0, null, 1));
                _columnsUserLoginTable.put("schoolManual", new TableInfo.Column("schoolManual", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserLoginTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserLoginTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserLoginTable = new TableInfo("user_login_table", _columnsUserLoginTable, _foreignKeysUserLoginTable, _indicesUserLoginTable);
                final TableInfo _existingUserLoginTable = TableInfo.read(db, "user_login_table");
                if (! _infoUserLoginTable.equals(_existingUserLoginTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_login_table(com.calralio.riims.roomDB.LoginTable).\n"
                            + " Expected:\n" + _infoUserLoginTable + "\n"
                            + " Found:\n" + _existingUserLoginTable);
                }
                // Nineteen columns, with manual, isSynced and isPeer as the not-null INTEGERs.
                final HashMap<String, TableInfo.Column> _columnsStaffTransactionTable = new HashMap<String, TableInfo.Column>(19);
                _columnsStaffTransactionTable.put("staffTransactionId", new TableInfo.Column("staffTransactionId", "INTEGER", true, 1, null, 1));
                _columnsStaffTransactionTable.put("staffId", new TableInfo.Column("staffId", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("staffRollNumber", new TableInfo.Column("staffRollNumber", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("manual", new TableInfo.Column("manual", "INTEGER", true, 0, null, 1));
                _columnsStaffTransactionTable.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
                _columnsStaffTransactionTable.put("staffName", new TableInfo.Column("staffName", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("column1", new TableInfo.Column("column1", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("column2", new TableInfo.Column("column2", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("column3", new TableInfo.Column("column3", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("column4", new TableInfo.Column("column4", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("column5", new TableInfo.Column("column5", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("deputation", new TableInfo.Column("deputation", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
                _columnsStaffTransactionTable.put("isPeer", new TableInfo.Column("isPeer", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStaffTransactionTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStaffTransactionTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStaffTransactionTable = new TableInfo("staff_transaction_table", _columnsStaffTransactionTable, _foreignKeysStaffTransactionTable, _indicesStaffTransactionTable);
                final TableInfo _existingStaffTransactionTable = TableInfo.read(db, "staff_transaction_table");
                if (! _infoStaffTransactionTable.equals(_existingStaffTransactionTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "staff_transaction_table(com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable).\n"
                            + " Expected:\n" + _infoStaffTransactionTable + "\n"
                            + " Found:\n" + _existingStaffTransactionTable);
                }
                // Eight columns; min_time is the only not-null column besides the key.
                final HashMap<String, TableInfo.Column> _columnsStaffAttendanceTable = new HashMap<String, TableInfo.Column>(8);
                _columnsStaffAttendanceTable.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 1, null, 1));
                _columnsStaffAttendanceTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                _columnsStaffAttendanceTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsStaffAttendanceTable.put("staff_name", new TableInfo.Column("staff_name", "TEXT", false, 0, null, 1));
                _columnsStaffAttendanceTable.put("department_teacher_id", new TableInfo.Column("department_teacher_id", "TEXT", false, 0, null, 1));
                _columnsStaffAttendanceTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                _columnsStaffAttendanceTable.put("min_time", new TableInfo.Column("min_time", "INTEGER", true, 0, null, 1));
                _columnsStaffAttendanceTable.put("out_time", new TableInfo.Column("out_time", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStaffAttendanceTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStaffAttendanceTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStaffAttendanceTable = new TableInfo("staff_attendance_table", _columnsStaffAttendanceTable, _foreignKeysStaffAttendanceTable, _indicesStaffAttendanceTable);
                final TableInfo _existingStaffAttendanceTable = TableInfo.read(db, "staff_attendance_table");
                if (! _infoStaffAttendanceTable.equals(_existingStaffAttendanceTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "staff_attendance_table(com.calralio.riims.roomDB.staff_db.StaffAttendanceTable).\n"
                            + " Expected:\n" + _infoStaffAttendanceTable + "\n"
                            + " Found:\n" + _existingStaffAttendanceTable);
                }
                // Eleven columns, the last table checked before the method reports success.
                final HashMap<String, TableInfo.Column> _columnsPeriodTable = new HashMap<String, TableInfo.Column>(11);
                _columnsPeriodTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPeriodTable.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, 1));
                _columnsPeriodTable.put("class_id", new TableInfo.Column("class_id", "TEXT", false, 0, null, 1));
                _columnsPeriodTable.put("period_id", new TableInfo.Column("period_id", "INTEGER", true, 0, null, 1));
                _columnsPeriodTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsPeriodTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsPeriodTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsPeriodTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                // timetaken is TEXT with not-null set, the one place in the schema where a text
                // column is required; it matches "timetaken TEXT NOT NULL" in createAllTables.
                _columnsPeriodTable.put("timetaken", new TableInfo.Column("timetaken", "TEXT", true, 0, null, 1));
                _columnsPeriodTable.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, 1));
                _columnsPeriodTable.put("attendance_taken", new TableInfo.Column("attendance_taken", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPeriodTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPeriodTable = new TableInfo("period_table", _columnsPeriodTable, _foreignKeysPeriodTable, _indicesPeriodTable);
                final TableInfo _existingPeriodTable = TableInfo.read(db, "period_table");
                if (! _infoPeriodTable.equals(_existingPeriodTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "period_table(com.calralio.riims.roomDB.student_db.attendance.PeriodTable).\n"
                            + " Expected:\n" + _infoPeriodTable + "\n"
                            + " Found:\n" + _existingPeriodTable);
                }
                // Reached only after all thirteen tables matched, so a true result means the whole
                // schema on disk agrees with the maps above.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cefb50025bff718ad787842eb6a2a5c8", "9304eee730b8699457296c26c18dc173");
        // The configuration carries the app context, the database name from the Room builder and
        // the RoomOpenHelper as callback; the factory from the builder decides which SQLite helper
        // implementation actually opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The returned helper is what getOpenHelper yields to the rest of the class, for example
        // to clearAllTables when it asks for a writable database.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Returns an empty list, so Room has no automatic migrations for this database. Any change of
     * the version number must be handled by Migration objects given to the builder or by a
     * fallback the builder allows.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    /**
     * Returns an empty set because no automatic migration needs a spec class; Room therefore
     * expects none to be supplied at build time.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Tells Room which type converters each DAO depends on, so it can check at build time that
     * converters the DAO requires were supplied.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ApplicationDao is the only DAO listed; its converter classes come from
        // ApplicationDao_Impl itself, so the list stays in step with what that class uses.
        _typeConvertersMap.put(ApplicationDao.class, ApplicationDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Returns the one ApplicationDao for this database instance, creating it on first use. Two
     * threads calling it at the same time get the same object.
     */
    @Override
    public ApplicationDao wordDao() {
        // Fast path: once the DAO exists, callers read the volatile field and return without
        // taking the lock.
        if (_applicationDao != null) {
            return _applicationDao;
        } else {
            // Slow path for the first calls; the lock on this database object makes creation
            // happen at most once.
            synchronized(this) {
                // Checked again inside the lock because another thread may have created the DAO
                // between the first null check and acquiring the lock; without this second check,
                // two DAO instances could be built.
                if(_applicationDao == null) {
                    _applicationDao = new ApplicationDao_Impl(this);
                }
                return _applicationDao;
            }
        }
    }
}
