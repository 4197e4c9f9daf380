/*
 * Maps Meetings objects to rows of the Meetings table and back through Room. It offers an insert,
 * a full-row update, a delete-all, a sync-flag update and three list queries. Writes bind all
 * fifteen columns in one fixed order that the insert and update adapters share: null strings
 * become SQL NULL, the Boolean synced becomes 1, 0 or NULL, and the three attachment fields become
 * strings through two converter instances held as fields. Reads run the reverse path, rebuilding
 * one Meetings per cursor row with the same converters. Each write runs in its own transaction,
 * and each statement or cursor acquired here is released in a finally block, so an exception
 * cannot leak it.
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

import com.calralio.riims.db.dao.MeetingsDao;
import com.calralio.riims.inspection.models.meetings.MediaAttachmentTypeConverter;
import com.calralio.riims.inspection.models.meetings.MediaListAttachmentTypeConverter;
import com.calralio.riims.inspection.models.meetings.Meetings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements the MeetingsDao contract against a single RoomDatabase. All statement helpers are
 * created once in the constructor and reused by every call on this instance.
 */
public final class MeetingsDaoImpl implements MeetingsDao {
  /**
   * The database every statement, transaction and query in this class runs against. It is handed
   * to each adapter and shared statement so they compile against the same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR IGNORE statement and binds a Meetings into it. insert uses it to get
   * back the new row id.
   */
  private final EntityInsertionAdapter<Meetings> __insertAdapterOfMeetings;

  /**
   * Compiles the UPDATE OR IGNORE statement keyed on id and binds a Meetings into it. update uses
   * it to learn how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<Meetings> __updateAdapterOfMeetings;

  /**
   * Reusable compiled DELETE with no parameters. deleteAll must pair each acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable compiled UPDATE of the synced column, with two parameters: the flag first, then the
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecord;

  /**
   * Converts the single video attachment to and from its stored string form, both when binding and
   * when reading rows.
   */
  private final MediaAttachmentTypeConverter __mediaAttachmentTypeConverter = new MediaAttachmentTypeConverter();

  /**
   * Converts the document and image attachment lists to and from their stored string form. One
   * instance serves both columns.
   */
  private final MediaListAttachmentTypeConverter __mediaListAttachmentTypeConverter = new MediaListAttachmentTypeConverter();

  /**
   * Builds the four statement helpers up front; no SQL runs until one of the DAO methods is
   * called.
   */
  public MeetingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMeetings = new EntityInsertionAdapter<Meetings>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes parameter positions 1 to 15 in bind below, so adding or moving a
        // column means renumbering every bind call. OR IGNORE makes a row that breaks a constraint
        // be skipped silently instead of throwing.
        return "INSERT OR IGNORE INTO `Meetings` (`created_date`,`diseCode`,`meetingType`,`meetingTypeId`,`meetingDate`,`title`,`description`,`noOfAttendies`,`totalTimeOfMeeting`,`id`,`userId`,`videoAttachment`,`momDocumentAttachment`,`synced`,`imageAttachment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meetings value) {
        if (value.getCreated_date() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreated_date());
        }
        if (value.getDiseCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiseCode());
        }
        if (value.getMeetingType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeetingType());
        }
        // meetingTypeId is bound directly as a long with no null branch, so the getter's value
        // always reaches the row.
        stmt.bindLong(4, value.getMeetingTypeId());
        if (value.getMeetingDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeetingDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // Attendee count and total meeting time are bound directly as longs, like meetingTypeId,
        // with no null branch.
        stmt.bindLong(8, value.getNoOfAttendies());
        stmt.bindLong(9, value.getTotalTimeOfMeeting());
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        // userId is bound directly as a long; the read side restores it with getLong.
        stmt.bindLong(11, value.getUserId());
        // The converter turns the video attachment into one string. If it yields null, position 12
        // gets SQL NULL instead.
        final String _tmp = __mediaAttachmentTypeConverter.fromOptionValuesList(value.getVideoAttachment());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // Document attachments go through the list converter, not the single-item one, so reading
        // must use the same list converter to restore them.
        final String _tmp_1 = __mediaListAttachmentTypeConverter.fromOptionValuesList(value.getMomDocumentAttachment());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // synced is a three-state Boolean. true is stored as 1, false as 0, and null stays NULL,
        // so "never set" remains distinguishable from "not synced".
        final Integer _tmp_2;
        if (value.getSynced() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSynced() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // Image attachments share the list converter with the document attachments and fill
        // position 15, the last value in the column list.
        final String _tmp_3 = __mediaListAttachmentTypeConverter.fromOptionValuesList(value.getImageAttachment());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
      }
    };
    // Uses the same binding as the insert adapter for positions 1 to 15, plus the id again at
    // position 16 for the WHERE clause.
    this.__updateAdapterOfMeetings = new EntityDeletionOrUpdateAdapter<Meetings>(__db) {
      @Override
      public String createQuery() {
        // SET also rewrites id with the object's own id, and the WHERE matches on that same id, so
        // the key value does not change. OR IGNORE skips a row whose update would break a
        // constraint rather than throwing.
        return "UPDATE OR IGNORE `Meetings` SET `created_date` = ?,`diseCode` = ?,`meetingType` = ?,`meetingTypeId` = ?,`meetingDate` = ?,`title` = ?,`description` = ?,`noOfAttendies` = ?,`totalTimeOfMeeting` = ?,`id` = ?,`userId` = ?,`videoAttachment` = ?,`momDocumentAttachment` = ?,`synced` = ?,`imageAttachment` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meetings value) {
        // Positions 1 to 15 mirror the insert adapter exactly; a change to one bind method has to
        // be made in the other as well.
        if (value.getCreated_date() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreated_date());
        }
        if (value.getDiseCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiseCode());
        }
        if (value.getMeetingType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeetingType());
        }
        stmt.bindLong(4, value.getMeetingTypeId());
        if (value.getMeetingDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeetingDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindLong(8, value.getNoOfAttendies());
        stmt.bindLong(9, value.getTotalTimeOfMeeting());
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        stmt.bindLong(11, value.getUserId());
        final String _tmp = __mediaAttachmentTypeConverter.fromOptionValuesList(value.getVideoAttachment());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        final String _tmp_1 = __mediaListAttachmentTypeConverter.fromOptionValuesList(value.getMomDocumentAttachment());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // Same 1, 0 or NULL encoding of synced as on insert, so the two paths store identical
        // values for identical objects.
        final Integer _tmp_2;
        if (value.getSynced() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSynced() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final String _tmp_3 = __mediaListAttachmentTypeConverter.fromOptionValuesList(value.getImageAttachment());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // WHERE `id` = ?
        if (value.getId() == null) {
          // A null id binds NULL, and in SQL "id = NULL" is never true, so the update matches no
          // row and handle reports 0.
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
    // Plain DELETE with no WHERE: it removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Meetings";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the synced flag and parameter 2 the id; updateRecord binds them in that
        // order.
        final String _query = "UPDATE Meetings SET synced=?  WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id produced by the insert. Under OR IGNORE a skipped insert yields -1 rather
   * than an exception, so callers can tell that no row was written.
   */
  @Override
  public Long insert(final Meetings meetings) {
    // Guards against being called on a thread that is inside a suspending Room transaction, where
    // a blocking call here could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertAdapterOfMeetings.insertAndReturnId(meetings);
      // Marking the transaction successful before endTransaction is what commits it; if
      // insertAndReturnId throws, this line is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure so the transaction is always closed and the connection is
      // freed.
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed. This is 1 when a row with the same id exists and 0
   * when none matches or the update is ignored.
   */
  @Override
  public int update(final Meetings meetings) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the object, runs the UPDATE and returns the changed-row count, which is added
      // to _total starting from 0.
      _total +=__updateAdapterOfMeetings.handle(meetings);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the Meetings table inside a transaction. No count is returned.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is never handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the shared statement after endTransaction, so the same compiled DELETE can be
      // reused by the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets only the synced column for one id and returns how many rows changed; all other columns
   * are left untouched.
   */
  @Override
  public int updateRecord(final Long id, final boolean isSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecord.acquire();
    int _argIndex = 1;
    // The boolean is stored as 1 or 0, matching how the adapters encode synced, so getMeetings
    // reads it back as true or false.
    _stmt.bindLong(_argIndex, isSync ? 1 : 0);
    _argIndex = 2;
    // A null id is bound as NULL, which matches no row, so the method then returns 0. For example,
    // updateRecord(null, true) changes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // Binding is done before the transaction starts; only the execute step is inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared slot after the transaction closes, on both success and
      // failure.
      __preparedStmtOfUpdateRecord.release(_stmt);
    }
  }

  /**
   * Loads every stored meeting with no filter, highest id first. An empty table gives an empty
   * list, not null.
   */
  @Override
  public List<Meetings> getMeetings() {
    final String _sql = "SELECT * from Meetings order by id DESC";
    // Takes a pooled query object sized for zero arguments, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction. The false flag asks DBUtil for a plain cursor rather
    // than a copied one, and the null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow throw instead of returning -1.
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
      final int _cursorIndexOfMeetingType = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingType");
      final int _cursorIndexOfMeetingTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingTypeId");
      final int _cursorIndexOfMeetingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNoOfAttendies = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfAttendies");
      final int _cursorIndexOfTotalTimeOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTimeOfMeeting");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVideoAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAttachment");
      final int _cursorIndexOfMomDocumentAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "momDocumentAttachment");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfImageAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAttachment");
      // The list is presized to the cursor's row count, so adding one item per row never grows it.
      final List<Meetings> _result = new ArrayList<Meetings>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once.
      while(_cursor.moveToNext()) {
        final Meetings _item;
        _item = new Meetings();
        final String _tmpCreated_date;
        // Each nullable text column is tested with isNull first, so a NULL in the database comes
        // back as a Java null rather than a string.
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
        final String _tmpMeetingType;
        if (_cursor.isNull(_cursorIndexOfMeetingType)) {
          _tmpMeetingType = null;
        } else {
          _tmpMeetingType = _cursor.getString(_cursorIndexOfMeetingType);
        }
        _item.setMeetingType(_tmpMeetingType);
        final int _tmpMeetingTypeId;
        // meetingTypeId, the attendee count, the meeting time and userId are read straight through
        // getInt or getLong with no isNull test, mirroring how they were bound.
        _tmpMeetingTypeId = _cursor.getInt(_cursorIndexOfMeetingTypeId);
        _item.setMeetingTypeId(_tmpMeetingTypeId);
        final String _tmpMeetingDate;
        if (_cursor.isNull(_cursorIndexOfMeetingDate)) {
          _tmpMeetingDate = null;
        } else {
          _tmpMeetingDate = _cursor.getString(_cursorIndexOfMeetingDate);
        }
        _item.setMeetingDate(_tmpMeetingDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpNoOfAttendies;
        _tmpNoOfAttendies = _cursor.getInt(_cursorIndexOfNoOfAttendies);
        _item.setNoOfAttendies(_tmpNoOfAttendies);
        final int _tmpTotalTimeOfMeeting;
        _tmpTotalTimeOfMeeting = _cursor.getInt(_cursorIndexOfTotalTimeOfMeeting);
        _item.setTotalTimeOfMeeting(_tmpTotalTimeOfMeeting);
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
        // The stored string is passed to the same converter used when binding, so the video
        // attachment round-trips through one format.
        _item.setVideoAttachment(__mediaAttachmentTypeConverter.toOptionValuesList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMomDocumentAttachment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMomDocumentAttachment);
        }
        _item.setMomDocumentAttachment(__mediaListAttachmentTypeConverter.toOptionValuesList(_tmp_1));
        final Integer _tmpSynced;
        // synced is read as a nullable Integer first, so a NULL column becomes a null Boolean
        // rather than false.
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmpSynced_1;
        if (_tmpSynced == null) {
          _tmpSynced_1 = null;
        } else {
          // Any nonzero value maps to true. For example, a stored 1 gives true and a stored 0
          // gives false.
          _tmpSynced_1 = _tmpSynced != 0;
        }
        _item.setSynced(_tmpSynced_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImageAttachment)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImageAttachment);
        }
        _item.setImageAttachment(__mediaListAttachmentTypeConverter.toOptionValuesList(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if building a row throws, so the database cursor is not left
      // open.
      _cursor.close();
      // Returns the query object to Room's pool for reuse. It must not be touched after this
      // point.
      _statement.release();
    }
  }

  /**
   * Returns the meetings whose diseCode equals the argument, sorted on meetingDate in descending
   * order.
   */
  @Override
  public List<Meetings> getMeetingsHistoryByDiseCode(final String diseCode) {
    final String _sql = "SELECT * from Meetings WHERE diseCode =? order by meetingDate DESC";
    // Pooled query sized for one argument, which matches the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and "diseCode = NULL" is never true, so a null code returns an
    // empty list.
    if (diseCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diseCode);
    }
    __db.assertNotSuspendingTransaction();
    // From here on the body matches getMeetings; only the SQL and its bound argument differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
      final int _cursorIndexOfMeetingType = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingType");
      final int _cursorIndexOfMeetingTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingTypeId");
      final int _cursorIndexOfMeetingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNoOfAttendies = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfAttendies");
      final int _cursorIndexOfTotalTimeOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTimeOfMeeting");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVideoAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAttachment");
      final int _cursorIndexOfMomDocumentAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "momDocumentAttachment");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfImageAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAttachment");
      // The row mapping below has to stay identical to that in getMeetings and
      // getMeetingsHistoryByUserId, because all three share the same column set.
      final List<Meetings> _result = new ArrayList<Meetings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Meetings _item;
        _item = new Meetings();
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
        final String _tmpMeetingType;
        if (_cursor.isNull(_cursorIndexOfMeetingType)) {
          _tmpMeetingType = null;
        } else {
          _tmpMeetingType = _cursor.getString(_cursorIndexOfMeetingType);
        }
        _item.setMeetingType(_tmpMeetingType);
        final int _tmpMeetingTypeId;
        _tmpMeetingTypeId = _cursor.getInt(_cursorIndexOfMeetingTypeId);
        _item.setMeetingTypeId(_tmpMeetingTypeId);
        final String _tmpMeetingDate;
        if (_cursor.isNull(_cursorIndexOfMeetingDate)) {
          _tmpMeetingDate = null;
        } else {
          _tmpMeetingDate = _cursor.getString(_cursorIndexOfMeetingDate);
        }
        _item.setMeetingDate(_tmpMeetingDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpNoOfAttendies;
        _tmpNoOfAttendies = _cursor.getInt(_cursorIndexOfNoOfAttendies);
        _item.setNoOfAttendies(_tmpNoOfAttendies);
        final int _tmpTotalTimeOfMeeting;
        _tmpTotalTimeOfMeeting = _cursor.getInt(_cursorIndexOfTotalTimeOfMeeting);
        _item.setTotalTimeOfMeeting(_tmpTotalTimeOfMeeting);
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
        // Attachments are restored with the same converter pairing as in getMeetings: the
        // single-item converter for video, the list converter for documents and images.
        _item.setVideoAttachment(__mediaAttachmentTypeConverter.toOptionValuesList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMomDocumentAttachment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMomDocumentAttachment);
        }
        _item.setMomDocumentAttachment(__mediaListAttachmentTypeConverter.toOptionValuesList(_tmp_1));
        final Integer _tmpSynced;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        }
        // Same three-state decoding of synced as in getMeetings: NULL gives null, 0 gives false,
        // and anything else gives true.
        final Boolean _tmpSynced_1;
        if (_tmpSynced == null) {
          _tmpSynced_1 = null;
        } else {
          _tmpSynced_1 = _tmpSynced != 0;
        }
        _item.setSynced(_tmpSynced_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImageAttachment)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImageAttachment);
        }
        _item.setImageAttachment(__mediaListAttachmentTypeConverter.toOptionValuesList(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query's resources before the
      // query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the meetings recorded for one userId, sorted on meetingDate in descending order. A
   * user with no rows gets an empty list.
   */
  @Override
  public List<Meetings> getMeetingsHistoryByUserId(final long userId) {
    final String _sql = "SELECT * from Meetings WHERE userId =? order by meetingDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is a primitive long, so no null branch is needed when binding it.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
      final int _cursorIndexOfMeetingType = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingType");
      final int _cursorIndexOfMeetingTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingTypeId");
      final int _cursorIndexOfMeetingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNoOfAttendies = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfAttendies");
      final int _cursorIndexOfTotalTimeOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTimeOfMeeting");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVideoAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAttachment");
      final int _cursorIndexOfMomDocumentAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "momDocumentAttachment");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfImageAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAttachment");
      // Row mapping is the same as in the other two queries; a column added to the table must be
      // read in all three.
      final List<Meetings> _result = new ArrayList<Meetings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Meetings _item;
        _item = new Meetings();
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
        final String _tmpMeetingType;
        if (_cursor.isNull(_cursorIndexOfMeetingType)) {
          _tmpMeetingType = null;
        } else {
          _tmpMeetingType = _cursor.getString(_cursorIndexOfMeetingType);
        }
        _item.setMeetingType(_tmpMeetingType);
        final int _tmpMeetingTypeId;
        _tmpMeetingTypeId = _cursor.getInt(_cursorIndexOfMeetingTypeId);
        _item.setMeetingTypeId(_tmpMeetingTypeId);
        final String _tmpMeetingDate;
        if (_cursor.isNull(_cursorIndexOfMeetingDate)) {
          _tmpMeetingDate = null;
        } else {
          _tmpMeetingDate = _cursor.getString(_cursorIndexOfMeetingDate);
        }
        _item.setMeetingDate(_tmpMeetingDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpNoOfAttendies;
        _tmpNoOfAttendies = _cursor.getInt(_cursorIndexOfNoOfAttendies);
        _item.setNoOfAttendies(_tmpNoOfAttendies);
        final int _tmpTotalTimeOfMeeting;
        _tmpTotalTimeOfMeeting = _cursor.getInt(_cursorIndexOfTotalTimeOfMeeting);
        _item.setTotalTimeOfMeeting(_tmpTotalTimeOfMeeting);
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
        _item.setVideoAttachment(__mediaAttachmentTypeConverter.toOptionValuesList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMomDocumentAttachment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMomDocumentAttachment);
        }
        // The document list is restored with the list converter, matching position 13 on the write
        // side.
        _item.setMomDocumentAttachment(__mediaListAttachmentTypeConverter.toOptionValuesList(_tmp_1));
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
        // The decoded synced value may be null when the row never had the flag set, so callers of
        // this list must handle a null Boolean.
        _item.setSynced(_tmpSynced_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImageAttachment)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImageAttachment);
        }
        _item.setImageAttachment(__mediaListAttachmentTypeConverter.toOptionValuesList(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cleanup order matches the other queries: the cursor is closed first, then the query
      // object is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, meaning no type converters have to be supplied from outside. The two
   * converters this class uses are created directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
