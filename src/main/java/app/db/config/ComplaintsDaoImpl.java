/*
 * Maps Complaints objects to and from rows of the Complaints table, through a RoomDatabase passed
 * in by the caller. The constructor builds four reusable pieces once: an insert adapter, an update
 * adapter and two shared statements. Each write method runs its piece between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a failure leaves no partial change. The three
 * read methods run a SELECT, look up every column index by name, then walk the cursor and build
 * one Complaints per row. While doing so they turn the two attachment columns back into values
 * through the converter fields, and the two 0/1 columns back into nullable Booleans. Every method
 * asserts it is not inside a suspending transaction before touching the database, and every cursor
 * or statement it acquires is released in a finally block.
 */
package app.db.config;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calralio.riims.db.dao.ComplaintsDao;
import com.calralio.riims.inspection.models.complaints.Complaints;
import com.calralio.riims.inspection.models.meetings.MediaAttachmentTypeConverter;
import com.calralio.riims.inspection.models.meetings.MediaListAttachmentTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the Complaints queries with plain SQL; the column order used here must match between
 * the insert binder, the update binder and the three read loops.
 */
public final class ComplaintsDaoImpl implements ComplaintsDao {
  /**
   * Database that every statement, query and transaction in this class goes through, held for the
   * life of the object.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Complaints with INSERT OR REPLACE, so a row that clashes with an existing row's
   * unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<Complaints> __insertionAdapterOfComplaints;

  /**
   * Rewrites all fifteen columns of the rows whose id equals the entity's id; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Complaints> __updateAdapterOfComplaints;

  /**
   * Turns the video attachment value into the single string stored in videoAttachment and back
   * again; the insert binder, the update binder and all three reads share this one instance.
   */
  private final MediaAttachmentTypeConverter videoConverter = new MediaAttachmentTypeConverter();

  /**
   * Same role as videoConverter, for the imageAttachment column.
   */
  private final MediaListAttachmentTypeConverter imageConverter = new MediaListAttachmentTypeConverter();

  /**
   * Backs updateRecord; after each use it must be released so the next call can acquire it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecord;

  /**
   * Backs deleteAll; it is acquired and released the same way as the updateRecord statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Each anonymous subclass below supplies only its SQL and, for the two adapters, how to bind an
   * entity; acquiring and running the statement is left to the base classes.
   */
  public ComplaintsDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComplaints = new EntityInsertionAdapter<Complaints>(__db) {
      @Override
      public String createQuery() {
        // The fifteen column names here and the bind positions below must stay in the same order:
        // position 1 is complaintType, 10 is id and 15 is isSubmitted, so adding or moving a
        // column means editing both.
        return "INSERT OR REPLACE INTO `Complaints` (`complaintType`,`created_date`,`diseCode`,`complaintTypeId`,`title`,`complaintDate`,`description`,`complaintStatus`,`reason`,`id`,`userId`,`videoAttachment`,`imageAttachment`,`synced`,`isSubmitted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the fifteen placeholders from the entity; each nullable value is tested first, so a
      // Java null becomes SQL NULL rather than being passed to bindString.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Complaints entity) {
        if (entity.getComplaintType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getComplaintType());
        }
        if (entity.getCreated_date() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreated_date());
        }
        if (entity.getDiseCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDiseCode());
        }
        // complaintTypeId has no null branch and is always bound as a number.
        statement.bindLong(4, entity.getComplaintTypeId());
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getComplaintDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getComplaintDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getComplaintStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getComplaintStatus());
        }
        if (entity.getReason() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReason());
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getId());
        }
        // userId is likewise always bound as a number, so this column never receives NULL from
        // this path.
        statement.bindLong(11, entity.getUserId());
        // The converter's string output is bound as it is; when it returns null, the column gets
        // NULL.
        final String _tmp = videoConverter.fromOptionValuesList(entity.getVideoAttachment());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = imageConverter.fromOptionValuesList(entity.getImageAttachment());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        // Stores a nullable Boolean in three states: null gives NULL, true gives 1 and false gives
        // 0, so getSynced() returning false binds 0 at position 14.
        final Integer _tmp_2 = entity.getSynced() == null ? null : (entity.getSynced() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        // Same three-state encoding for isSubmitted at position 15.
        final Integer _tmp_3 = entity.getSubmitted() == null ? null : (entity.getSubmitted() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfComplaints = new EntityDeletionOrUpdateAdapter<Complaints>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row whose new values would break a constraint is skipped and counts as
        // zero rows changed, instead of failing the transaction; the WHERE placeholder is the
        // sixteenth parameter.
        return "UPDATE OR IGNORE `Complaints` SET `complaintType` = ?,`created_date` = ?,`diseCode` = ?,`complaintTypeId` = ?,`title` = ?,`complaintDate` = ?,`description` = ?,`complaintStatus` = ?,`reason` = ?,`id` = ?,`userId` = ?,`videoAttachment` = ?,`imageAttachment` = ?,`synced` = ?,`isSubmitted` = ? WHERE `id` = ?";
      }

      // Binds the same fifteen SET values in the same order as the insert binder, then binds the
      // id once more for the WHERE clause.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Complaints entity) {
        if (entity.getComplaintType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getComplaintType());
        }
        if (entity.getCreated_date() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreated_date());
        }
        if (entity.getDiseCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDiseCode());
        }
        statement.bindLong(4, entity.getComplaintTypeId());
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getComplaintDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getComplaintDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getComplaintStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getComplaintStatus());
        }
        if (entity.getReason() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReason());
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getId());
        }
        statement.bindLong(11, entity.getUserId());
        final String _tmp = videoConverter.fromOptionValuesList(entity.getVideoAttachment());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = imageConverter.fromOptionValuesList(entity.getImageAttachment());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        final Integer _tmp_2 = entity.getSynced() == null ? null : (entity.getSynced() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        final Integer _tmp_3 = entity.getSubmitted() == null ? null : (entity.getSubmitted() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        // Positions 10 and 16 both take the entity's id, so this path can never change a row's id;
        // a null id binds NULL, and id = NULL is never true in SQL, so it matches no row.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    // Sets the isSubmitted flag of the rows matching one id; updateRecord binds its two
    // placeholders, the flag first and the id second.
    this.__preparedStmtOfUpdateRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Complaints SET isSubmitted=?  WHERE id =?";
        return _query;
      }
    };
    // Has no WHERE clause, so running it empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Complaints";
        return _query;
      }
    };
  }

  /**
   * Returns no classes; the two converters this DAO uses are its own fields, created with new.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins, and the finally block below
    // hands it back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; if executeUpdateDelete threw,
      // the delete is rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Complaints> getComplaints() {
    final String _sql = "SELECT * from Complaints order by id DESC";
    // Zero bind arguments because the SQL has no placeholders; the query object is taken from a
    // pool and returned by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal, after the check above that no
    // suspending transaction is active.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException here rather than letting a field be read from the wrong position.
      final int _cursorIndexOfComplaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
      final int _cursorIndexOfComplaintTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintTypeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfComplaintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfComplaintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintStatus");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVideoAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAttachment");
      final int _cursorIndexOfImageAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAttachment");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmitted");
      // Sized to the row count so the list does not grow while it fills; an empty table gives an
      // empty list, never null.
      final List<Complaints> _result = new ArrayList<Complaints>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Complaints _item;
        _item = new Complaints();
        final String _tmpComplaintType;
        // Every nullable text column is tested with isNull first, so SQL NULL becomes a null field
        // rather than a string read from an empty cell.
        if (_cursor.isNull(_cursorIndexOfComplaintType)) {
          _tmpComplaintType = null;
        } else {
          _tmpComplaintType = _cursor.getString(_cursorIndexOfComplaintType);
        }
        _item.setComplaintType(_tmpComplaintType);
        final String _tmpCreated_date;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null;
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreated_date(_tmpCreated_date);
        final String _tmpDiseCode;
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _tmpDiseCode = null;
        } else {
          _tmpDiseCode = _cursor.getString(_cursorIndexOfDiseCode);
        }
        _item.setDiseCode(_tmpDiseCode);
        // Read with getInt and no null test, matching the insert binder, which always writes a
        // number here.
        _item.setComplaintTypeId(_cursor.getInt(_cursorIndexOfComplaintTypeId));
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpComplaintDate;
        if (_cursor.isNull(_cursorIndexOfComplaintDate)) {
          _tmpComplaintDate = null;
        } else {
          _tmpComplaintDate = _cursor.getString(_cursorIndexOfComplaintDate);
        }
        _item.setComplaintDate(_tmpComplaintDate);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpComplaintStatus;
        if (_cursor.isNull(_cursorIndexOfComplaintStatus)) {
          _tmpComplaintStatus = null;
        } else {
          _tmpComplaintStatus = _cursor.getString(_cursorIndexOfComplaintStatus);
        }
        _item.setComplaintStatus(_tmpComplaintStatus);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item.setReason(_tmpReason);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpUserId;
        // userId is read as a long with no null test, mirroring the bindLong used when writing.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVideoAttachment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVideoAttachment);
        }
        // The raw string, or null, goes to the converter; what a null becomes is decided by
        // toOptionValuesList.
        _item.setVideoAttachment(videoConverter.toOptionValuesList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImageAttachment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImageAttachment);
        }
        _item.setImageAttachment(imageConverter.toOptionValuesList(_tmp_1));
        final Integer _tmpSynced;
        // The synced cell is read as an Integer so that NULL can stay distinct from 0.
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmpSynced_1;
        if (_tmpSynced == null) {
          _tmpSynced_1 = null;
        } else {
          // Reverses the write encoding: NULL gives null, 0 gives false and any other integer
          // gives true, so a stored 1 or 2 both read back as true.
          _tmpSynced_1 = _tmpSynced != 0;
        }
        _item.setSynced(_tmpSynced_1);
        final Integer _tmpSubmitted;
        if (_cursor.isNull(_cursorIndexOfSubmitted)) {
          _tmpSubmitted = null;
        } else {
          _tmpSubmitted = _cursor.getInt(_cursorIndexOfSubmitted);
        }
        final Boolean _tmpSubmitted_1;
        if (_tmpSubmitted == null) {
          _tmpSubmitted_1 = null;
        } else {
          // Same decoding for isSubmitted: NULL stays null, 0 is false, any other value is true.
          _tmpSubmitted_1 = _tmpSubmitted != 0;
        }
        _item.setSubmitted(_tmpSubmitted_1);
        _result.add(_item);
      }
      // Rows appear in the order the cursor returns them, which is the ORDER BY of the query.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when a column lookup or a
      // converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Complaints> getComplaintsHistoryByDiseCode(final String diseCode) {
    final String _sql = "SELECT * from Complaints WHERE diseCode =? order by complaintDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null diseCode binds NULL, and diseCode = NULL is never true, so the result is then an
    // empty list.
    if (diseCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diseCode);
    }
    __db.assertNotSuspendingTransaction();
    // The bound query runs on the calling thread, like the other reads in this class.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup happens by name as in getComplaints, so SELECT * returning the columns in a
      // different order does no harm.
      final int _cursorIndexOfComplaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
      final int _cursorIndexOfComplaintTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintTypeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfComplaintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfComplaintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintStatus");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVideoAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAttachment");
      final int _cursorIndexOfImageAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAttachment");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmitted");
      // Same row mapping as getComplaints; a change to the column set has to be made in all three
      // read loops and in both binders.
      final List<Complaints> _result = new ArrayList<Complaints>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Complaints _item;
        _item = new Complaints();
        final String _tmpComplaintType;
        if (_cursor.isNull(_cursorIndexOfComplaintType)) {
          _tmpComplaintType = null;
        } else {
          _tmpComplaintType = _cursor.getString(_cursorIndexOfComplaintType);
        }
        _item.setComplaintType(_tmpComplaintType);
        final String _tmpCreated_date;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null;
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreated_date(_tmpCreated_date);
        final String _tmpDiseCode;
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _tmpDiseCode = null;
        } else {
          _tmpDiseCode = _cursor.getString(_cursorIndexOfDiseCode);
        }
        _item.setDiseCode(_tmpDiseCode);
        _item.setComplaintTypeId(_cursor.getInt(_cursorIndexOfComplaintTypeId));
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpComplaintDate;
        if (_cursor.isNull(_cursorIndexOfComplaintDate)) {
          _tmpComplaintDate = null;
        } else {
          _tmpComplaintDate = _cursor.getString(_cursorIndexOfComplaintDate);
        }
        _item.setComplaintDate(_tmpComplaintDate);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpComplaintStatus;
        if (_cursor.isNull(_cursorIndexOfComplaintStatus)) {
          _tmpComplaintStatus = null;
        } else {
          _tmpComplaintStatus = _cursor.getString(_cursorIndexOfComplaintStatus);
        }
        _item.setComplaintStatus(_tmpComplaintStatus);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item.setReason(_tmpReason);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVideoAttachment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVideoAttachment);
        }
        // Video and image attachments are decoded by separate converters, so each column keeps its
        // own string format.
        _item.setVideoAttachment(videoConverter.toOptionValuesList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImageAttachment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImageAttachment);
        }
        _item.setImageAttachment(imageConverter.toOptionValuesList(_tmp_1));
        final Integer _tmpSynced;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmpSynced_1;
        if (_tmpSynced == null) {
          _tmpSynced_1 = null;
        } else {
          // Any nonzero synced value reads as true, as in getComplaints.
          _tmpSynced_1 = _tmpSynced != 0;
        }
        _item.setSynced(_tmpSynced_1);
        final Integer _tmpSubmitted;
        if (_cursor.isNull(_cursorIndexOfSubmitted)) {
          _tmpSubmitted = null;
        } else {
          _tmpSubmitted = _cursor.getInt(_cursorIndexOfSubmitted);
        }
        final Boolean _tmpSubmitted_1;
        if (_tmpSubmitted == null) {
          _tmpSubmitted_1 = null;
        } else {
          _tmpSubmitted_1 = _tmpSubmitted != 0;
        }
        _item.setSubmitted(_tmpSubmitted_1);
        _result.add(_item);
      }
      // An empty list is returned when no row has the given diseCode.
      return _result;
    } finally {
      // Resources are freed on both the normal and the exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Complaints> getComplaintsHistoryByUserId(final long id) {
    final String _sql = "SELECT * from Complaints WHERE userId =? order by complaintDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so unlike the diseCode query there is no null branch and a value is
    // always bound.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfComplaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
      final int _cursorIndexOfComplaintTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintTypeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfComplaintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfComplaintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintStatus");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVideoAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAttachment");
      final int _cursorIndexOfImageAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAttachment");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmitted");
      // One Complaints is built per matching row; no rows gives an empty list.
      final List<Complaints> _result = new ArrayList<Complaints>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Complaints _item;
        _item = new Complaints();
        final String _tmpComplaintType;
        if (_cursor.isNull(_cursorIndexOfComplaintType)) {
          _tmpComplaintType = null;
        } else {
          _tmpComplaintType = _cursor.getString(_cursorIndexOfComplaintType);
        }
        _item.setComplaintType(_tmpComplaintType);
        final String _tmpCreated_date;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null;
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreated_date(_tmpCreated_date);
        final String _tmpDiseCode;
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _tmpDiseCode = null;
        } else {
          _tmpDiseCode = _cursor.getString(_cursorIndexOfDiseCode);
        }
        _item.setDiseCode(_tmpDiseCode);
        _item.setComplaintTypeId(_cursor.getInt(_cursorIndexOfComplaintTypeId));
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpComplaintDate;
        if (_cursor.isNull(_cursorIndexOfComplaintDate)) {
          _tmpComplaintDate = null;
        } else {
          _tmpComplaintDate = _cursor.getString(_cursorIndexOfComplaintDate);
        }
        _item.setComplaintDate(_tmpComplaintDate);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpComplaintStatus;
        if (_cursor.isNull(_cursorIndexOfComplaintStatus)) {
          _tmpComplaintStatus = null;
        } else {
          _tmpComplaintStatus = _cursor.getString(_cursorIndexOfComplaintStatus);
        }
        _item.setComplaintStatus(_tmpComplaintStatus);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item.setReason(_tmpReason);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpUserId;
        // The stored userId equals the filter value for every row here, since the WHERE clause
        // selected on it.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVideoAttachment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVideoAttachment);
        }
        _item.setVideoAttachment(videoConverter.toOptionValuesList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImageAttachment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImageAttachment);
        }
        _item.setImageAttachment(imageConverter.toOptionValuesList(_tmp_1));
        final Integer _tmpSynced;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmpSynced_1;
        if (_tmpSynced == null) {
          _tmpSynced_1 = null;
        } else {
          _tmpSynced_1 = _tmpSynced != 0;
        }
        _item.setSynced(_tmpSynced_1);
        final Integer _tmpSubmitted;
        if (_cursor.isNull(_cursorIndexOfSubmitted)) {
          _tmpSubmitted = null;
        } else {
          _tmpSubmitted = _cursor.getInt(_cursorIndexOfSubmitted);
        }
        final Boolean _tmpSubmitted_1;
        if (_tmpSubmitted == null) {
          _tmpSubmitted_1 = null;
        } else {
          _tmpSubmitted_1 = _tmpSubmitted != 0;
        }
        // isSubmitted decodes with the same NULL, 0 and nonzero rule as the other reads.
        _item.setSubmitted(_tmpSubmitted_1);
        _result.add(_item);
      }
      // Ordering comes from the SQL, not from any sorting in Java.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long insert(final Complaints list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, a clash deletes the old row and inserts the new one, so the returned id
      // belongs to the newly inserted row.
      final Long _result = __insertionAdapterOfComplaints.insertAndReturnId(list);
      // Without this call, endTransaction would roll back the insert even though insertAndReturnId
      // returned normally.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert threw, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Complaints list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfComplaints.handle(list);
      // Marks the transaction for commit only after handle has returned without an exception.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecord(final Long id, final boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecord.acquire();
    int _argIndex = 1;
    // The flag is always written here as 1 or 0; unlike the insert binder, this path cannot store
    // NULL.
    final int _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id binds NULL, which matches no row, so the call then changes nothing and does not
    // throw.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // Both values are bound before the transaction starts; only running the statement happens
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back if executeUpdateDelete threw, then hands the shared statement back so the next
      // updateRecord can acquire it.
      __db.endTransaction();
      __preparedStmtOfUpdateRecord.release(_stmt);
    }
  }
}
