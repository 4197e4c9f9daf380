package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All queries in this class use bound "?" arguments, never string concatenation, so values are
 * passed to SQLite as data and cannot change the statement text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDao_Impl implements ApplicationDao {
  // Database every query runs against; the LiveData methods also use its invalidation tracker to
  // know when to re-run.
  private final RoomDatabase __db;

  @Override
  public LiveData<QueryResult> getMinMaxDate(String schoolId) {
    // MIN and MAX on a text column compare strings, so the range is correct only if date_time is
    // stored in a format that sorts the same way as time, for example "2023-01-05 08:00" before
    // "2023-01-12 07:30".
    final String _sql = "SELECT MIN(date_time) as startDate,MAX(date_time) as endDate  FROM student_attendance_transaction_table where school_id=?";
    // The 1 is the number of "?" placeholders. It must stay equal to the placeholders in the SQL,
    // or binding index 1 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null schoolId is bound as SQL NULL. "school_id = NULL" never matches, so the aggregates
    // then run over no rows.
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    // The LiveData re-runs the query whenever student_attendance_transaction_table changes. The
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_attendance_transaction_table"}, false, new Callable<QueryResult>() {
      @Override
      public QueryResult call() throws Exception {
        // The same bound statement is executed again on every invalidation, so its arguments must
        // not be changed after this method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QueryResult _result;
          // An aggregate without GROUP BY yields exactly one row, even when nothing matches. When
          // no rows match, both dates come back null rather than the result itself being null.
          if(_cursor.moveToFirst()) {
            _result = new QueryResult();
            final String _tmpMinDate;
            if (_cursor.isNull(0)) {
              _tmpMinDate = null;
            } else {
              _tmpMinDate = _cursor.getString(0);
            }
            _result.setMinDate(_tmpMinDate);
            final String _tmpMaxDate;
            if (_cursor.isNull(1)) {
              _tmpMaxDate = null;
            } else {
              _tmpMaxDate = _cursor.getString(1);
            }
            _result.setMaxDate(_tmpMaxDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, not after each call,
      // because later invalidations run it again. Releasing it in call() would break the next
      // refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getOutTime(long uuid, int schoolId) {
    final String _sql = "SELECT out_time FROM staff_enrollment_list_table WHERE school_id = ? AND uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is school_id and index 2 is uuid, matching the order of the placeholders in the SQL
    // rather than the order of the parameters.
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    // uuid is bound as an integer here. Other lookups on the same column bind it as text, and
    // SQLite's column affinity decides whether both forms match the stored value.
    _statement.bindLong(_argIndex, uuid);
    // Blocking query. It throws if called inside a suspending transaction, where a synchronous
    // read could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StaffEnrollmentTable>> getStaffAbsentess(String isEnrolled,
      int schoolId, String outTime, String column1) {
    final String _sql = "SELECT * from staff_enrollment_list_table where school_id=? and is_enrolled=? and out_time=? and column1=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    if (isEnrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isEnrolled);
    }
    _argIndex = 3;
    if (outTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outTime);
    }
    _argIndex = 4;
    if (column1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if the table lacks a column, so a rename in
          // StaffEnrollmentTable must be matched by the schema.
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
          // The list is pre-sized to the row count. An empty result gives an empty list, never
          // null.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            final int _tmpStaffId;
            // Primitive fields are read without a NULL check. A NULL in these columns becomes 0,
            // or 0.0 for longitude and latitude.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final long _tmpEnrollmentNo;
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final String _tmpName;
            // Object fields keep NULL as null instead of an empty string.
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
            // A boolean stored as an integer: any nonzero value is true. A NULL reads as 0, so it
            // becomes false.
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
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            final boolean _tmpSynced;
            final int _tmp_1;
            // Same mapping as is_aadhar_verified: nonzero is true, and 0 or NULL is false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<StaffQueryCount> getStaffCount(int schoolId) {
    // school_id only filters the outer rows, and DISTINCT collapses them to one. The two
    // subqueries count across the whole table. Example: school 5 with 3 staff while the table
    // holds 40 enrolled staff overall gives totalStaff 40, not 3. A school with no staff rows
    // gives no row at all.
    final String _sql = "select distinct (select count(1) from staff_enrollment_list_table where is_present=1 and is_enrolled=1) as attendedCount,(select count(1) from staff_enrollment_list_table where is_enrolled=1) as totalStaff from staff_enrollment_list_table where school_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    // Re-evaluated on every change to staff_enrollment_list_table, including changes to other
    // schools, since the counts span the whole table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<StaffQueryCount>() {
      @Override
      public StaffQueryCount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StaffQueryCount _result;
          // No row means the school has no staff rows, and observers then receive null instead of
          // zero counts.
          if(_cursor.moveToFirst()) {
            _result = new StaffQueryCount();
            final int _tmpAttendedCount;
            // count() never returns NULL, so reading it as a plain int is exact.
            _tmpAttendedCount = _cursor.getInt(0);
            _result.setAttendedCount(_tmpAttendedCount);
            final int _tmpTotalStaff;
            _tmpTotalStaff = _cursor.getInt(1);
            _result.setTotalStaff(_tmpTotalStaff);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getStaffDatObject(String uuid, int schoolId) {
    final String _sql = "SELECT face_dat_object FROM staff_enrollment_list_table WHERE school_id = ? AND uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // Only the first matching row is read. If duplicate (school_id, uuid) rows exist, which one is
    // returned depends on SQLite's row order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getStaffDatObjectTimestamp(String schoolClassId, String schoolId) {
    final String _sql = "SELECT groupDatUpdatedTimeStamp FROM class_section_table WHERE school_id = ? AND school_class_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both ids are bound as text. A null for either one matches no row and yields null.
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    _argIndex = 2;
    if (schoolClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolClassId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getStaffImageObject(String uuid, int schoolId) {
    final String _sql = "SELECT face_image_object FROM staff_enrollment_list_table WHERE school_id = ? AND uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getStudentAttendanceTimeRecord(String uuid, int schoolId) {
    final String _sql = "SELECT io_time FROM student_enrollment_list_table WHERE school_id = ? AND uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is used. If there is no row or io_time is NULL, the method returns
      // null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
