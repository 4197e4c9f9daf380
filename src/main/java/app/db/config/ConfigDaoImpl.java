/*
 * Saves, loads and clears one `Config` record in a Room-managed SQLite table. Writes take two
 * paths: an insertion adapter that replaces any row with the same `id`, and an update adapter
 * keyed on `id`. `getConfig` reads only the first row the query returns and rebuilds a `Config`
 * from it. Six list-valued properties are stored as text. One converter instance per list turns
 * the list into a string when binding and turns the string back into a list when reading, so each
 * converter's two directions must match. Each write runs inside its own transaction, and every
 * public method first rejects a call made from inside a suspending transaction.
 */
package app.db.config;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.calralio.riims.db.dao.ConfigDao;
import com.calralio.riims.inspection.models.config.AnswerTypesListTypeConverter;
import com.calralio.riims.inspection.models.config.ComplaintsMasterListTypeConverter;
import com.calralio.riims.inspection.models.config.Config;
import com.calralio.riims.inspection.models.config.InspectionTypesMasterListTypeConverter;
import com.calralio.riims.inspection.models.config.MeetingsMasterListTypeConverter;
import com.calralio.riims.inspection.models.config.SchoolTypesListTypeConverter;
import com.calralio.riims.inspection.models.config.TextInputTypesMasterListTypeConverter;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConfigDaoImpl implements ConfigDao {
  /**
   * Database every adapter and shared statement is bound to; used here to open and close
   * transactions and to run the read query.
   */
  private final RoomDatabase __db;

  /**
   * Binds a `Config` into a reusable compiled INSERT and executes it. It is built once in the
   * constructor and used by `insert`.
   */
  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  /**
   * Converter for the `meetingMasters` column. The same instance serves the write path
   * (`fromOptionValuesList`) and the read path (`toOptionValuesList`), so what it writes must be
   * readable by it.
   */
  private final MeetingsMasterListTypeConverter __meetingsMasterListTypeConverter = new MeetingsMasterListTypeConverter();

  private final InspectionTypesMasterListTypeConverter __inspectionTypesMasterListTypeConverter = new InspectionTypesMasterListTypeConverter();

  private final TextInputTypesMasterListTypeConverter __textInputTypesMasterListTypeConverter = new TextInputTypesMasterListTypeConverter();

  private final AnswerTypesListTypeConverter __answerTypesListTypeConverter = new AnswerTypesListTypeConverter();

  private final SchoolTypesListTypeConverter __schoolTypesListTypeConverter = new SchoolTypesListTypeConverter();

  private final ComplaintsMasterListTypeConverter __complaintsMasterListTypeConverter = new ComplaintsMasterListTypeConverter();

  /**
   * Binds a `Config` into a reusable compiled UPDATE whose WHERE clause matches on `id`; used by
   * `update`.
   */
  private final EntityDeletionOrUpdateAdapter<Config> __updateAdapterOfConfig;

  /**
   * Holds the DELETE statement; `deleteAll` acquires it for one call and releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an existing row with the same `id` is removed and this row written in
        // its place, instead of the insert failing. The 19 placeholders follow this column order,
        // and every bind index below depends on it.
        return "INSERT OR REPLACE INTO `Config` (`id`,`datfile`,`syncTimeIntervalInMins`,`manualAttendanceNotEnabledMessage`,`withoutSyncDataTryingToDownloadErrorMessage`,`zeroEnrollStudentsToTakeAttendanceMessage`,`zeroEnrollStaffToTakeAttendanceMessage`,`currentTimeStamp`,`delayTime`,`meetingMasters`,`inspectionTypesMasters`,`textInputTypesMasters`,`answerTypes`,`schoolTypes`,`complaintMasters`,`isRootTitle`,`isRootMessage`,`bucketName`,`minioEndPoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Config entity) {
        // The id is bound with no null branch, so this column always gets a value. Each nullable
        // property that follows is bound as SQL NULL when it is null and as its value otherwise.
        statement.bindLong(1, entity.getId());
        if (entity.getDatfile() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDatfile());
        }
        if (entity.getSyncTimeIntervalInMins() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSyncTimeIntervalInMins());
        }
        if (entity.getManualAttendanceNotEnabledMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getManualAttendanceNotEnabledMessage());
        }
        if (entity.getWithoutSyncDataTryingToDownloadErrorMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getWithoutSyncDataTryingToDownloadErrorMessage());
        }
        if (entity.getZeroEnrollStudentsToTakeAttendanceMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getZeroEnrollStudentsToTakeAttendanceMessage());
        }
        if (entity.getZeroEnrollStaffToTakeAttendanceMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getZeroEnrollStaffToTakeAttendanceMessage());
        }
        // `currentTimeStamp` is the only column besides `id` bound as an integer; `getConfig`
        // reads it back with `getLong`.
        if (entity.getCurrentTimeStamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCurrentTimeStamp());
        }
        if (entity.getDelayTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDelayTime());
        }
        // List properties go through their converter first. Only a null result from the converter
        // becomes SQL NULL; what a null or empty list turns into is up to the converter.
        final String _tmp = __meetingsMasterListTypeConverter.fromOptionValuesList(entity.getMeetingMasters());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        final String _tmp_1 = __inspectionTypesMasterListTypeConverter.fromOptionValuesList(entity.getInspectionTypesMasters());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __textInputTypesMasterListTypeConverter.fromOptionValuesList(entity.getTextInputTypesMasters());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __answerTypesListTypeConverter.fromOptionValuesList(entity.getAnswerTypes());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __schoolTypesListTypeConverter.fromOptionValuesList(entity.getSchoolTypes());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __complaintsMasterListTypeConverter.fromOptionValuesList(entity.getComplaintMasters());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        // The four remaining columns, indices 16 to 19, are plain nullable strings bound the same
        // way as the earlier message columns.
        if (entity.getIsRootTitle() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getIsRootTitle());
        }
        if (entity.getIsRootMessage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getIsRootMessage());
        }
        if (entity.getBucketName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBucketName());
        }
        if (entity.getMinioEndPoint() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMinioEndPoint());
        }
      }
    };
    this.__updateAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a constraint conflict during the update leaves the row unchanged instead
        // of raising an error. Placeholders 1 to 19 set the columns and placeholder 20 selects the
        // row by `id`.
        return "UPDATE OR IGNORE `Config` SET `id` = ?,`datfile` = ?,`syncTimeIntervalInMins` = ?,`manualAttendanceNotEnabledMessage` = ?,`withoutSyncDataTryingToDownloadErrorMessage` = ?,`zeroEnrollStudentsToTakeAttendanceMessage` = ?,`zeroEnrollStaffToTakeAttendanceMessage` = ?,`currentTimeStamp` = ?,`delayTime` = ?,`meetingMasters` = ?,`inspectionTypesMasters` = ?,`textInputTypesMasters` = ?,`answerTypes` = ?,`schoolTypes` = ?,`complaintMasters` = ?,`isRootTitle` = ?,`isRootMessage` = ?,`bucketName` = ?,`minioEndPoint` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Config entity) {
        // Bindings 1 to 19 repeat the insertion adapter's order exactly, including the same
        // converter calls for columns 10 to 15.
        statement.bindLong(1, entity.getId());
        if (entity.getDatfile() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDatfile());
        }
        if (entity.getSyncTimeIntervalInMins() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSyncTimeIntervalInMins());
        }
        if (entity.getManualAttendanceNotEnabledMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getManualAttendanceNotEnabledMessage());
        }
        if (entity.getWithoutSyncDataTryingToDownloadErrorMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getWithoutSyncDataTryingToDownloadErrorMessage());
        }
        if (entity.getZeroEnrollStudentsToTakeAttendanceMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getZeroEnrollStudentsToTakeAttendanceMessage());
        }
        if (entity.getZeroEnrollStaffToTakeAttendanceMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getZeroEnrollStaffToTakeAttendanceMessage());
        }
        if (entity.getCurrentTimeStamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCurrentTimeStamp());
        }
        if (entity.getDelayTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDelayTime());
        }
        final String _tmp = __meetingsMasterListTypeConverter.fromOptionValuesList(entity.getMeetingMasters());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        final String _tmp_1 = __inspectionTypesMasterListTypeConverter.fromOptionValuesList(entity.getInspectionTypesMasters());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __textInputTypesMasterListTypeConverter.fromOptionValuesList(entity.getTextInputTypesMasters());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __answerTypesListTypeConverter.fromOptionValuesList(entity.getAnswerTypes());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __schoolTypesListTypeConverter.fromOptionValuesList(entity.getSchoolTypes());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __complaintsMasterListTypeConverter.fromOptionValuesList(entity.getComplaintMasters());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        if (entity.getIsRootTitle() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getIsRootTitle());
        }
        if (entity.getIsRootMessage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getIsRootMessage());
        }
        if (entity.getBucketName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBucketName());
        }
        if (entity.getMinioEndPoint() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMinioEndPoint());
        }
        // The WHERE id gets the same `getId()` value as column 1, so this statement never changes
        // a row's id. For example, an entity with id 1 rewrites the row with id 1, and if no such
        // row exists nothing is written and no row is inserted.
        statement.bindLong(20, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM Config";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: no converters are supplied from outside, because the six this class
   * uses are created in its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Long insert(final Config config) {
    // Room check that throws if this thread is inside a suspending transaction, where this
    // blocking call must not run.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row; the primitive is boxed, so the
      // returned `Long` is never null.
      long _result = this.__insertionAdapterOfConfig.insertAndReturnId(config);
      // Marking success before `endTransaction` commits the write. If the adapter throws, this
      // step is skipped and the `finally` block ends the transaction without committing.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final Config config) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Binds the entity and runs the update. The affected-row count `handle` returns is
      // discarded, so a call that matched no row looks the same to the caller as one that did.
      this.__updateAdapterOfConfig.handle(config);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in `finally` after it
    // ends. This returns it to its shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      // The number of deleted rows is not returned; zero rows on an empty table is not an error.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Config getConfig() {
    // With no WHERE or ORDER BY, the row read is whichever one SQLite returns first when the table
    // holds more than one. The query has no arguments, so the acquired query is given 0 bind
    // slots.
    final String _sql = "SELECT * from Config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // `false` asks Room not to copy the cursor, and `null` means no cancellation signal, so the
    // cursor reads rows straight from the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once before any row is read. A missing column throws
      // here, and the `finally` block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatfile = CursorUtil.getColumnIndexOrThrow(_cursor, "datfile");
      final int _cursorIndexOfSyncTimeIntervalInMins = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTimeIntervalInMins");
      final int _cursorIndexOfManualAttendanceNotEnabledMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "manualAttendanceNotEnabledMessage");
      final int _cursorIndexOfWithoutSyncDataTryingToDownloadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutSyncDataTryingToDownloadErrorMessage");
      final int _cursorIndexOfZeroEnrollStudentsToTakeAttendanceMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "zeroEnrollStudentsToTakeAttendanceMessage");
      final int _cursorIndexOfZeroEnrollStaffToTakeAttendanceMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "zeroEnrollStaffToTakeAttendanceMessage");
      final int _cursorIndexOfCurrentTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeStamp");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delayTime");
      final int _cursorIndexOfMeetingMasters = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingMasters");
      final int _cursorIndexOfInspectionTypesMasters = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionTypesMasters");
      final int _cursorIndexOfTextInputTypesMasters = CursorUtil.getColumnIndexOrThrow(_cursor, "textInputTypesMasters");
      final int _cursorIndexOfAnswerTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTypes");
      final int _cursorIndexOfSchoolTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTypes");
      final int _cursorIndexOfComplaintMasters = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintMasters");
      final int _cursorIndexOfIsRootTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isRootTitle");
      final int _cursorIndexOfIsRootMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isRootMessage");
      final int _cursorIndexOfBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketName");
      final int _cursorIndexOfMinioEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "minioEndPoint");
      final Config _result;
      // Only the first row is read; an empty table skips this branch.
      if (_cursor.moveToFirst()) {
        _result = new Config();
        // The id is read with `getInt` although the adapters bind it with `bindLong`.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        // For each nullable column, `isNull` is checked before reading, so a stored NULL reaches
        // the setter as null.
        if (_cursor.isNull(_cursorIndexOfDatfile)) {
          _result.setDatfile(null);
        } else {
          _result.setDatfile(_cursor.getString(_cursorIndexOfDatfile));
        }
        if (_cursor.isNull(_cursorIndexOfSyncTimeIntervalInMins)) {
          _result.setSyncTimeIntervalInMins(null);
        } else {
          _result.setSyncTimeIntervalInMins(_cursor.getString(_cursorIndexOfSyncTimeIntervalInMins));
        }
        if (_cursor.isNull(_cursorIndexOfManualAttendanceNotEnabledMessage)) {
          _result.setManualAttendanceNotEnabledMessage(null);
        } else {
          _result.setManualAttendanceNotEnabledMessage(_cursor.getString(_cursorIndexOfManualAttendanceNotEnabledMessage));
        }
        if (_cursor.isNull(_cursorIndexOfWithoutSyncDataTryingToDownloadErrorMessage)) {
          _result.setWithoutSyncDataTryingToDownloadErrorMessage(null);
        } else {
          _result.setWithoutSyncDataTryingToDownloadErrorMessage(_cursor.getString(_cursorIndexOfWithoutSyncDataTryingToDownloadErrorMessage));
        }
        if (_cursor.isNull(_cursorIndexOfZeroEnrollStudentsToTakeAttendanceMessage)) {
          _result.setZeroEnrollStudentsToTakeAttendanceMessage(null);
        } else {
          _result.setZeroEnrollStudentsToTakeAttendanceMessage(_cursor.getString(_cursorIndexOfZeroEnrollStudentsToTakeAttendanceMessage));
        }
        if (_cursor.isNull(_cursorIndexOfZeroEnrollStaffToTakeAttendanceMessage)) {
          _result.setZeroEnrollStaffToTakeAttendanceMessage(null);
        } else {
          _result.setZeroEnrollStaffToTakeAttendanceMessage(_cursor.getString(_cursorIndexOfZeroEnrollStaffToTakeAttendanceMessage));
        }
        // Read into a boxed `Long` so that a NULL stays null; `getLong` alone would give 0 for
        // NULL.
        final Long _tmpCurrentTimeStamp;
        if (_cursor.isNull(_cursorIndexOfCurrentTimeStamp)) {
          _tmpCurrentTimeStamp = null;
        } else {
          _tmpCurrentTimeStamp = _cursor.getLong(_cursorIndexOfCurrentTimeStamp);
        }
        _result.setCurrentTimeStamp(_tmpCurrentTimeStamp);
        if (_cursor.isNull(_cursorIndexOfDelayTime)) {
          _result.setDelayTime(null);
        } else {
          _result.setDelayTime(_cursor.getString(_cursorIndexOfDelayTime));
        }
        // A NULL column is passed to the converter as a null string, so the converter alone
        // decides what list, or null, the property gets. The same pattern repeats for the other
        // five list columns.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMeetingMasters)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMeetingMasters);
        }
        _result.setMeetingMasters(__meetingsMasterListTypeConverter.toOptionValuesList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInspectionTypesMasters)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInspectionTypesMasters);
        }
        _result.setInspectionTypesMasters(__inspectionTypesMasterListTypeConverter.toOptionValuesList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTextInputTypesMasters)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTextInputTypesMasters);
        }
        _result.setTextInputTypesMasters(__textInputTypesMasterListTypeConverter.toOptionValuesList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnswerTypes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnswerTypes);
        }
        _result.setAnswerTypes(__answerTypesListTypeConverter.toOptionValuesList(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSchoolTypes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSchoolTypes);
        }
        _result.setSchoolTypes(__schoolTypesListTypeConverter.toOptionValuesList(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfComplaintMasters)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfComplaintMasters);
        }
        _result.setComplaintMasters(__complaintsMasterListTypeConverter.toOptionValuesList(_tmp_5));
        // The last four columns, like the first nine, are plain nullable strings.
        if (_cursor.isNull(_cursorIndexOfIsRootTitle)) {
          _result.setIsRootTitle(null);
        } else {
          _result.setIsRootTitle(_cursor.getString(_cursorIndexOfIsRootTitle));
        }
        if (_cursor.isNull(_cursorIndexOfIsRootMessage)) {
          _result.setIsRootMessage(null);
        } else {
          _result.setIsRootMessage(_cursor.getString(_cursorIndexOfIsRootMessage));
        }
        if (_cursor.isNull(_cursorIndexOfBucketName)) {
          _result.setBucketName(null);
        } else {
          _result.setBucketName(_cursor.getString(_cursorIndexOfBucketName));
        }
        if (_cursor.isNull(_cursorIndexOfMinioEndPoint)) {
          _result.setMinioEndPoint(null);
        } else {
          _result.setMinioEndPoint(_cursor.getString(_cursorIndexOfMinioEndPoint));
        }
      } else {
        // Callers must handle a null result when the table has no rows, for example after
        // `deleteAll`.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in `finally`, so both happen even when a
      // column lookup or converter call throws.
      _cursor.close();
      _statement.release();
    }
  }
}
