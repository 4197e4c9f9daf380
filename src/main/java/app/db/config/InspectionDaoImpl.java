/*
 * Stores, updates, looks up and deletes Inspection rows in the Inspection table of a Room
 * database, turning each Inspection object into 28 column values and back. Writes go through two
 * statement helpers built once in the constructor: an insertion adapter that binds all 28 columns
 * and an update adapter that binds the same 28 plus the key for its WHERE clause. The three
 * list-valued fields travel as text through converter objects held in fields and used on both the
 * write and read paths. Every read method binds its arguments, runs a query, copies each cursor
 * row into a new Inspection in the same column order, and frees the cursor and the pooled query in
 * a finally block.
 */
package app.db.config;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.calralio.riims.db.dao.InspectionDao;
import com.calralio.riims.inspection.models.CategoryListTypeConverter;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.inspection.PastObservationsConverter;
import com.calralio.riims.inspection.models.meetings.MediaAttachmentTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each public method works on its own. It checks the calling context, does its work, and releases
 * what it acquired before returning. Between calls the object holds only the database handle, the
 * reusable statement helpers and the converters, so one instance can serve repeated calls.
 */
public final class InspectionDaoImpl implements InspectionDao {
  /**
   * Every query, statement and transaction in this class runs against this handle. Transactions
   * opened here must be closed on the same handle, which each write method does in its finally
   * block.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and its binder. It is built once in the constructor and reused by
   * insert for every call, so the SQL text and the bind positions below must stay in step.
   */
  private final EntityInsertionAdapter<Inspection> __insertionAdapterOfInspection;

  /**
   * The three converters are shared by the insert binder, the update binder and all three readers.
   * A list is therefore written and read back by the same object. They belong to the columns
   * userImage, pastObservations and categories, in that order, and must not be swapped.
   */
  private final MediaAttachmentTypeConverter mediaAttachmentTypeConverter = new MediaAttachmentTypeConverter();

  private final PastObservationsConverter pastObservationsConverter = new PastObservationsConverter();

  private final CategoryListTypeConverter categoryListTypeConverter = new CategoryListTypeConverter();

  /**
   * Holds the UPDATE statement and its binder. update reuses it, and handle returns how many rows
   * the statement changed.
   */
  private final EntityDeletionOrUpdateAdapter<Inspection> __updateAdapterOfInspection;

  /**
   * Holds the reusable DELETE statement for deleteAll. Callers must pair each acquire with a
   * release, so that later calls can get the statement back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement helpers and runs no SQL. Nothing touches the database until one of
   * the DAO methods is called, so constructing this object is cheap. It expects the database that
   * owns the Inspection table.
   */
  public InspectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspection = new EntityInsertionAdapter<Inspection>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE makes SQLite skip, with no error, a row that would break a uniqueness
        // or NOT NULL rule, and the stored row stays as it was. Re-inserting an inspection
        // therefore never overwrites it; update is the path that changes an existing row. The 28
        // question marks match the 28 columns in order, and the binder below fills them by
        // position, starting at 1.
        return "INSERT OR IGNORE INTO `Inspection` (`inspection_id`,`uniqueInspectionId`,`inspection_description`,`inspection_type`,`date`,`inspection_schedule_type`,`inspector_id`,`inspection_end_date`,`inspection_code`,`inspection_type_id`,`designation`,`userImage`,`latitude`,`longitude`,`inspection_name`,`pastObservations`,`inProgress`,`isSubmitted`,`userId`,`categories`,`schoolName`,`dseCode`,`clusterName`,`districtName`,`blockName`,`contactPerson`,`contactNumber`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Inspection value) {
        // Position 1 is inspection_id. The getter returns a primitive, so the value is bound
        // directly and this column is never written as NULL. The same holds for inspector_id at 7
        // and userId at 19.
        statement.bindLong(1, value.getInspection_id());
        // Nullable text fields follow one pattern: a null field becomes SQL NULL and any other
        // value is bound as text. The null check is needed because bindString does not accept
        // null. Positions 2 to 6, 8 to 11, 13 to 15 and 21 to 27 all work this way.
        if (value.getUniqueInspectionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUniqueInspectionId());
        }
        if (value.getInspection_description() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getInspection_description());
        }
        if (value.getInspection_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getInspection_type());
        }
        if (value.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDate());
        }
        if (value.getInspection_schedule_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getInspection_schedule_type());
        }
        // Position 7 is inspector_id. Unlike the text columns it takes no null check.
        // checkExistsInDB and getInspectionsCompletedOffline filter on this value.
        statement.bindLong(7, value.getInspector_id());
        if (value.getInspection_end_date() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getInspection_end_date());
        }
        if (value.getInspection_code() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getInspection_code());
        }
        if (value.getInspection_type_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getInspection_type_id());
        }
        if (value.getDesignation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDesignation());
        }
        final String _tmp;
        // The userImage list is turned into one string by the media converter before binding,
        // because the column holds text. If the converter returns null, position 12 is written as
        // NULL. Otherwise its string goes into the column as is.
        _tmp = mediaAttachmentTypeConverter.fromOptionValuesList(value.getUserImage());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        if (value.getLatitude() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getLongitude());
        }
        if (value.getInspection_name() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getInspection_name());
        }
        final String _tmp_1;
        // Past observations are turned into text the same way, with a different converter, and
        // stored at position 16. Reading a row back passes this text through the same converter's
        // reverse method.
        _tmp_1 = pastObservationsConverter.fromOptionValuesList(value.getPastObservations());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        final Integer _tmp_2;
        // The Boolean wrapper has three states, and the binder keeps all of them. Null is stored
        // as NULL, true as 1 and false as 0. For example, getInProgress returning false binds 0 at
        // position 17. The readers decode the stored value back to the same three states.
        if (value.getInProgress() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getInProgress() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        final Integer _tmp_3;
        // The submitted flag goes into the isSubmitted column at position 18 using the same
        // three-state rule. A row stored with NULL here never matches the isSubmitted=? filter in
        // getSubmittedInspectionsHistory, whichever flag is passed.
        if (value.getSubmitted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSubmitted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        // userId at position 19 is the column that getInspectionsHistory and
        // getSubmittedInspectionsHistory filter on. It is separate from inspector_id at position
        // 7.
        statement.bindLong(19, value.getUserId());
        final String _tmp_4;
        // The categories list is stored as text at position 20 through the category converter. A
        // null result becomes NULL.
        _tmp_4 = categoryListTypeConverter.fromOptionValuesList(value.getCategories());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        if (value.getSchoolName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getSchoolName());
        }
        if (value.getDseCode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getDseCode());
        }
        if (value.getClusterName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getClusterName());
        }
        if (value.getDistrictName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getDistrictName());
        }
        if (value.getBlockName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getBlockName());
        }
        if (value.getContactPerson() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getContactPerson());
        }
        if (value.getContactNumber() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getContactNumber());
        }
        final Integer _tmp_5;
        // synced at position 28 is the last insert parameter. A NULL here, from a null getSynced,
        // means getInspectionsCompletedOffline never returns the row, because synced=? is not true
        // for NULL whether 0 or 1 is bound.
        if (value.getSynced() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getSynced() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_5);
        }
      }
    };
    // Binds the same 28 values in the same positions as the insert binder, then binds the key
    // again at position 29 for the WHERE clause. A column added to or removed from one binder must
    // be changed in the other as well.
    this.__updateAdapterOfInspection = new EntityDeletionOrUpdateAdapter<Inspection>(__db) {
      @Override
      public String createQuery() {
        // The row to change is chosen by inspection_id in the WHERE clause. SET writes
        // inspection_id from the same value, so the key itself never changes. OR REPLACE means
        // that if the new values clash with a uniqueness rule held by another row, SQLite deletes
        // that other row and then applies the update, with no error.
        return "UPDATE OR REPLACE `Inspection` SET `inspection_id` = ?,`uniqueInspectionId` = ?,`inspection_description` = ?,`inspection_type` = ?,`date` = ?,`inspection_schedule_type` = ?,`inspector_id` = ?,`inspection_end_date` = ?,`inspection_code` = ?,`inspection_type_id` = ?,`designation` = ?,`userImage` = ?,`latitude` = ?,`longitude` = ?,`inspection_name` = ?,`pastObservations` = ?,`inProgress` = ?,`isSubmitted` = ?,`userId` = ?,`categories` = ?,`schoolName` = ?,`dseCode` = ?,`clusterName` = ?,`districtName` = ?,`blockName` = ?,`contactPerson` = ?,`contactNumber` = ?,`synced` = ? WHERE `inspection_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Inspection value) {
        // Positions 1 to 28 repeat the insert binding exactly, including the converters at 12, 16
        // and 20 and the three-state Booleans at 17, 18 and 28.
        statement.bindLong(1, value.getInspection_id());
        if (value.getUniqueInspectionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUniqueInspectionId());
        }
        if (value.getInspection_description() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getInspection_description());
        }
        if (value.getInspection_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getInspection_type());
        }
        if (value.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDate());
        }
        if (value.getInspection_schedule_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getInspection_schedule_type());
        }
        statement.bindLong(7, value.getInspector_id());
        if (value.getInspection_end_date() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getInspection_end_date());
        }
        if (value.getInspection_code() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getInspection_code());
        }
        if (value.getInspection_type_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getInspection_type_id());
        }
        if (value.getDesignation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDesignation());
        }
        final String _tmp;
        _tmp = mediaAttachmentTypeConverter.fromOptionValuesList(value.getUserImage());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        if (value.getLatitude() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getLongitude());
        }
        if (value.getInspection_name() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getInspection_name());
        }
        final String _tmp_1;
        _tmp_1 = pastObservationsConverter.fromOptionValuesList(value.getPastObservations());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getInProgress() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getInProgress() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getSubmitted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSubmitted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        statement.bindLong(19, value.getUserId());
        final String _tmp_4;
        _tmp_4 = categoryListTypeConverter.fromOptionValuesList(value.getCategories());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        if (value.getSchoolName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getSchoolName());
        }
        if (value.getDseCode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getDseCode());
        }
        if (value.getClusterName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getClusterName());
        }
        if (value.getDistrictName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getDistrictName());
        }
        if (value.getBlockName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getBlockName());
        }
        if (value.getContactPerson() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getContactPerson());
        }
        if (value.getContactNumber() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getContactNumber());
        }
        final Integer _tmp_5;
        if (value.getSynced() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getSynced() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_5);
        }
        // Position 29 fills the WHERE clause with the same id as position 1. If no stored row has
        // this id, nothing changes and the update count is 0.
        statement.bindLong(29, value.getInspection_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row of every user from the Inspection table.
        final String _query = "DELETE FROM Inspection";
        return _query;
      }
    };
  }

  /**
   * Returns Collections.emptyList(), a shared list that cannot be changed, so callers must not try
   * to add to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Reports whether a row exists with the given inspector_id and uniqueInspectionId, without
   * loading the row.
   */
  @Override
  public boolean checkExistsInDB(final long userId, final String uniqueInspectionId) {
    // EXISTS always yields one row with one column holding 0 or 1, so the cursor needs no column
    // lookup. The first argument is compared with the inspector_id column, not with userId. The
    // keyword is written in mixed case, which SQL accepts.
    final String _sql = "SELECT EXISTS(SELECT uniqueInspectionId FROM Inspection WHERE inspector_id=? ANd uniqueInspectionId=?)";
    // Takes a query object from Room's pool, sized for two arguments. It must be given back with
    // release exactly once; the finally block does this even when the query throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null uniqueInspectionId is bound as NULL. uniqueInspectionId = NULL is never true in SQL,
    // so the method then returns false even if rows with a NULL id exist.
    if (uniqueInspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueInspectionId);
    }
    // Fails fast if the call is made inside a coroutine-based Room transaction, where a blocking
    // query like this one is not allowed. Every public method here makes this check before doing
    // any database work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS always returns a row, so the else branch only acts as a fallback that reports
      // false. Any nonzero value in column 0 counts as true; 1 is what EXISTS produces.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both run even if reading the
      // result throws, so neither the cursor nor the pooled object is held past the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // Checks the calling context before it takes the shared statement, so a call that is not
    // allowed never holds the statement.
    __db.assertNotSuspendingTransaction();
    // Gets the compiled DELETE statement shared between calls. It has to be handed back in the
    // finally block, or it would stay held after this call returns.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The delete runs in its own transaction, so it is committed only when
    // setTransactionSuccessful is reached. If executeUpdateDelete throws, endTransaction rolls the
    // delete back and no rows are removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes first, committing or rolling back, and only then is the statement
      // released. Both run on every path.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the rows of one inspector whose synced column equals the given flag, newest date
   * first. Passing false lists the inspections not yet marked as synced.
   */
  @Override
  public List<Inspection> getInspectionsCompletedOffline(final long userId,
      final boolean isSynced) {
    // date is stored as text, so DESC orders by text comparison; for example "9" sorts before
    // "10". SQLite treats NULL as the smallest value, so rows with a NULL date come last. Rows
    // whose synced is NULL match neither flag.
    final String _sql = "SELECT * from Inspection WHERE inspector_id =? AND synced=?  order by date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The flag is encoded as 1 or 0, the same values the binders store for true and false, so the
    // equality test lines up with written rows.
    final int _syncedFlag = isSynced ? 1 : 0;
    _statement.bindLong(_argIndex, _syncedFlag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if the table has no column of that name. Because the query is
      // SELECT *, renaming a column in the table breaks these lookups straight away.
      final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfUniqueInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueInspectionId");
      final int _cursorIndexOfInspectionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_description");
      final int _cursorIndexOfInspectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInspectionScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_schedule_type");
      final int _cursorIndexOfInspectorId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspector_id");
      final int _cursorIndexOfInspectionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_end_date");
      final int _cursorIndexOfInspectionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_code");
      final int _cursorIndexOfInspectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_type_id");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfInspectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_name");
      final int _cursorIndexOfPastObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "pastObservations");
      final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmitted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfDseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dseCode");
      final int _cursorIndexOfClusterName = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterName");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // The list is sized to the row count up front. No matching rows gives an empty list, never
      // null.
      final List<Inspection> _result = new ArrayList<Inspection>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext both moves forward and stops the
      // loop once the rows run out.
      while(_cursor.moveToNext()) {
        final Inspection _item;
        // Each row gets a new Inspection, filled through its setters in the same column order the
        // binders use.
        _item = new Inspection();
        final int _tmpInspection_id;
        // inspection_id is read with getInt while the binders write it with bindLong. The field
        // setter takes an int.
        _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
        _item.setInspection_id(_tmpInspection_id);
        final String _tmpUniqueInspectionId;
        // A NULL column yields a null field, the reverse of the bindNull branch in the binders.
        // The isNull test comes before getString for every nullable text column.
        if (_cursor.isNull(_cursorIndexOfUniqueInspectionId)) {
          _tmpUniqueInspectionId = null;
        } else {
          _tmpUniqueInspectionId = _cursor.getString(_cursorIndexOfUniqueInspectionId);
        }
        _item.setUniqueInspectionId(_tmpUniqueInspectionId);
        final String _tmpInspection_description;
        if (_cursor.isNull(_cursorIndexOfInspectionDescription)) {
          _tmpInspection_description = null;
        } else {
          _tmpInspection_description = _cursor.getString(_cursorIndexOfInspectionDescription);
        }
        _item.setInspection_description(_tmpInspection_description);
        final String _tmpInspection_type;
        if (_cursor.isNull(_cursorIndexOfInspectionType)) {
          _tmpInspection_type = null;
        } else {
          _tmpInspection_type = _cursor.getString(_cursorIndexOfInspectionType);
        }
        _item.setInspection_type(_tmpInspection_type);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpInspection_schedule_type;
        if (_cursor.isNull(_cursorIndexOfInspectionScheduleType)) {
          _tmpInspection_schedule_type = null;
        } else {
          _tmpInspection_schedule_type = _cursor.getString(_cursorIndexOfInspectionScheduleType);
        }
        _item.setInspection_schedule_type(_tmpInspection_schedule_type);
        final long _tmpInspector_id;
        _tmpInspector_id = _cursor.getLong(_cursorIndexOfInspectorId);
        _item.setInspector_id(_tmpInspector_id);
        final String _tmpInspection_end_date;
        if (_cursor.isNull(_cursorIndexOfInspectionEndDate)) {
          _tmpInspection_end_date = null;
        } else {
          _tmpInspection_end_date = _cursor.getString(_cursorIndexOfInspectionEndDate);
        }
        _item.setInspection_end_date(_tmpInspection_end_date);
        final String _tmpInspection_code;
        if (_cursor.isNull(_cursorIndexOfInspectionCode)) {
          _tmpInspection_code = null;
        } else {
          _tmpInspection_code = _cursor.getString(_cursorIndexOfInspectionCode);
        }
        _item.setInspection_code(_tmpInspection_code);
        final String _tmpInspection_type_id;
        if (_cursor.isNull(_cursorIndexOfInspectionTypeId)) {
          _tmpInspection_type_id = null;
        } else {
          _tmpInspection_type_id = _cursor.getString(_cursorIndexOfInspectionTypeId);
        }
        _item.setInspection_type_id(_tmpInspection_type_id);
        final String _tmpDesignation;
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _tmpDesignation = null;
        } else {
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        }
        _item.setDesignation(_tmpDesignation);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserImage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserImage);
        }
        // The stored text, or null, goes back through the media converter's reverse method to
        // rebuild the userImage list, so what the converter returns for null decides the field's
        // value for a NULL column.
        _item.setUserImage(mediaAttachmentTypeConverter.toOptionValuesList(_tmp));
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpInspection_name;
        if (_cursor.isNull(_cursorIndexOfInspectionName)) {
          _tmpInspection_name = null;
        } else {
          _tmpInspection_name = _cursor.getString(_cursorIndexOfInspectionName);
        }
        _item.setInspection_name(_tmpInspection_name);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPastObservations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPastObservations);
        }
        _item.setPastObservations(pastObservationsConverter.toOptionValuesList(_tmp_1));
        final Boolean _tmpInProgress;
        final Integer _tmp_2;
        // Decodes the three-state flag. NULL gives null, 0 gives false, and any other integer
        // gives true; a stored 2, for example, reads back as true. inProgress, isSubmitted and
        // synced all follow this rule.
        if (_cursor.isNull(_cursorIndexOfInProgress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfInProgress);
        }
        if (_tmp_2 == null) {
          _tmpInProgress = null;
        } else {
          _tmpInProgress = _tmp_2 != 0;
        }
        _item.setInProgress(_tmpInProgress);
        final Boolean _tmpSubmitted;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSubmitted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSubmitted);
        }
        if (_tmp_3 == null) {
          _tmpSubmitted = null;
        } else {
          _tmpSubmitted = _tmp_3 != 0;
        }
        _item.setSubmitted(_tmpSubmitted);
        final long _tmpUserId;
        // userId and inspector_id are read with getLong into primitive fields, matching the
        // primitive getters the binders use.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCategories);
        }
        // Categories come back through the same category converter used at bind position 20.
        _item.setCategories(categoryListTypeConverter.toOptionValuesList(_tmp_4));
        final String _tmpSchoolName;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        }
        _item.setSchoolName(_tmpSchoolName);
        final String _tmpDseCode;
        if (_cursor.isNull(_cursorIndexOfDseCode)) {
          _tmpDseCode = null;
        } else {
          _tmpDseCode = _cursor.getString(_cursorIndexOfDseCode);
        }
        _item.setDseCode(_tmpDseCode);
        final String _tmpClusterName;
        if (_cursor.isNull(_cursorIndexOfClusterName)) {
          _tmpClusterName = null;
        } else {
          _tmpClusterName = _cursor.getString(_cursorIndexOfClusterName);
        }
        _item.setClusterName(_tmpClusterName);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpBlockName;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlockName = null;
        } else {
          _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlockName(_tmpBlockName);
        final String _tmpContactPerson;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmpContactPerson = null;
        } else {
          _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        }
        _item.setContactPerson(_tmpContactPerson);
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContactNumber(_tmpContactNumber);
        final Boolean _tmpSynced;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_tmp_5 == null) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _tmp_5 != 0;
        }
        // synced is the column this query filtered on, so here it holds the flag that was passed
        // in, turned back into a Boolean.
        _item.setSynced(_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The pooled query is released only after the cursor is closed, in the same order as in
      // checkExistsInDB.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose userId column matches, whatever its synced, isSubmitted and inProgress
   * flags, newest date first. It filters on userId, not on inspector_id as
   * getInspectionsCompletedOffline does.
   */
  @Override
  public List<Inspection> getInspectionsHistory(final Long userId) {
    final String _sql = "SELECT * from Inspection WHERE userId =? order by date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Unlike the other readers, this method takes a boxed Long. A null userId binds NULL, and
    // userId = NULL matches no row, so the result is then an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after both the argument and the context check are settled. The cursor is
    // freed in the finally block below, even if row mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfUniqueInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueInspectionId");
      final int _cursorIndexOfInspectionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_description");
      final int _cursorIndexOfInspectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInspectionScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_schedule_type");
      final int _cursorIndexOfInspectorId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspector_id");
      final int _cursorIndexOfInspectionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_end_date");
      final int _cursorIndexOfInspectionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_code");
      final int _cursorIndexOfInspectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_type_id");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfInspectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_name");
      final int _cursorIndexOfPastObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "pastObservations");
      final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmitted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfDseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dseCode");
      final int _cursorIndexOfClusterName = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterName");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Sized from the cursor's row count, just as in the other readers, so an empty result gives
      // an empty list.
      final List<Inspection> _result = new ArrayList<Inspection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Inspection _item;
        _item = new Inspection();
        final int _tmpInspection_id;
        _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
        _item.setInspection_id(_tmpInspection_id);
        final String _tmpUniqueInspectionId;
        if (_cursor.isNull(_cursorIndexOfUniqueInspectionId)) {
          _tmpUniqueInspectionId = null;
        } else {
          _tmpUniqueInspectionId = _cursor.getString(_cursorIndexOfUniqueInspectionId);
        }
        _item.setUniqueInspectionId(_tmpUniqueInspectionId);
        final String _tmpInspection_description;
        if (_cursor.isNull(_cursorIndexOfInspectionDescription)) {
          _tmpInspection_description = null;
        } else {
          _tmpInspection_description = _cursor.getString(_cursorIndexOfInspectionDescription);
        }
        _item.setInspection_description(_tmpInspection_description);
        final String _tmpInspection_type;
        if (_cursor.isNull(_cursorIndexOfInspectionType)) {
          _tmpInspection_type = null;
        } else {
          _tmpInspection_type = _cursor.getString(_cursorIndexOfInspectionType);
        }
        _item.setInspection_type(_tmpInspection_type);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpInspection_schedule_type;
        if (_cursor.isNull(_cursorIndexOfInspectionScheduleType)) {
          _tmpInspection_schedule_type = null;
        } else {
          _tmpInspection_schedule_type = _cursor.getString(_cursorIndexOfInspectionScheduleType);
        }
        _item.setInspection_schedule_type(_tmpInspection_schedule_type);
        final long _tmpInspector_id;
        _tmpInspector_id = _cursor.getLong(_cursorIndexOfInspectorId);
        _item.setInspector_id(_tmpInspector_id);
        final String _tmpInspection_end_date;
        if (_cursor.isNull(_cursorIndexOfInspectionEndDate)) {
          _tmpInspection_end_date = null;
        } else {
          _tmpInspection_end_date = _cursor.getString(_cursorIndexOfInspectionEndDate);
        }
        _item.setInspection_end_date(_tmpInspection_end_date);
        final String _tmpInspection_code;
        if (_cursor.isNull(_cursorIndexOfInspectionCode)) {
          _tmpInspection_code = null;
        } else {
          _tmpInspection_code = _cursor.getString(_cursorIndexOfInspectionCode);
        }
        _item.setInspection_code(_tmpInspection_code);
        final String _tmpInspection_type_id;
        if (_cursor.isNull(_cursorIndexOfInspectionTypeId)) {
          _tmpInspection_type_id = null;
        } else {
          _tmpInspection_type_id = _cursor.getString(_cursorIndexOfInspectionTypeId);
        }
        _item.setInspection_type_id(_tmpInspection_type_id);
        final String _tmpDesignation;
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _tmpDesignation = null;
        } else {
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        }
        _item.setDesignation(_tmpDesignation);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserImage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserImage);
        }
        // The userImage list is rebuilt with the same converter used when the row was written.
        _item.setUserImage(mediaAttachmentTypeConverter.toOptionValuesList(_tmp));
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpInspection_name;
        if (_cursor.isNull(_cursorIndexOfInspectionName)) {
          _tmpInspection_name = null;
        } else {
          _tmpInspection_name = _cursor.getString(_cursorIndexOfInspectionName);
        }
        _item.setInspection_name(_tmpInspection_name);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPastObservations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPastObservations);
        }
        _item.setPastObservations(pastObservationsConverter.toOptionValuesList(_tmp_1));
        final Boolean _tmpInProgress;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInProgress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfInProgress);
        }
        if (_tmp_2 == null) {
          _tmpInProgress = null;
        } else {
          // Any nonzero stored value reads as true and 0 as false; NULL keeps the field null.
          _tmpInProgress = _tmp_2 != 0;
        }
        _item.setInProgress(_tmpInProgress);
        final Boolean _tmpSubmitted;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSubmitted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSubmitted);
        }
        if (_tmp_3 == null) {
          _tmpSubmitted = null;
        } else {
          _tmpSubmitted = _tmp_3 != 0;
        }
        _item.setSubmitted(_tmpSubmitted);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCategories);
        }
        _item.setCategories(categoryListTypeConverter.toOptionValuesList(_tmp_4));
        final String _tmpSchoolName;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        }
        _item.setSchoolName(_tmpSchoolName);
        final String _tmpDseCode;
        if (_cursor.isNull(_cursorIndexOfDseCode)) {
          _tmpDseCode = null;
        } else {
          _tmpDseCode = _cursor.getString(_cursorIndexOfDseCode);
        }
        _item.setDseCode(_tmpDseCode);
        final String _tmpClusterName;
        if (_cursor.isNull(_cursorIndexOfClusterName)) {
          _tmpClusterName = null;
        } else {
          _tmpClusterName = _cursor.getString(_cursorIndexOfClusterName);
        }
        _item.setClusterName(_tmpClusterName);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpBlockName;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlockName = null;
        } else {
          _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlockName(_tmpBlockName);
        final String _tmpContactPerson;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmpContactPerson = null;
        } else {
          _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        }
        _item.setContactPerson(_tmpContactPerson);
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContactNumber(_tmpContactNumber);
        final Boolean _tmpSynced;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_tmp_5 == null) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _tmp_5 != 0;
        }
        // The synced flag is returned as stored. This method does not filter on it, so rows of all
        // three states appear.
        _item.setSynced(_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one user's rows whose isSubmitted column equals the given flag, newest date first.
   * Rows with a NULL isSubmitted are never returned.
   */
  @Override
  public List<Inspection> getSubmittedInspectionsHistory(final long userId,
      final boolean isSubmitted) {
    // Filters on userId and isSubmitted. The sort by date is a text sort with NULL dates last, the
    // same as in the other readers.
    final String _sql = "SELECT * from Inspection WHERE userId =? AND isSubmitted=? order by date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // true becomes 1 and false becomes 0, matching the values the binders store at position 18.
    final int _tmp = isSubmitted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfUniqueInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueInspectionId");
      final int _cursorIndexOfInspectionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_description");
      final int _cursorIndexOfInspectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInspectionScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_schedule_type");
      final int _cursorIndexOfInspectorId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspector_id");
      final int _cursorIndexOfInspectionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_end_date");
      final int _cursorIndexOfInspectionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_code");
      final int _cursorIndexOfInspectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_type_id");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfInspectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_name");
      final int _cursorIndexOfPastObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "pastObservations");
      final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmitted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfDseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dseCode");
      final int _cursorIndexOfClusterName = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterName");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // An empty match gives an empty list, not null.
      final List<Inspection> _result = new ArrayList<Inspection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Inspection _item;
        _item = new Inspection();
        final int _tmpInspection_id;
        _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
        _item.setInspection_id(_tmpInspection_id);
        final String _tmpUniqueInspectionId;
        if (_cursor.isNull(_cursorIndexOfUniqueInspectionId)) {
          _tmpUniqueInspectionId = null;
        } else {
          _tmpUniqueInspectionId = _cursor.getString(_cursorIndexOfUniqueInspectionId);
        }
        _item.setUniqueInspectionId(_tmpUniqueInspectionId);
        final String _tmpInspection_description;
        if (_cursor.isNull(_cursorIndexOfInspectionDescription)) {
          _tmpInspection_description = null;
        } else {
          _tmpInspection_description = _cursor.getString(_cursorIndexOfInspectionDescription);
        }
        _item.setInspection_description(_tmpInspection_description);
        final String _tmpInspection_type;
        if (_cursor.isNull(_cursorIndexOfInspectionType)) {
          _tmpInspection_type = null;
        } else {
          _tmpInspection_type = _cursor.getString(_cursorIndexOfInspectionType);
        }
        _item.setInspection_type(_tmpInspection_type);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpInspection_schedule_type;
        if (_cursor.isNull(_cursorIndexOfInspectionScheduleType)) {
          _tmpInspection_schedule_type = null;
        } else {
          _tmpInspection_schedule_type = _cursor.getString(_cursorIndexOfInspectionScheduleType);
        }
        _item.setInspection_schedule_type(_tmpInspection_schedule_type);
        final long _tmpInspector_id;
        _tmpInspector_id = _cursor.getLong(_cursorIndexOfInspectorId);
        _item.setInspector_id(_tmpInspector_id);
        final String _tmpInspection_end_date;
        if (_cursor.isNull(_cursorIndexOfInspectionEndDate)) {
          _tmpInspection_end_date = null;
        } else {
          _tmpInspection_end_date = _cursor.getString(_cursorIndexOfInspectionEndDate);
        }
        _item.setInspection_end_date(_tmpInspection_end_date);
        final String _tmpInspection_code;
        if (_cursor.isNull(_cursorIndexOfInspectionCode)) {
          _tmpInspection_code = null;
        } else {
          _tmpInspection_code = _cursor.getString(_cursorIndexOfInspectionCode);
        }
        _item.setInspection_code(_tmpInspection_code);
        final String _tmpInspection_type_id;
        if (_cursor.isNull(_cursorIndexOfInspectionTypeId)) {
          _tmpInspection_type_id = null;
        } else {
          _tmpInspection_type_id = _cursor.getString(_cursorIndexOfInspectionTypeId);
        }
        _item.setInspection_type_id(_tmpInspection_type_id);
        final String _tmpDesignation;
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _tmpDesignation = null;
        } else {
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        }
        _item.setDesignation(_tmpDesignation);
        // The temporaries here are numbered one higher than in the other readers: _tmp_1 holds
        // userImage, because _tmp already holds the bound flag. The columns and converters match
        // the other readers exactly.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserImage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUserImage);
        }
        _item.setUserImage(mediaAttachmentTypeConverter.toOptionValuesList(_tmp_1));
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpInspection_name;
        if (_cursor.isNull(_cursorIndexOfInspectionName)) {
          _tmpInspection_name = null;
        } else {
          _tmpInspection_name = _cursor.getString(_cursorIndexOfInspectionName);
        }
        _item.setInspection_name(_tmpInspection_name);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPastObservations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPastObservations);
        }
        _item.setPastObservations(pastObservationsConverter.toOptionValuesList(_tmp_2));
        final Boolean _tmpInProgress;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInProgress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfInProgress);
        }
        if (_tmp_3 == null) {
          _tmpInProgress = null;
        } else {
          _tmpInProgress = _tmp_3 != 0;
        }
        _item.setInProgress(_tmpInProgress);
        final Boolean _tmpSubmitted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSubmitted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSubmitted);
        }
        if (_tmp_4 == null) {
          _tmpSubmitted = null;
        } else {
          // The stored isSubmitted value is turned back to a Boolean. Every returned row matches
          // the filter, so the flag is never null here.
          _tmpSubmitted = _tmp_4 != 0;
        }
        _item.setSubmitted(_tmpSubmitted);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCategories);
        }
        _item.setCategories(categoryListTypeConverter.toOptionValuesList(_tmp_5));
        final String _tmpSchoolName;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        }
        _item.setSchoolName(_tmpSchoolName);
        final String _tmpDseCode;
        if (_cursor.isNull(_cursorIndexOfDseCode)) {
          _tmpDseCode = null;
        } else {
          _tmpDseCode = _cursor.getString(_cursorIndexOfDseCode);
        }
        _item.setDseCode(_tmpDseCode);
        final String _tmpClusterName;
        if (_cursor.isNull(_cursorIndexOfClusterName)) {
          _tmpClusterName = null;
        } else {
          _tmpClusterName = _cursor.getString(_cursorIndexOfClusterName);
        }
        _item.setClusterName(_tmpClusterName);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpBlockName;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlockName = null;
        } else {
          _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlockName(_tmpBlockName);
        final String _tmpContactPerson;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmpContactPerson = null;
        } else {
          _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        }
        _item.setContactPerson(_tmpContactPerson);
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContactNumber(_tmpContactNumber);
        final Boolean _tmpSynced;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_tmp_6 == null) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _tmp_6 != 0;
        }
        // synced is copied as stored. This query does not filter on it, so null, true and false
        // can all appear.
        _item.setSynced(_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one inspection and returns the row id Room reports for it. Because the SQL is INSERT
   * OR IGNORE, an insert that clashes with an existing row writes nothing. On Android such a
   * skipped insert is reported as -1, so callers should check for that value before treating the
   * result as a new row.
   */
  @Override
  public Long insert(final Inspection inspection) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If binding or the converters throw,
    // setTransactionSuccessful is never reached and endTransaction rolls back, so no partly
    // written row is left.
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter built in the constructor and runs the statement. The
      // id is taken before the commit and returned after it.
      final long _result = __insertionAdapterOfInspection.insertAndReturnId(inspection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is always ended here, on success or failure, committing only if it was
      // marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Updates the stored row whose inspection_id matches the given inspection, replacing all 28
   * columns with its current values, and returns how many rows changed: 1 if the id exists, 0 if
   * not.
   */
  @Override
  public int update(final Inspection inspection) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity, runs the UPDATE and returns the count of affected rows. The count
      // starts at 0 and takes this single result, so an unknown id returns 0 and leaves the table
      // unchanged.
      _total +=__updateAdapterOfInspection.handle(inspection);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Ends the transaction on every path. An exception during handle rolls the update back, and
      // the caller then gets the exception rather than a count.
      __db.endTransaction();
    }
  }
}
