package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each ApplicationDao query as a LiveData that reruns its SELECT whenever Room reports
 * a write to the observed table. Every query maps rows by column name, so the entity tables must
 * keep the column names listed in each method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffTransactionList(
      final String staffId) {
    final String _sql = "SELECT * from staff_transaction_table  WHERE staffId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null staffId is bound as SQL NULL. "staffId = NULL" is never true in SQLite, so a null
    // argument always yields an empty list rather than an error.
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    // Observes only staff_transaction_table, so writes to any other table never refresh this list.
    // The false flag means the query runs outside a transaction on each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"staff_transaction_table"},false,new Callable<List<StaffAttendanceTransactionTable>>() {
      @Override
      public List<StaffAttendanceTransactionTable> call() throws Exception {
        // Opens a fresh cursor on every invalidation. The bound staffId stays fixed for the life
        // of this LiveData, so a different staff member needs a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up columns by name because the query uses SELECT *, where column order follows
          // the table definition. A missing or renamed column throws IllegalArgumentException on
          // the first refresh instead of returning partial rows.
          final int _cursorIndexOfStaffTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTransactionId");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRollNumber");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1");
          final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2");
          final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "column3");
          final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, "column4");
          final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, "column5");
          final int _cursorIndexOfDeputation = CursorUtil.getColumnIndexOrThrow(_cursor, "deputation");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfIsPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPeer");
          // Sizes the list to the row count so it does not grow while filling. An empty result
          // gives an empty list, never null.
          final List<StaffAttendanceTransactionTable> _result = new ArrayList<StaffAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffAttendanceTransactionTable _item;
            _item = new StaffAttendanceTransactionTable();
            final int _tmpStaffTransactionId;
            // The transaction id is read as a plain int. A NULL here would read as 0, not null.
            _tmpStaffTransactionId = _cursor.getInt(_cursorIndexOfStaffTransactionId);
            _item.setStaffTransactionId(_tmpStaffTransactionId);
            final String _tmpStaffId;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaffId = null;
            } else {
              _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaffId(_tmpStaffId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaffRollNumber;
            if (_cursor.isNull(_cursorIndexOfStaffRollNumber)) {
              _tmpStaffRollNumber = null;
            } else {
              _tmpStaffRollNumber = _cursor.getString(_cursorIndexOfStaffRollNumber);
            }
            _item.setStaffRollNumber(_tmpStaffRollNumber);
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
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final boolean _tmpManual;
            // Stores booleans as integers, so any nonzero value means true. A NULL column reads as
            // 0 and becomes false.
            _tmpManual = _cursor.getInt(_cursorIndexOfManual) != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpIsSynced;
            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced) != 0;
            // The isSynced column maps to setSynced, not setIsSynced. Keep these two names paired
            // if either one is renamed.
            _item.setSynced(_tmpIsSynced);
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaffName(_tmpStaffName);
            final String _tmpColumn1;
            if (_cursor.isNull(_cursorIndexOfColumn1)) {
              _tmpColumn1 = null;
            } else {
              _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
            }
            _item.setColumn1(_tmpColumn1);
            final String _tmpColumn2;
            if (_cursor.isNull(_cursorIndexOfColumn2)) {
              _tmpColumn2 = null;
            } else {
              _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
            }
            _item.setColumn2(_tmpColumn2);
            final String _tmpColumn3;
            if (_cursor.isNull(_cursorIndexOfColumn3)) {
              _tmpColumn3 = null;
            } else {
              _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
            }
            _item.setColumn3(_tmpColumn3);
            final String _tmpColumn4;
            if (_cursor.isNull(_cursorIndexOfColumn4)) {
              _tmpColumn4 = null;
            } else {
              _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
            }
            _item.setColumn4(_tmpColumn4);
            final String _tmpColumn5;
            if (_cursor.isNull(_cursorIndexOfColumn5)) {
              _tmpColumn5 = null;
            } else {
              _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
            }
            _item.setColumn5(_tmpColumn5);
            final String _tmpDeputation;
            if (_cursor.isNull(_cursorIndexOfDeputation)) {
              _tmpDeputation = null;
            } else {
              _tmpDeputation = _cursor.getString(_cursorIndexOfDeputation);
            }
            _item.setDeputation(_tmpDeputation);
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            _item.setReason(_tmpReason);
            final int _tmpIsPeer;
            // isPeer stays an int, not a boolean, so values other than 0 and 1 reach the entity
            // unchanged. A NULL reads as 0.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor in finally, so a failed column lookup or setter still frees it
          // before the exception propagates to the LiveData.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the Callable is collected, not after call().
        // Every refresh reuses the same bound statement, so releasing it earlier would leave later
        // reruns with a recycled query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StudentAttendanceTransactionTable>> getAllStudentAttendanceTransaction(
      final String id) {
    // Filters on school_id, not student id. The parameter named id is therefore a school
    // identifier, and every student transaction for that school is returned.
    final String _sql = "SELECT * from student_attendance_transaction_table where school_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as SQL NULL, and "school_id = NULL" matches nothing, so the list comes back
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes only student_attendance_transaction_table. Any write to that table reruns this
    // query, even when the write touches another school.
    return __db.getInvalidationTracker().createLiveData(new String[] {"student_attendance_transaction_table"},false,new Callable<List<StudentAttendanceTransactionTable>>() {
      @Override
      public List<StudentAttendanceTransactionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups are by name and throw if the table lacks any of these 23 columns.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_section_id");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfIsTwin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_twin");
          final int _cursorIndexOfTwinUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "twin_uuid");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "punchType");
          final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inTime");
          final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "outTime");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthId");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "period_id");
          final List<StudentAttendanceTransactionTable> _result = new ArrayList<StudentAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentAttendanceTransactionTable _item;
            _item = new StudentAttendanceTransactionTable();
            final int _tmpTransactionId;
            _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            }
            _item.setStudent_id(_tmpStudentId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            _item.setDate_time(_tmpDateTime);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpClass_section_id;
            if (_cursor.isNull(_cursorIndexOfClassSectionId)) {
              _tmpClass_section_id = null;
            } else {
              _tmpClass_section_id = _cursor.getString(_cursorIndexOfClassSectionId);
            }
            _item.setClass_section_id(_tmpClass_section_id);
            final int _tmpPresent;
            // present is read as a raw int, not a boolean, so the entity receives whatever code is
            // stored. A NULL becomes 0.
            _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
            _item.setPresent(_tmpPresent);
            final String _tmpIs_twin;
            if (_cursor.isNull(_cursorIndexOfIsTwin)) {
              _tmpIs_twin = null;
            } else {
              // is_twin is stored as text, not as an integer flag. It is passed through as a
              // string, with NULL kept as null.
              _tmpIs_twin = _cursor.getString(_cursorIndexOfIsTwin);
            }
            _item.setIs_twin(_tmpIs_twin);
            final String _tmpTwin_uuid;
            if (_cursor.isNull(_cursorIndexOfTwinUuid)) {
              _tmpTwin_uuid = null;
            } else {
              _tmpTwin_uuid = _cursor.getString(_cursorIndexOfTwinUuid);
            }
            _item.setTwin_uuid(_tmpTwin_uuid);
            final String _tmpSubject_id;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubject_id = null;
            } else {
              _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
            }
            _item.setSubject_id(_tmpSubject_id);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaff_id;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaff_id = null;
            } else {
              _tmpStaff_id = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaff_id(_tmpStaff_id);
            final boolean _tmpManual;
            final int _tmp;
            // Reads the integer into a temporary first, then treats any nonzero value as true.
            // NULL reads as 0 and becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpSynced;
            final int _tmp_1;
            // The isSynced column maps to setSynced, using the same nonzero-means-true rule.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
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
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _item.setImei(_tmpImei);
            final String _tmpPunchType;
            if (_cursor.isNull(_cursorIndexOfPunchType)) {
              _tmpPunchType = null;
            } else {
              _tmpPunchType = _cursor.getString(_cursorIndexOfPunchType);
            }
            _item.setPunchType(_tmpPunchType);
            final String _tmpInTime;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpInTime = null;
            } else {
              _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setInTime(_tmpInTime);
            final String _tmpOutTime;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOutTime = null;
            } else {
              _tmpOutTime = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOutTime(_tmpOutTime);
            final int _tmpMonthId;
            // monthId and period_id are plain ints. A NULL in either column reads as 0, which the
            // entity cannot tell apart from a stored 0.
            _tmpMonthId = _cursor.getInt(_cursorIndexOfMonthId);
            _item.setMonthId(_tmpMonthId);
            final int _tmpPeriod_id;
            _tmpPeriod_id = _cursor.getInt(_cursorIndexOfPeriodId);
            _item.setPeriod_id(_tmpPeriod_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Keeps the statement until this Callable is collected, because each table change reruns
        // the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StudentAttendanceTransactionTable>> getAllStudentAttendanceTransactionFromClasses(
      final String schoolId, final String classSectionId) {
    // Requires both filters to match. A row with a NULL class_section_id is never returned, even
    // when the school matches.
    final String _sql = "SELECT * FROM student_attendance_transaction_table where school_id=? AND class_section_id=?";
    // Declares two parameter slots. These indices are 1-based and must match the order of the ?
    // markers: school_id first, class_section_id second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null schoolId binds SQL NULL, so no row can match and the list is empty regardless of
    // classSectionId.
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    // Moves to the second placeholder. Binding classSectionId at index 1 would overwrite the
    // school filter.
    _argIndex = 2;
    // A null classSectionId likewise yields an empty list, because "= NULL" never matches.
    if (classSectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classSectionId);
    }
    // Refreshes on any write to the student transaction table, including writes for other classes
    // or schools.
    return __db.getInvalidationTracker().createLiveData(new String[] {"student_attendance_transaction_table"},false,new Callable<List<StudentAttendanceTransactionTable>>() {
      @Override
      public List<StudentAttendanceTransactionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Uses the same name-based column lookup as the school-only query. Keep the two mappings
          // identical if the table changes.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_section_id");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfIsTwin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_twin");
          final int _cursorIndexOfTwinUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "twin_uuid");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "punchType");
          final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inTime");
          final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "outTime");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthId");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "period_id");
          // The list is presized from the cursor count. With no matching rows, an empty list is
          // emitted.
          final List<StudentAttendanceTransactionTable> _result = new ArrayList<StudentAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentAttendanceTransactionTable _item;
            _item = new StudentAttendanceTransactionTable();
            final int _tmpTransactionId;
            _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            }
            _item.setStudent_id(_tmpStudentId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            _item.setDate_time(_tmpDateTime);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpClass_section_id;
            if (_cursor.isNull(_cursorIndexOfClassSectionId)) {
              _tmpClass_section_id = null;
            } else {
              _tmpClass_section_id = _cursor.getString(_cursorIndexOfClassSectionId);
            }
            _item.setClass_section_id(_tmpClass_section_id);
            final int _tmpPresent;
            // present is an int code, with NULL read as 0.
            _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
            _item.setPresent(_tmpPresent);
            final String _tmpIs_twin;
            if (_cursor.isNull(_cursorIndexOfIsTwin)) {
              _tmpIs_twin = null;
            } else {
              _tmpIs_twin = _cursor.getString(_cursorIndexOfIsTwin);
            }
            _item.setIs_twin(_tmpIs_twin);
            final String _tmpTwin_uuid;
            if (_cursor.isNull(_cursorIndexOfTwinUuid)) {
              _tmpTwin_uuid = null;
            } else {
              _tmpTwin_uuid = _cursor.getString(_cursorIndexOfTwinUuid);
            }
            _item.setTwin_uuid(_tmpTwin_uuid);
            final String _tmpSubject_id;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubject_id = null;
            } else {
              _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
            }
            _item.setSubject_id(_tmpSubject_id);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaff_id;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaff_id = null;
            } else {
              _tmpStaff_id = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaff_id(_tmpStaff_id);
            final boolean _tmpManual;
            final int _tmp;
            // Any nonzero manual value is true, and NULL is false.
            _tmp = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpSynced;
            final int _tmp_1;
            // The isSynced column goes to setSynced, and NULL reads as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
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
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _item.setImei(_tmpImei);
            final String _tmpPunchType;
            if (_cursor.isNull(_cursorIndexOfPunchType)) {
              _tmpPunchType = null;
            } else {
              _tmpPunchType = _cursor.getString(_cursorIndexOfPunchType);
            }
            _item.setPunchType(_tmpPunchType);
            final String _tmpInTime;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpInTime = null;
            } else {
              _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setInTime(_tmpInTime);
            final String _tmpOutTime;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOutTime = null;
            } else {
              _tmpOutTime = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOutTime(_tmpOutTime);
            final int _tmpMonthId;
            // NULL monthId or period_id values read as 0.
            _tmpMonthId = _cursor.getInt(_cursorIndexOfMonthId);
            _item.setMonthId(_tmpMonthId);
            final int _tmpPeriod_id;
            _tmpPeriod_id = _cursor.getInt(_cursorIndexOfPeriodId);
            _item.setPeriod_id(_tmpPeriod_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when a lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the two-argument statement only once the Callable itself is collected, so
        // reruns keep both bound values.
        _statement.release();
      }
    });
  }
}
