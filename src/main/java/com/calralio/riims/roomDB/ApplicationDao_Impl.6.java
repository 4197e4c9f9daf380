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
 * Room DAO for staff_enrollment_list_table. Each query returns LiveData that re-runs the SQL
 * whenever Room's invalidation tracker reports a write to that table, so observers receive fresh
 * results without polling.
 */
public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;


  /**
   * Emits the first staff row whose udise_id matches, or null when none does. Re-emits after every
   * change to staff_enrollment_list_table, even if this row did not change.
   */
  @Override
  public LiveData<StaffEnrollmentTable> getAllEnrolledPeerStaffAttendanceMemebers(String udiseId) {
    final String sql = "SELECT * from staff_enrollment_list_table WHERE udise_id=?";
    // The statement is acquired and bound only once, here. The callable below re-executes the same
    // bound statement on every invalidation, so the arguments are fixed for the life of this
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // A null udiseId is bound as SQL NULL. "udise_id = NULL" is never true in SQLite, so a null
    // argument always yields no row and the LiveData emits null.
    if (udiseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, udiseId);
    }
    // The array lists every table whose writes should trigger a re-query. If the SQL ever reads
    // another table, that table must be added here or the result goes stale. The false flag means
    // the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"},false, new Callable<StaffEnrollmentTable>() {
        @Override
        public StaffEnrollmentTable call() {
          // The false flag means the cursor is not copied into memory before use, and null means
          // no cancellation signal. The cursor must therefore be closed in the finally below on
          // every path, including when a column lookup throws.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each lookup throws IllegalArgumentException if the column is missing. The schema
            // must keep every name listed here, with exact spelling and case, or the whole query
            // fails rather than skipping a field. Indices are resolved once per run, before any
            // row is read.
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
            final StaffEnrollmentTable _result;
            // Only the first row is read. If several rows share a udise_id, which one is returned
            // depends on SQLite's row order, because the SQL has no ORDER BY.
            if(_cursor.moveToFirst()) {
              _result = new StaffEnrollmentTable();
              // Primitive columns are read without an isNull check. A NULL in staffId,
              // enrollmentNo, school_id, district_id, uuid, block_id or isPeer arrives as 0, and
              // latitude or longitude arrive as 0.0, so NULL and zero cannot be told apart.
              _result.setStaffId(_cursor.getInt(_cursorIndexOfStaffId));
              _result.setEnrollmentNo(_cursor.getLong(_cursorIndexOfEnrollmentNo));
              // Text columns are checked for NULL first, so a stored NULL reaches the entity as
              // null rather than as an empty string. Callers must handle null for every String
              // field.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _result.setName(null);
              } else {
                _result.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _result.setGender(null);
              } else {
                _result.setGender(_cursor.getString(_cursorIndexOfGender));
              }
              _result.setSchool_id(_cursor.getInt(_cursorIndexOfSchoolId));
              _result.setDistrict_id(_cursor.getInt(_cursorIndexOfDistrictId));
              _result.setUuid(_cursor.getLong(_cursorIndexOfUuid));
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _result.setStatus(null);
              } else {
                _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
              }
              if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
                _result.setIs_enrolled(null);
              } else {
                _result.setIs_enrolled(_cursor.getString(_cursorIndexOfIsEnrolled));
              }
              if (_cursor.isNull(_cursorIndexOfAadharNo)) {
                _result.setAadharNo(null);
              } else {
                _result.setAadharNo(_cursor.getString(_cursorIndexOfAadharNo));
              }
              if (_cursor.isNull(_cursorIndexOfIsLocalEnrolled)) {
                _result.setIs_Local_enrolled(null);
              } else {
                _result.setIs_Local_enrolled(_cursor.getString(_cursorIndexOfIsLocalEnrolled));
              }
              if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
                _result.setCamera_config(null);
              } else {
                _result.setCamera_config(_cursor.getString(_cursorIndexOfCameraConfig));
              }
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _result.setImage(null);
              } else {
                _result.setImage(_cursor.getString(_cursorIndexOfImage));
              }
              if (_cursor.isNull(_cursorIndexOfBase64ImageString)) {
                _result.setBase64ImageString(null);
              } else {
                _result.setBase64ImageString(_cursor.getString(_cursorIndexOfBase64ImageString));
              }
              if (_cursor.isNull(_cursorIndexOfIoTime)) {
                _result.setIo_time(null);
              } else {
                _result.setIo_time(_cursor.getString(_cursorIndexOfIoTime));
              }
              if (_cursor.isNull(_cursorIndexOfIsPresent)) {
                _result.setIs_present(null);
              } else {
                _result.setIs_present(_cursor.getString(_cursorIndexOfIsPresent));
              }
              if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
                _result.setEnrolled_date(null);
              } else {
                _result.setEnrolled_date(_cursor.getString(_cursorIndexOfEnrolledDate));
              }
              if (_cursor.isNull(_cursorIndexOfDatfile)) {
                _result.setDatfile(null);
              } else {
                _result.setDatfile(_cursor.getString(_cursorIndexOfDatfile));
              }
              if (_cursor.isNull(_cursorIndexOfInTime)) {
                _result.setIn_time(null);
              } else {
                _result.setIn_time(_cursor.getString(_cursorIndexOfInTime));
              }
              if (_cursor.isNull(_cursorIndexOfOutTime)) {
                _result.setOut_time(null);
              } else {
                _result.setOut_time(_cursor.getString(_cursorIndexOfOutTime));
              }
              if (_cursor.isNull(_cursorIndexOfPhotoId)) {
                _result.setPhotoId(null);
              } else {
                _result.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
              }
              if (_cursor.isNull(_cursorIndexOfLocalImagePath)) {
                _result.setLocal_image_path(null);
              } else {
                _result.setLocal_image_path(_cursor.getString(_cursorIndexOfLocalImagePath));
              }
              if (_cursor.isNull(_cursorIndexOfLocalDatPath)) {
                _result.setLocal_dat_path(null);
              } else {
                _result.setLocal_dat_path(_cursor.getString(_cursorIndexOfLocalDatPath));
              }
              if (_cursor.isNull(_cursorIndexOfColumn1)) {
                _result.setColumn1(null);
              } else {
                _result.setColumn1(_cursor.getString(_cursorIndexOfColumn1));
              }
              if (_cursor.isNull(_cursorIndexOfColumn2)) {
                _result.setColumn2(null);
              } else {
                _result.setColumn2(_cursor.getString(_cursorIndexOfColumn2));
              }
              if (_cursor.isNull(_cursorIndexOfColumn3)) {
                _result.setColumn3(null);
              } else {
                _result.setColumn3(_cursor.getString(_cursorIndexOfColumn3));
              }
              if (_cursor.isNull(_cursorIndexOfColumn4)) {
                _result.setColumn4(null);
              } else {
                _result.setColumn4(_cursor.getString(_cursorIndexOfColumn4));
              }
              if (_cursor.isNull(_cursorIndexOfColumn5)) {
                _result.setColumn5(null);
              } else {
                _result.setColumn5(_cursor.getString(_cursorIndexOfColumn5));
              }
              // is_aadhar_verified is stored as an integer. Any nonzero value becomes true, for
              // example 1 or 2. Both 0 and NULL become false, because getInt returns 0 for NULL.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAadharVerified);
              _result.setIs_aadhar_verified(_tmp != 0);
              if (_cursor.isNull(_cursorIndexOfFaceImageObject)) {
                _result.setFace_image_object(null);
              } else {
                _result.setFace_image_object(_cursor.getString(_cursorIndexOfFaceImageObject));
              }
              if (_cursor.isNull(_cursorIndexOfFaceDatObject)) {
                _result.setFace_dat_object(null);
              } else {
                _result.setFace_dat_object(_cursor.getString(_cursorIndexOfFaceDatObject));
              }
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _result.setUser_id(null);
              } else {
                _result.setUser_id(_cursor.getString(_cursorIndexOfUserId));
              }
              _result.setBlock_id(_cursor.getInt(_cursorIndexOfBlockId));
              if (_cursor.isNull(_cursorIndexOfClusterName)) {
                _result.setCluster_name(null);
              } else {
                _result.setCluster_name(_cursor.getString(_cursorIndexOfClusterName));
              }
              if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                _result.setDistrict_name(null);
              } else {
                _result.setDistrict_name(_cursor.getString(_cursorIndexOfDistrictName));
              }
              _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              if (_cursor.isNull(_cursorIndexOfStaffName)) {
                _result.setStaff_name(null);
              } else {
                _result.setStaff_name(_cursor.getString(_cursorIndexOfStaffName));
              }
              if (_cursor.isNull(_cursorIndexOfStaffCode)) {
                _result.setStaff_code(null);
              } else {
                _result.setStaff_code(_cursor.getString(_cursorIndexOfStaffCode));
              }
              if (_cursor.isNull(_cursorIndexOfSchoolName)) {
                _result.setSchool_name(null);
              } else {
                _result.setSchool_name(_cursor.getString(_cursorIndexOfSchoolName));
              }
              if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
                _result.setLast_login_time(null);
              } else {
                _result.setLast_login_time(_cursor.getString(_cursorIndexOfLastLoginTime));
              }
              if (_cursor.isNull(_cursorIndexOfUdiseId)) {
                _result.setUdise_id(null);
              } else {
                _result.setUdise_id(_cursor.getString(_cursorIndexOfUdiseId));
              }
              if (_cursor.isNull(_cursorIndexOfTokenGeneratedTime)) {
                _result.setToken_generated_time(null);
              } else {
                _result.setToken_generated_time(_cursor.getString(_cursorIndexOfTokenGeneratedTime));
              }
              if (_cursor.isNull(_cursorIndexOfStaffrollnumber)) {
                _result.setStaffrollnumber(null);
              } else {
                _result.setStaffrollnumber(_cursor.getString(_cursorIndexOfStaffrollnumber));
              }
              if (_cursor.isNull(_cursorIndexOfStaffUuid)) {
                _result.setStaff_uuid(null);
              } else {
                _result.setStaff_uuid(_cursor.getString(_cursorIndexOfStaffUuid));
              }
              // isPeer is passed through as a raw int, not converted to a boolean. Values such as
              // 2 or -1 reach the entity unchanged.
              _result.setIsPeer(_cursor.getInt(_cursorIndexOfIsPeer));
              // synced follows the same rule as is_aadhar_verified: nonzero is true, and 0 or NULL
              // is false.
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
              _result.setSynced(_tmp_1 != 0);
            } else {
              // No matching row gives a null result. Observers must treat null as "no staff for
              // this udise_id", not as a load failure.
              _result = null;
            }
            return _result;
          } finally {
            // The cursor is closed here, but the statement is not released. It is still needed for
            // the next invalidation-triggered run.
            _cursor.close();
          }
        }

        // The shared statement is returned to Room's pool only when the callable is
        // garbage-collected. The statement therefore stays held as long as the LiveData and its
        // callable are reachable.
        @Override
        protected void finalize() {
          _statement.release();
        }
      });
  }

  /**
   * Emits every row matching all three filters. The list is empty, never null, when nothing
   * matches, and it is rebuilt on each change to the table.
   */
  @Override
  public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffAttendanceMemebers(String is_enrolled,
      String date, String staffRollNumber) {
    // All three conditions are joined with AND. A row must match every bound value, and a NULL in
    // any matched column excludes that row.
    final String sql = "SELECT * from staff_enrollment_list_table WHERE  is_enrolled=? AND school_id=? AND column1=?";
    // The count of 3 must equal the number of ? placeholders in the SQL. Adding a filter means
    // raising this count and binding one more index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
    // Bind indices are 1-based and follow placeholder order in the SQL: 1 is is_enrolled, 2 is
    // school_id, 3 is column1. The school_id slot is bound as a string, so SQLite's type affinity
    // decides how it compares with the stored value.
    int _argIndex = 1;
    // Any null argument binds SQL NULL. Because "= NULL" never matches, a single null argument
    // makes the result an empty list.
    if (is_enrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_enrolled);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (staffRollNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffRollNumber);
    }
    // Same invalidation contract as the single-row query. Any write to staff_enrollment_list_table
    // re-runs this query with the originally bound arguments.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"},false, new Callable<List<StaffEnrollmentTable>>() {
        @Override
        public List<StaffEnrollmentTable> call() {
          // The cursor is uncopied and has no cancellation signal, so the finally block is the
          // only place it is closed.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indices are looked up once per run and reused for every row. A missing column
            // throws before any item is built, so no partial list is returned.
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
            // The list is presized to the row count. An empty cursor gives an empty list with
            // capacity 0.
            final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once. Row
            // order is whatever SQLite returns, because the SQL has no ORDER BY.
            while(_cursor.moveToNext()) {
              final StaffEnrollmentTable _item;
              // A new entity is created per row. Items share no state, so callers may change one
              // without affecting the others.
              _item = new StaffEnrollmentTable();
              // As in the single-row read, primitive columns turn NULL into 0 or 0.0 with no null
              // check.
              _item.setStaffId(_cursor.getInt(_cursorIndexOfStaffId));
              _item.setEnrollmentNo(_cursor.getLong(_cursorIndexOfEnrollmentNo));
              // Text columns keep NULL as null, so every String field on an item may be null.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item.setName(null);
              } else {
                _item.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _item.setGender(null);
              } else {
                _item.setGender(_cursor.getString(_cursorIndexOfGender));
              }
              _item.setSchool_id(_cursor.getInt(_cursorIndexOfSchoolId));
              _item.setDistrict_id(_cursor.getInt(_cursorIndexOfDistrictId));
              _item.setUuid(_cursor.getLong(_cursorIndexOfUuid));
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _item.setStatus(null);
              } else {
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
              }
              if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
                _item.setIs_enrolled(null);
              } else {
                _item.setIs_enrolled(_cursor.getString(_cursorIndexOfIsEnrolled));
              }
              if (_cursor.isNull(_cursorIndexOfAadharNo)) {
                _item.setAadharNo(null);
              } else {
                _item.setAadharNo(_cursor.getString(_cursorIndexOfAadharNo));
              }
              if (_cursor.isNull(_cursorIndexOfIsLocalEnrolled)) {
                _item.setIs_Local_enrolled(null);
              } else {
                _item.setIs_Local_enrolled(_cursor.getString(_cursorIndexOfIsLocalEnrolled));
              }
              if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
                _item.setCamera_config(null);
              } else {
                _item.setCamera_config(_cursor.getString(_cursorIndexOfCameraConfig));
              }
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _item.setImage(null);
              } else {
                _item.setImage(_cursor.getString(_cursorIndexOfImage));
              }
              if (_cursor.isNull(_cursorIndexOfBase64ImageString)) {
                _item.setBase64ImageString(null);
              } else {
                _item.setBase64ImageString(_cursor.getString(_cursorIndexOfBase64ImageString));
              }
              if (_cursor.isNull(_cursorIndexOfIoTime)) {
                _item.setIo_time(null);
              } else {
                _item.setIo_time(_cursor.getString(_cursorIndexOfIoTime));
              }
              if (_cursor.isNull(_cursorIndexOfIsPresent)) {
                _item.setIs_present(null);
              } else {
                _item.setIs_present(_cursor.getString(_cursorIndexOfIsPresent));
              }
              if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
                _item.setEnrolled_date(null);
              } else {
                _item.setEnrolled_date(_cursor.getString(_cursorIndexOfEnrolledDate));
              }
              if (_cursor.isNull(_cursorIndexOfDatfile)) {
                _item.setDatfile(null);
              } else {
                _item.setDatfile(_cursor.getString(_cursorIndexOfDatfile));
              }
              if (_cursor.isNull(_cursorIndexOfInTime)) {
                _item.setIn_time(null);
              } else {
                _item.setIn_time(_cursor.getString(_cursorIndexOfInTime));
              }
              if (_cursor.isNull(_cursorIndexOfOutTime)) {
                _item.setOut_time(null);
              } else {
                _item.setOut_time(_cursor.getString(_cursorIndexOfOutTime));
              }
              if (_cursor.isNull(_cursorIndexOfPhotoId)) {
                _item.setPhotoId(null);
              } else {
                _item.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
              }
              if (_cursor.isNull(_cursorIndexOfLocalImagePath)) {
                _item.setLocal_image_path(null);
              } else {
                _item.setLocal_image_path(_cursor.getString(_cursorIndexOfLocalImagePath));
              }
              if (_cursor.isNull(_cursorIndexOfLocalDatPath)) {
                _item.setLocal_dat_path(null);
              } else {
                _item.setLocal_dat_path(_cursor.getString(_cursorIndexOfLocalDatPath));
              }
              if (_cursor.isNull(_cursorIndexOfColumn1)) {
                _item.setColumn1(null);
              } else {
                _item.setColumn1(_cursor.getString(_cursorIndexOfColumn1));
              }
              if (_cursor.isNull(_cursorIndexOfColumn2)) {
                _item.setColumn2(null);
              } else {
                _item.setColumn2(_cursor.getString(_cursorIndexOfColumn2));
              }
              if (_cursor.isNull(_cursorIndexOfColumn3)) {
                _item.setColumn3(null);
              } else {
                _item.setColumn3(_cursor.getString(_cursorIndexOfColumn3));
              }
              if (_cursor.isNull(_cursorIndexOfColumn4)) {
                _item.setColumn4(null);
              } else {
                _item.setColumn4(_cursor.getString(_cursorIndexOfColumn4));
              }
              if (_cursor.isNull(_cursorIndexOfColumn5)) {
                _item.setColumn5(null);
              } else {
                _item.setColumn5(_cursor.getString(_cursorIndexOfColumn5));
              }
              // Nonzero becomes true. Both 0 and NULL become false, for example a stored 1 gives
              // true.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAadharVerified);
              _item.setIs_aadhar_verified(_tmp != 0);
              if (_cursor.isNull(_cursorIndexOfFaceImageObject)) {
                _item.setFace_image_object(null);
              } else {
                _item.setFace_image_object(_cursor.getString(_cursorIndexOfFaceImageObject));
              }
              if (_cursor.isNull(_cursorIndexOfFaceDatObject)) {
                _item.setFace_dat_object(null);
              } else {
                _item.setFace_dat_object(_cursor.getString(_cursorIndexOfFaceDatObject));
              }
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _item.setUser_id(null);
              } else {
                _item.setUser_id(_cursor.getString(_cursorIndexOfUserId));
              }
              _item.setBlock_id(_cursor.getInt(_cursorIndexOfBlockId));
              if (_cursor.isNull(_cursorIndexOfClusterName)) {
                _item.setCluster_name(null);
              } else {
                _item.setCluster_name(_cursor.getString(_cursorIndexOfClusterName));
              }
              if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                _item.setDistrict_name(null);
              } else {
                _item.setDistrict_name(_cursor.getString(_cursorIndexOfDistrictName));
              }
              _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              if (_cursor.isNull(_cursorIndexOfStaffName)) {
                _item.setStaff_name(null);
              } else {
                _item.setStaff_name(_cursor.getString(_cursorIndexOfStaffName));
              }
              if (_cursor.isNull(_cursorIndexOfStaffCode)) {
                _item.setStaff_code(null);
              } else {
                _item.setStaff_code(_cursor.getString(_cursorIndexOfStaffCode));
              }
              if (_cursor.isNull(_cursorIndexOfSchoolName)) {
                _item.setSchool_name(null);
              } else {
                _item.setSchool_name(_cursor.getString(_cursorIndexOfSchoolName));
              }
              if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
                _item.setLast_login_time(null);
              } else {
                _item.setLast_login_time(_cursor.getString(_cursorIndexOfLastLoginTime));
              }
              if (_cursor.isNull(_cursorIndexOfUdiseId)) {
                _item.setUdise_id(null);
              } else {
                _item.setUdise_id(_cursor.getString(_cursorIndexOfUdiseId));
              }
              if (_cursor.isNull(_cursorIndexOfTokenGeneratedTime)) {
                _item.setToken_generated_time(null);
              } else {
                _item.setToken_generated_time(_cursor.getString(_cursorIndexOfTokenGeneratedTime));
              }
              if (_cursor.isNull(_cursorIndexOfStaffrollnumber)) {
                _item.setStaffrollnumber(null);
              } else {
                _item.setStaffrollnumber(_cursor.getString(_cursorIndexOfStaffrollnumber));
              }
              if (_cursor.isNull(_cursorIndexOfStaffUuid)) {
                _item.setStaff_uuid(null);
              } else {
                _item.setStaff_uuid(_cursor.getString(_cursorIndexOfStaffUuid));
              }
              // isPeer stays a raw int, not a boolean.
              _item.setIsPeer(_cursor.getInt(_cursorIndexOfIsPeer));
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
              // synced uses the same nonzero-is-true rule, and NULL reads as false.
              _item.setSynced(_tmp_1 != 0);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing here frees the cursor after each run, while the statement stays bound for
            // reuse.
            _cursor.close();
          }
        }

        // The statement is released only when this callable is collected, so it is held for as
        // long as the LiveData lives.
        @Override
        protected void finalize() {
          _statement.release();
        }
      });
  }
}
