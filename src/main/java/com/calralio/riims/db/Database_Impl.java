/*
 * Opens and checks the local SQLite file behind the inspection module and hands out its DAOs.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * five tables, and RoomDatabase calls it once while it initialises. On each open, onOpen starts
 * the invalidation tracker over the same five tables, so observers hear about writes. Each DAO
 * getter builds its implementation lazily and returns that same object afterwards. The CREATE
 * statements, validation maps, version and both hashes have to change together, or opens fail or
 * keep an old table shape.
 */
package com.calralio.riims.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.config.ComplaintsDaoImpl;
import app.db.config.ConfigDaoImpl;
import app.db.config.InspectionDaoImpl;
import app.db.config.MeetingsDaoImpl;
import app.db.config.UserInfoDaoImpl;

import com.calralio.riims.db.dao.ComplaintsDao;
import com.calralio.riims.db.dao.ConfigDao;
import com.calralio.riims.db.dao.InspectionDao;
import com.calralio.riims.db.dao.MeetingsDao;
import com.calralio.riims.db.dao.UserInfoDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of Database over five tables (UserInfo, Config, Inspection, Complaints,
 * Meetings), written by hand in the form room-compiler 2.4.2 gives it, as this build runs no
 * annotation processor. The tables and columns are the ones the app.db.config DAO implementations
 * read and write; both hashes are the ones Room 2.4.2 computes for these CREATE statements.
 */
public final class Database_Impl extends Database {
    /**
     * Each DAO is built at most once per database instance by its getter. volatile ensures the
     * unlocked first read sees a fully constructed object, which the double-checked lock in the
     * getters relies on.
     */
    private volatile UserInfoDao _userInfoDao;

    private volatile ConfigDao _configDao;

    private volatile InspectionDao _inspectionDao;

    private volatile ComplaintsDao _complaintsDao;

    private volatile MeetingsDao _meetingsDao;

    /**
     * RoomDatabase calls this with the builder's configuration. The returned helper opens the file
     * only when a connection is first requested, so no SQL runs here.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1; no migrations are registered, so Database's builder drops and
        // recreates the tables when an older file is opened.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // userId is the whole key. A row without userId or roleId is rejected by the NOT
                // NULL constraints.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`username` TEXT, `password` TEXT, `isLoggedIn` INTEGER, `userId` INTEGER NOT NULL, `accessToken` TEXT, `displayName` TEXT, `dise_code` TEXT, `roleName` TEXT, `roleId` INTEGER NOT NULL, `lastLoginTime` TEXT, PRIMARY KEY(`userId`))");
                // Config is keyed by an integer id, and every other column is nullable. Any
                // structured value must be turned into text or a number before it is stored;
                // ConfigDaoImpl declares converters for that.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER NOT NULL, `datfile` TEXT, `syncTimeIntervalInMins` TEXT, `manualAttendanceNotEnabledMessage` TEXT, `withoutSyncDataTryingToDownloadErrorMessage` TEXT, `zeroEnrollStudentsToTakeAttendanceMessage` TEXT, `zeroEnrollStaffToTakeAttendanceMessage` TEXT, `currentTimeStamp` INTEGER, `delayTime` TEXT, `meetingMasters` TEXT, `inspectionTypesMasters` TEXT, `textInputTypesMasters` TEXT, `answerTypes` TEXT, `schoolTypes` TEXT, `complaintMasters` TEXT, `isRootTitle` TEXT, `isRootMessage` TEXT, `bucketName` TEXT, `minioEndPoint` TEXT, PRIMARY KEY(`id`))");
                // Rows are keyed by inspection_id. uniqueInspectionId is an ordinary nullable
                // column with no unique index, and inspector_id and userId are required on every
                // row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Inspection` (`inspection_id` INTEGER NOT NULL, `uniqueInspectionId` TEXT, `inspection_description` TEXT, `inspection_type` TEXT, `date` TEXT, `inspection_schedule_type` TEXT, `inspector_id` INTEGER NOT NULL, `inspection_end_date` TEXT, `inspection_code` TEXT, `inspection_type_id` TEXT, `designation` TEXT, `userImage` TEXT, `latitude` TEXT, `longitude` TEXT, `inspection_name` TEXT, `pastObservations` TEXT, `inProgress` INTEGER, `isSubmitted` INTEGER, `userId` INTEGER NOT NULL, `categories` TEXT, `schoolName` TEXT, `dseCode` TEXT, `clusterName` TEXT, `districtName` TEXT, `blockName` TEXT, `contactPerson` TEXT, `contactNumber` TEXT, `synced` INTEGER, PRIMARY KEY(`inspection_id`))");
                // Complaints is keyed by a TEXT id, so a record needs a non-null string id before
                // insert. There are no foreign keys, and userId ties a row to a user only by
                // value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Complaints` (`complaintType` TEXT, `created_date` TEXT, `diseCode` TEXT, `complaintTypeId` INTEGER NOT NULL, `title` TEXT, `complaintDate` TEXT, `description` TEXT, `complaintStatus` TEXT, `reason` TEXT, `id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `videoAttachment` TEXT, `imageAttachment` TEXT, `synced` INTEGER, `isSubmitted` INTEGER, PRIMARY KEY(`id`))");
                // Meetings uses the same TEXT key rule. noOfAttendies and totalTimeOfMeeting are
                // required integers, alongside meetingTypeId and userId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Meetings` (`created_date` TEXT, `diseCode` TEXT, `meetingType` TEXT, `meetingTypeId` INTEGER NOT NULL, `meetingDate` TEXT, `title` TEXT, `description` TEXT, `noOfAttendies` INTEGER NOT NULL, `totalTimeOfMeeting` INTEGER NOT NULL, `id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `videoAttachment` TEXT, `momDocumentAttachment` TEXT, `synced` INTEGER, `imageAttachment` TEXT, PRIMARY KEY(`id`))");
                // On later opens, RoomOpenHelper reads the stored hash back from this table and
                // compares it with the identity and legacy hashes given to it. A file whose hash
                // matches neither is refused with an IllegalStateException.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash is passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a4ac902a3ae60134d6b679509d30cc5')");
            }

            // Reached only through a destructive migration. room_master_table is not dropped;
            // RoomOpenHelper runs createAllTables next, and its INSERT OR REPLACE rewrites the
            // hash row, leaving the file empty but current.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
                db.execSQL("DROP TABLE IF EXISTS `Config`");
                db.execSQL("DROP TABLE IF EXISTS `Inspection`");
                db.execSQL("DROP TABLE IF EXISTS `Complaints`");
                db.execSQL("DROP TABLE IF EXISTS `Meetings`");
                // mCallbacks holds the builder's addCallback entries and is null when none were
                // added, hence the check in each hook.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs once for a new file, after createAllTables and the hash row are written, so
            // callbacks see empty tables.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker starts and before any DAO query,
                // because RoomDatabase reads it to decide whether the database is open.
                mDatabase = db;
                // Sets up the tracker's bookkeeping on this connection, so later writes to the
                // five tables mark dependent observers stale.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Runs before any migration step. None of the five tables is FTS, so this only clears
            // such triggers if the file has any from another schema.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing to redo after migrating, since there are no FTS tables whose triggers need
            // recreating.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Each table as createAllTables makes it: name, declared type, NOT NULL, primary-key
            // position. The first table that differs from the file fails the open.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected shape of UserInfo. The HashMap capacity of ten matches its ten
                // columns. The last two Column arguments are the default value (none here) and the
                // origin marker. TableInfo.equals compares the column maps and the key and index
                // sets, so the order of these puts does not matter.
                final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(10);
                _columnsUserInfo.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("isLoggedIn", new TableInfo.Column("isLoggedIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // userId has key position 1 because it alone forms the key. A two-column key would
                // number its columns 1 and 2, and non-key columns use 0.
                _columnsUserInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("dise_code", new TableInfo.Column("dise_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // roleId is NOT NULL but not part of the key, so it carries true together with
                // position 0.
                _columnsUserInfo.put("roleId", new TableInfo.Column("roleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("lastLoginTime", new TableInfo.Column("lastLoginTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
                // TableInfo.read asks SQLite for the live table's columns, foreign keys and
                // indices. A table missing from the file reads back with no columns, so it never
                // equals the expected shape.
                final TableInfo _existingUserInfo = TableInfo.read(db, "UserInfo");
                if (! _infoUserInfo.equals(_existingUserInfo)) {
                    // The message names the table and its model class and prints both shapes.
                    // RoomOpenHelper puts it into the exception it throws, which makes the
                    // differing column easy to find.
                    return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.calralio.riims.inspection.models.userinfo.UserInfo).\n"
                            + " Expected:\n" + _infoUserInfo + "\n"
                            + " Found:\n" + _existingUserInfo);
                }
                // Config has 19 columns. Besides the id key, currentTimeStamp is the only INTEGER,
                // so delayTime and syncTimeIntervalInMins must stay TEXT to match.
                final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(19);
                _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("datfile", new TableInfo.Column("datfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("syncTimeIntervalInMins", new TableInfo.Column("syncTimeIntervalInMins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("manualAttendanceNotEnabledMessage", new TableInfo.Column("manualAttendanceNotEnabledMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("withoutSyncDataTryingToDownloadErrorMessage", new TableInfo.Column("withoutSyncDataTryingToDownloadErrorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("zeroEnrollStudentsToTakeAttendanceMessage", new TableInfo.Column("zeroEnrollStudentsToTakeAttendanceMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("zeroEnrollStaffToTakeAttendanceMessage", new TableInfo.Column("zeroEnrollStaffToTakeAttendanceMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("currentTimeStamp", new TableInfo.Column("currentTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("delayTime", new TableInfo.Column("delayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("meetingMasters", new TableInfo.Column("meetingMasters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("inspectionTypesMasters", new TableInfo.Column("inspectionTypesMasters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("textInputTypesMasters", new TableInfo.Column("textInputTypesMasters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("answerTypes", new TableInfo.Column("answerTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("schoolTypes", new TableInfo.Column("schoolTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("complaintMasters", new TableInfo.Column("complaintMasters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("isRootTitle", new TableInfo.Column("isRootTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("isRootMessage", new TableInfo.Column("isRootMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("bucketName", new TableInfo.Column("bucketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("minioEndPoint", new TableInfo.Column("minioEndPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfig = new TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
                final TableInfo _existingConfig = TableInfo.read(db, "Config");
                if (! _infoConfig.equals(_existingConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "Config(com.calralio.riims.inspection.models.config.Config).\n"
                            + " Expected:\n" + _infoConfig + "\n"
                            + " Found:\n" + _existingConfig);
                }
                // Inspection has 28 columns keyed by inspection_id. inProgress, isSubmitted and
                // synced are nullable INTEGERs, while inspector_id and userId are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsInspection = new HashMap<String, TableInfo.Column>(28);
                _columnsInspection.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("uniqueInspectionId", new TableInfo.Column("uniqueInspectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("inspection_description", new TableInfo.Column("inspection_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("inspection_type", new TableInfo.Column("inspection_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("inspection_schedule_type", new TableInfo.Column("inspection_schedule_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("inspector_id", new TableInfo.Column("inspector_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("inspection_end_date", new TableInfo.Column("inspection_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("inspection_code", new TableInfo.Column("inspection_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("inspection_type_id", new TableInfo.Column("inspection_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("userImage", new TableInfo.Column("userImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("inspection_name", new TableInfo.Column("inspection_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("pastObservations", new TableInfo.Column("pastObservations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("inProgress", new TableInfo.Column("inProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("isSubmitted", new TableInfo.Column("isSubmitted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("schoolName", new TableInfo.Column("schoolName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("dseCode", new TableInfo.Column("dseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("clusterName", new TableInfo.Column("clusterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("blockName", new TableInfo.Column("blockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInspection.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInspection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInspection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInspection = new TableInfo("Inspection", _columnsInspection, _foreignKeysInspection, _indicesInspection);
                final TableInfo _existingInspection = TableInfo.read(db, "Inspection");
                if (! _infoInspection.equals(_existingInspection)) {
                    return new RoomOpenHelper.ValidationResult(false, "Inspection(com.calralio.riims.inspection.models.inspection.Inspection).\n"
                            + " Expected:\n" + _infoInspection + "\n"
                            + " Found:\n" + _existingInspection);
                }
                // Complaints has 15 columns. id is TEXT with key position 1, and complaintTypeId
                // and userId are the NOT NULL integers.
                final HashMap<String, TableInfo.Column> _columnsComplaints = new HashMap<String, TableInfo.Column>(15);
                _columnsComplaints.put("complaintType", new TableInfo.Column("complaintType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("diseCode", new TableInfo.Column("diseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("complaintTypeId", new TableInfo.Column("complaintTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("complaintDate", new TableInfo.Column("complaintDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("complaintStatus", new TableInfo.Column("complaintStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("videoAttachment", new TableInfo.Column("videoAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("imageAttachment", new TableInfo.Column("imageAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplaints.put("isSubmitted", new TableInfo.Column("isSubmitted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComplaints = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComplaints = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoComplaints = new TableInfo("Complaints", _columnsComplaints, _foreignKeysComplaints, _indicesComplaints);
                final TableInfo _existingComplaints = TableInfo.read(db, "Complaints");
                if (! _infoComplaints.equals(_existingComplaints)) {
                    return new RoomOpenHelper.ValidationResult(false, "Complaints(com.calralio.riims.inspection.models.complaints.Complaints).\n"
                            + " Expected:\n" + _infoComplaints + "\n"
                            + " Found:\n" + _existingComplaints);
                }
                // Meetings also has 15 columns, keyed by a TEXT id at position 1. Its required
                // integers are meetingTypeId, noOfAttendies, totalTimeOfMeeting and userId.
                final HashMap<String, TableInfo.Column> _columnsMeetings = new HashMap<String, TableInfo.Column>(15);
                _columnsMeetings.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("diseCode", new TableInfo.Column("diseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("meetingType", new TableInfo.Column("meetingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("meetingTypeId", new TableInfo.Column("meetingTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("meetingDate", new TableInfo.Column("meetingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("noOfAttendies", new TableInfo.Column("noOfAttendies", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("totalTimeOfMeeting", new TableInfo.Column("totalTimeOfMeeting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("videoAttachment", new TableInfo.Column("videoAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("momDocumentAttachment", new TableInfo.Column("momDocumentAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("imageAttachment", new TableInfo.Column("imageAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMeetings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMeetings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMeetings = new TableInfo("Meetings", _columnsMeetings, _foreignKeysMeetings, _indicesMeetings);
                final TableInfo _existingMeetings = TableInfo.read(db, "Meetings");
                if (! _infoMeetings.equals(_existingMeetings)) {
                    return new RoomOpenHelper.ValidationResult(false, "Meetings(com.calralio.riims.inspection.models.meetings.Meetings).\n"
                            + " Expected:\n" + _infoMeetings + "\n"
                            + " Found:\n" + _existingMeetings);
                }
                // Reached only when all five tables match. RoomOpenHelper then records the
                // identity hash, so later opens compare the hash instead of repeating this check.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6a4ac902a3ae60134d6b679509d30cc5", "a20c93cdfd69305e10273d46ab5aaab3");
        // The second hash string above is the legacy one, and a stored hash equal to either string
        // is accepted. The builder's helper factory opens the file named by config.name; a null
        // name gives an in-memory database that is lost on close.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the five tables whose writes notify observers. Both maps are empty because there are
     * no FTS shadow tables and no views. A table left out of this list would never refresh the
     * queries that read it.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo","Config","Inspection","Complaints","Meetings");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, since the
        // deletes and VACUUM can take long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The five deletes share one transaction, so either all tables are emptied or, on failure,
        // none are. With no foreign keys, their order does not matter. Only rows are removed; the
        // tables and the hash row stay.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserInfo`");
            _db.execSQL("DELETE FROM `Config`");
            _db.execSQL("DELETE FROM `Inspection`");
            _db.execSQL("DELETE FROM `Complaints`");
            _db.execSQL("DELETE FROM `Meetings`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction is in finally, so a failed delete still ends the transaction and
            // rolls it back.
            super.endTransaction();
            // A full WAL checkpoint writes the emptied state into the main file, and VACUUM then
            // shrinks it. VACUUM cannot run inside a transaction, so it is skipped when the caller
            // holds one around this call. Both steps still run if a delete threw.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the converter classes it needs. Room checks at build time that every
        // listed class was supplied through the builder, and the build fails if one is missing.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ConfigDao.class, ConfigDaoImpl.getRequiredConverters());
        // InspectionDaoImpl makes its converters itself and declares no list of them.
        _typeConvertersMap.put(InspectionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ComplaintsDao.class, ComplaintsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MeetingsDao.class, MeetingsDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations exist, so upgrades go only through the
        // builder's migrations or its fallback.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public UserInfoDao getUserInfoDao() {
        // Builds UserInfoDaoImpl on first use. The unlocked read returns the cached DAO on every
        // later call, and the second check inside the lock stops two threads that both saw null
        // from building two.
        if (_userInfoDao != null) {
            return _userInfoDao;
        } else {
            synchronized(this) {
                if(_userInfoDao == null) {
                    _userInfoDao = new UserInfoDaoImpl(this);
                }
                return _userInfoDao;
            }
        }
    }

    @Override
    public ConfigDao getConfigDao() {
        if (_configDao != null) {
            return _configDao;
        } else {
            // Same lazy single-instance pattern as getUserInfoDao, with ConfigDaoImpl.
            synchronized(this) {
                if(_configDao == null) {
                    _configDao = new ConfigDaoImpl(this);
                }
                return _configDao;
            }
        }
    }

    @Override
    public InspectionDao getInspectionDao() {
        if (_inspectionDao != null) {
            return _inspectionDao;
        } else {
            // Same lazy single-instance pattern, with InspectionDaoImpl.
            synchronized(this) {
                if(_inspectionDao == null) {
                    _inspectionDao = new InspectionDaoImpl(this);
                }
                return _inspectionDao;
            }
        }
    }

    @Override
    public ComplaintsDao getComplaintsDao() {
        if (_complaintsDao != null) {
            return _complaintsDao;
        } else {
            // Same lazy single-instance pattern, with ComplaintsDaoImpl.
            synchronized(this) {
                if(_complaintsDao == null) {
                    _complaintsDao = new ComplaintsDaoImpl(this);
                }
                return _complaintsDao;
            }
        }
    }

    @Override
    public MeetingsDao getMeetingsDao() {
        if (_meetingsDao != null) {
            return _meetingsDao;
        } else {
            // All five getters lock on this database, so first calls to different DAOs briefly
            // wait for one another. Once built, a DAO is returned without locking.
            synchronized(this) {
                if(_meetingsDao == null) {
                    _meetingsDao = new MeetingsDaoImpl(this);
                }
                return _meetingsDao;
            }
        }
    }
}
