package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransactionList(
      String staff_id, int isPeer) {
    // Both arguments are bound once, here, and reused on every refresh, so a LiveData always
    // reflects the staff_id and isPeer it was created with; a different staff needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from staff_transaction_table  WHERE staffId=? and isPeer=?", 2);
    if (staff_id == null) {
      // A null staff_id is bound as SQL NULL, and "staffId = NULL" is never true in SQL, so a null
      // argument always yields an empty list rather than the rows whose staffId is null.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, staff_id);
    }
    int _argIndex = 2;
    // isPeer is compared as an integer, so only rows holding exactly this number match; there is
    // no range check on the value passed.
    _statement.bindLong(_argIndex, isPeer);
    // The table array is the only thing that triggers a re-query: any write to
    // staff_transaction_table reruns call() for active observers, while writes to other tables
    // never refresh this list. The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_transaction_table"}, false, new Callable<List<StaffAttendanceTransactionTable>>() {
      @Override
      public List<StaffAttendanceTransactionTable> call() throws Exception {
        // The query runs each time the tracker invalidates, on a background executor, not on the
        // caller's thread; the null cancellation signal means a running query is not cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of per row; if the table
          // loses or renames any of these columns, this throws IllegalArgumentException and no
          // partial list is returned.
          final int _cursorIndexOfStaffTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTransactionId");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRollNumber");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1");
          final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2");
          final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "column3");
          final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, "column4");
          final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, "column5");
          final int _cursorIndexOfDeputation = CursorUtil.getColumnIndexOrThrow(_cursor, "deputation");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfIsPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPeer");
          // The capacity is only a size hint from the row count; an empty result gives an empty
          // list, never null.
          final List<StaffAttendanceTransactionTable> _result = new ArrayList<StaffAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffAttendanceTransactionTable _item;
            _item = new StaffAttendanceTransactionTable();
            final int _tmpStaffTransactionId;
            // getInt on a NULL column returns 0, so a missing transaction id cannot be told apart
            // from an id of 0.
            _tmpStaffTransactionId = _cursor.getInt(_cursorIndexOfStaffTransactionId);
            _item.setStaffTransactionId(_tmpStaffTransactionId);
            final String _tmpStaffId;
            // Nullable text columns are checked first so that SQL NULL becomes Java null rather
            // than whatever the cursor would return for a null cell.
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
            final int _tmp;
            // manual is stored as an integer flag: 0 maps to false and any other value, including
            // negative numbers, maps to true; NULL reads as 0 and so as false.
            _tmp = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpSynced;
            final int _tmp_1;
            // isSynced uses the same rule as manual, so a value of 2 still reads as synced.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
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
            // isPeer is kept as the raw integer, not turned into a boolean, so values other than 0
            // and 1 survive the read unchanged.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that a column lookup failure or a bad row still
          // frees it; the statement is not released here because later refreshes reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is shared by every re-run of the query, so it goes back to the pool
        // only when this callable is garbage-collected; releasing it at the end of call() would
        // leave later re-runs with a recycled statement that may carry other arguments.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransactionListPeer(
      String school_id, int isPeer) {
    // Same columns and mapping as the staffId query, but filtered by school_id, so one LiveData
    // covers every row of that school with the given isPeer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from staff_transaction_table  WHERE school_id=? and isPeer=?", 2);
    if (school_id == null) {
      // A null school_id binds SQL NULL, which equals nothing, so the list comes back empty
      // instead of matching rows with no school.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, school_id);
    }
    int _argIndex = 2;
    _statement.bindLong(_argIndex, isPeer);
    // Only staff_transaction_table is observed; changes to the enrollment table do not refresh
    // this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_transaction_table"}, false, new Callable<List<StaffAttendanceTransactionTable>>() {
      @Override
      public List<StaffAttendanceTransactionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Any column missing from the table makes this throw before any row is read.
          final int _cursorIndexOfStaffTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTransactionId");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRollNumber");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1");
          final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2");
          final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "column3");
          final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, "column4");
          final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, "column5");
          final int _cursorIndexOfDeputation = CursorUtil.getColumnIndexOrThrow(_cursor, "deputation");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfIsPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPeer");
          final List<StaffAttendanceTransactionTable> _result = new ArrayList<StaffAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffAttendanceTransactionTable _item;
            _item = new StaffAttendanceTransactionTable();
            final int _tmpStaffTransactionId;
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
            final int _tmp;
            // Nonzero means true, matching the rule used for manual in the staffId query.
            _tmp = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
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
            // isPeer stays an int here as well, so callers compare it with the same number they
            // passed in.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws; the statement stays
          // bound for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As above, the statement lives as long as this callable so every refresh can re-run it
        // with the same school_id and isPeer.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StaffEnrollmentTable>> getAllStaffMembers() {
    // No arguments are bound, so every row of staff_enrollment_list_table is returned, with no
    // filter on school, peer flag or sync state.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from staff_enrollment_list_table", 0);
    // Refreshes only on writes to staff_enrollment_list_table; the false flag keeps the read
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All forty-seven columns must exist by these exact names; note that the staff name
          // column here is staff_name and the roll number column is staffrollnumber, unlike the
          // transaction table.
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfEnrollmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentNo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enrolled");
          final int _cursorIndexOfAadharNo = CursorUtil.getColumnIndexOrThrow(_cursor, "aadharNo");
          final int _cursorIndexOfIsLocalEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Local_enrolled");
          final int _cursorIndexOfCameraConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_config");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfBase64ImageString = CursorUtil.getColumnIndexOrThrow(_cursor, "base64ImageString");
          final int _cursorIndexOfIoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "io_time");
          final int _cursorIndexOfIsPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_present");
          final int _cursorIndexOfEnrolledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled_date");
          final int _cursorIndexOfDatfile = CursorUtil.getColumnIndexOrThrow(_cursor, "datfile");
          final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
          final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
          final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
          final int _cursorIndexOfLocalDatPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_dat_path");
          final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1");
          final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2");
          final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "column3");
          final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, "column4");
          final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, "column5");
          final int _cursorIndexOfIsAadharVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_aadhar_verified");
          final int _cursorIndexOfFaceImageObject = CursorUtil.getColumnIndexOrThrow(_cursor, "face_image_object");
          final int _cursorIndexOfFaceDatObject = CursorUtil.getColumnIndexOrThrow(_cursor, "face_dat_object");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
          final int _cursorIndexOfClusterName = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_name");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
          final int _cursorIndexOfStaffCode = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_code");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
          final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
          final int _cursorIndexOfUdiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "udise_id");
          final int _cursorIndexOfTokenGeneratedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "token_generated_time");
          final int _cursorIndexOfStaffrollnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "staffrollnumber");
          final int _cursorIndexOfStaffUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_uuid");
          final int _cursorIndexOfIsPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPeer");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            final int _tmpStaffId;
            // staffId here is an int column, while the transaction table keeps staffId as text, so
            // matching rows across the two tables needs a conversion.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final long _tmpEnrollmentNo;
            // enrollmentNo and uuid are read as long; a NULL in either becomes 0.
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final int _tmpSchool_id;
            // school_id is an int in this table but text in the transaction table, so the value
            // passed to the school query must be the text form.
            _tmpSchool_id = _cursor.getInt(_cursorIndexOfSchoolId);
            _item.setSchool_id(_tmpSchool_id);
            final int _tmpDistrict_id;
            _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrict_id(_tmpDistrict_id);
            final long _tmpUuid;
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpIs_enrolled;
            // is_enrolled, is_Local_enrolled and is_present are kept as strings, not booleans, so
            // their text is passed through as stored and NULL stays null.
            if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
              _tmpIs_enrolled = null;
            } else {
              _tmpIs_enrolled = _cursor.getString(_cursorIndexOfIsEnrolled);
            }
            _item.setIs_enrolled(_tmpIs_enrolled);
            final String _tmpAadharNo;
            if (_cursor.isNull(_cursorIndexOfAadharNo)) {
              _tmpAadharNo = null;
            } else {
              _tmpAadharNo = _cursor.getString(_cursorIndexOfAadharNo);
            }
            _item.setAadharNo(_tmpAadharNo);
            final String _tmpIs_Local_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsLocalEnrolled)) {
              _tmpIs_Local_enrolled = null;
            } else {
              _tmpIs_Local_enrolled = _cursor.getString(_cursorIndexOfIsLocalEnrolled);
            }
            _item.setIs_Local_enrolled(_tmpIs_Local_enrolled);
            final String _tmpCamera_config;
            if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
              _tmpCamera_config = null;
            } else {
              _tmpCamera_config = _cursor.getString(_cursorIndexOfCameraConfig);
            }
            _item.setCamera_config(_tmpCamera_config);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpBase64ImageString;
            // The base64 image string is read whole into memory for every row, so large images
            // multiply the memory this list holds.
            if (_cursor.isNull(_cursorIndexOfBase64ImageString)) {
              _tmpBase64ImageString = null;
            } else {
              _tmpBase64ImageString = _cursor.getString(_cursorIndexOfBase64ImageString);
            }
            _item.setBase64ImageString(_tmpBase64ImageString);
            final String _tmpIo_time;
            if (_cursor.isNull(_cursorIndexOfIoTime)) {
              _tmpIo_time = null;
            } else {
              _tmpIo_time = _cursor.getString(_cursorIndexOfIoTime);
            }
            _item.setIo_time(_tmpIo_time);
            final String _tmpIs_present;
            if (_cursor.isNull(_cursorIndexOfIsPresent)) {
              _tmpIs_present = null;
            } else {
              _tmpIs_present = _cursor.getString(_cursorIndexOfIsPresent);
            }
            _item.setIs_present(_tmpIs_present);
            final String _tmpEnrolled_date;
            if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
              _tmpEnrolled_date = null;
            } else {
              _tmpEnrolled_date = _cursor.getString(_cursorIndexOfEnrolledDate);
            }
            _item.setEnrolled_date(_tmpEnrolled_date);
            final String _tmpDatfile;
            if (_cursor.isNull(_cursorIndexOfDatfile)) {
              _tmpDatfile = null;
            } else {
              _tmpDatfile = _cursor.getString(_cursorIndexOfDatfile);
            }
            _item.setDatfile(_tmpDatfile);
            final String _tmpIn_time;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpIn_time = null;
            } else {
              _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setIn_time(_tmpIn_time);
            final String _tmpOut_time;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOut_time = null;
            } else {
              _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOut_time(_tmpOut_time);
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            _item.setPhotoId(_tmpPhotoId);
            final String _tmpLocal_image_path;
            if (_cursor.isNull(_cursorIndexOfLocalImagePath)) {
              _tmpLocal_image_path = null;
            } else {
              _tmpLocal_image_path = _cursor.getString(_cursorIndexOfLocalImagePath);
            }
            _item.setLocal_image_path(_tmpLocal_image_path);
            final String _tmpLocal_dat_path;
            if (_cursor.isNull(_cursorIndexOfLocalDatPath)) {
              _tmpLocal_dat_path = null;
            } else {
              _tmpLocal_dat_path = _cursor.getString(_cursorIndexOfLocalDatPath);
            }
            _item.setLocal_dat_path(_tmpLocal_dat_path);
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
            final boolean _tmpIs_aadhar_verified;
            final int _tmp;
            // is_aadhar_verified uses the integer flag rule: 0 or NULL is false, anything else is
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfIsAadharVerified);
            _tmpIs_aadhar_verified = _tmp != 0;
            _item.setIs_aadhar_verified(_tmpIs_aadhar_verified);
            final String _tmpFace_image_object;
            if (_cursor.isNull(_cursorIndexOfFaceImageObject)) {
              _tmpFace_image_object = null;
            } else {
              _tmpFace_image_object = _cursor.getString(_cursorIndexOfFaceImageObject);
            }
            _item.setFace_image_object(_tmpFace_image_object);
            final String _tmpFace_dat_object;
            if (_cursor.isNull(_cursorIndexOfFaceDatObject)) {
              _tmpFace_dat_object = null;
            } else {
              _tmpFace_dat_object = _cursor.getString(_cursorIndexOfFaceDatObject);
            }
            _item.setFace_dat_object(_tmpFace_dat_object);
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUser_id);
            final int _tmpBlock_id;
            // block_id is an int; a NULL reads as 0.
            _tmpBlock_id = _cursor.getInt(_cursorIndexOfBlockId);
            _item.setBlock_id(_tmpBlock_id);
            final String _tmpCluster_name;
            if (_cursor.isNull(_cursorIndexOfClusterName)) {
              _tmpCluster_name = null;
            } else {
              _tmpCluster_name = _cursor.getString(_cursorIndexOfClusterName);
            }
            _item.setCluster_name(_tmpCluster_name);
            final String _tmpDistrict_name;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrict_name = null;
            } else {
              _tmpDistrict_name = _cursor.getString(_cursorIndexOfDistrictName);
            }
            _item.setDistrict_name(_tmpDistrict_name);
            final double _tmpLongitude;
            // Coordinates here are doubles, while the transaction table stores them as strings; a
            // NULL coordinate reads as 0.0, which cannot be told apart from a real zero.
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpStaff_name;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaff_name = null;
            } else {
              _tmpStaff_name = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaff_name(_tmpStaff_name);
            final String _tmpStaff_code;
            if (_cursor.isNull(_cursorIndexOfStaffCode)) {
              _tmpStaff_code = null;
            } else {
              _tmpStaff_code = _cursor.getString(_cursorIndexOfStaffCode);
            }
            _item.setStaff_code(_tmpStaff_code);
            final String _tmpSchool_name;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchool_name = null;
            } else {
              _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
            }
            _item.setSchool_name(_tmpSchool_name);
            final String _tmpLast_login_time;
            if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
              _tmpLast_login_time = null;
            } else {
              _tmpLast_login_time = _cursor.getString(_cursorIndexOfLastLoginTime);
            }
            _item.setLast_login_time(_tmpLast_login_time);
            final String _tmpUdise_id;
            if (_cursor.isNull(_cursorIndexOfUdiseId)) {
              _tmpUdise_id = null;
            } else {
              _tmpUdise_id = _cursor.getString(_cursorIndexOfUdiseId);
            }
            _item.setUdise_id(_tmpUdise_id);
            final String _tmpToken_generated_time;
            if (_cursor.isNull(_cursorIndexOfTokenGeneratedTime)) {
              _tmpToken_generated_time = null;
            } else {
              _tmpToken_generated_time = _cursor.getString(_cursorIndexOfTokenGeneratedTime);
            }
            _item.setToken_generated_time(_tmpToken_generated_time);
            final String _tmpStaffrollnumber;
            if (_cursor.isNull(_cursorIndexOfStaffrollnumber)) {
              _tmpStaffrollnumber = null;
            } else {
              _tmpStaffrollnumber = _cursor.getString(_cursorIndexOfStaffrollnumber);
            }
            _item.setStaffrollnumber(_tmpStaffrollnumber);
            final String _tmpStaff_uuid;
            if (_cursor.isNull(_cursorIndexOfStaffUuid)) {
              _tmpStaff_uuid = null;
            } else {
              _tmpStaff_uuid = _cursor.getString(_cursorIndexOfStaffUuid);
            }
            _item.setStaff_uuid(_tmpStaff_uuid);
            final int _tmpIsPeer;
            // isPeer keeps its raw integer value, as in the transaction queries.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            final boolean _tmpSynced;
            final int _tmp_1;
            // The synced column here is named synced, not isSynced as in the transaction table,
            // and nonzero reads as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is always closed, even when a column lookup throws before any row is read.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement has no bound arguments but is still held until this callable is collected,
        // so each refresh reuses it.
        _statement.release();
      }
    });
  }

}
