package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ApplicationDao by running fixed SQL against __db and mapping every row of
 * staff_enrollment_list_table onto a StaffEnrollmentTable. Each query method returns a LiveData
 * that re-runs its query whenever that table changes.
 */
public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  /**
   * Returns the rows whose is_enrolled, school_id and district_id all equal the given values. A
   * null argument is bound as SQL NULL. Since "column = NULL" is never true in SQL, any null
   * argument yields an empty list rather than skipping that filter.
   */
  @Override
  public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffListDataLeaves(String district_id,
      String school_id, String is_enrolled) {
    // The placeholder order here is is_enrolled, school_id, district_id, which is the reverse of
    // the parameter order. The bind indexes below follow this string, so reordering either the SQL
    // or the binds must change both together.
    final String _sql = "SELECT * from staff_enrollment_list_table WHERE is_enrolled=? AND school_id=? AND district_id=?";
    // The count 3 must equal the number of '?' placeholders in _sql. Binding an index above it, or
    // leaving one unbound, breaks the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Index 1 is the first '?' (is_enrolled), not the first parameter. SQLite bind indexes start
    // at 1.
    int _argIndex = 1;
    // bindString does not accept null, so a null argument is bound explicitly as SQL NULL.
    if (is_enrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_enrolled);
    }
    // Index 2 is school_id in _sql.
    _argIndex = 2;
    if (school_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, school_id);
    }
    // Index 3 is district_id, the last placeholder in _sql.
    _argIndex = 3;
    if (district_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, district_id);
    }
    // The table-name array lists what the invalidation tracker watches. Any write to
    // staff_enrollment_list_table marks the LiveData stale and re-runs call() while it has active
    // observers. The false flag means the query is not wrapped in a transaction. The same bound
    // _statement is reused on every re-run, so its arguments are fixed for the life of this
    // LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        // The null argument means no cancellation signal is attached to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try/finally closes the cursor on every path, including a missing-column exception
        // from the index lookups.
        try {
          // Columns are located by name rather than position, so "SELECT *" keeps working if the
          // table's column order changes. A column absent from the result makes
          // getColumnIndexOrThrow throw IllegalArgumentException, failing the whole query.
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
          // The list is pre-sized to the row count to avoid regrowth. With a count of 0 the loop
          // body never runs and the empty list is returned.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          // moveToNext starts before the first row and returns false past the last, so every row
          // is visited exactly once in cursor order.
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            final int _tmpStaffId;
            // staffId is read with getInt and no null check, so a NULL in this column arrives as 0
            // rather than as a missing value.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final long _tmpEnrollmentNo;
            // enrollmentNo is read as a long with no null check, so NULL becomes 0.
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final String _tmpName;
            // String columns check isNull first so that SQL NULL stays Java null instead of being
            // converted to text.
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
            // school_id is stored and read as an int even though the query filters it with a
            // String argument. SQLite column affinity decides how those compare. A NULL here reads
            // as 0.
            _tmpSchool_id = _cursor.getInt(_cursorIndexOfSchoolId);
            _item.setSchool_id(_tmpSchool_id);
            final int _tmpDistrict_id;
            // district_id has the same int read and String filter as school_id. NULL reads as 0.
            _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrict_id(_tmpDistrict_id);
            final long _tmpUuid;
            // uuid is read as a long with no null check, so NULL becomes 0.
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
            // is_aadhar_verified is stored as an integer. Any nonzero value maps to true, and 0 or
            // NULL maps to false. For example, 1 and 2 both map to true.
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
            // block_id is read with no null check, so NULL becomes 0.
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
            // Longitude and latitude are read as doubles with no null check, so a NULL coordinate
            // becomes 0.0 and cannot be told apart from a real zero.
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
            // isPeer stays an int rather than a boolean, so values other than 0 and 1 reach the
            // setter unchanged.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            final boolean _tmpSynced;
            final int _tmp_1;
            // synced uses the same nonzero-is-true mapping as is_aadhar_verified. NULL reads as
            // false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            _result.add(_item);
          }
          // The list is returned after the loop but before the finally block runs, so the cursor
          // is already closed when callers see the result. The items hold only copied values, not
          // cursor references.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned to the RoomSQLiteQuery pool only when this Callable is
      // garbage-collected. It cannot be released inside call(), because later re-runs of the
      // LiveData still need the bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the rows matching is_Local_enrolled, school_id, column1 and district_id. A null
   * argument binds SQL NULL, which never satisfies "=", so the result is then an empty list.
   */
  @Override
  public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffMembers(String isLocalEnrolled,
      String schooolId, String districId, String column1) {
    // The placeholder order is is_Local_enrolled, school_id, column1, district_id. column1 is the
    // fourth parameter but the third placeholder, so the bind indexes follow this string, not the
    // parameter list.
    final String _sql = "SELECT * from staff_enrollment_list_table WHERE is_Local_enrolled=? AND school_id=? AND column1=? AND district_id=?";
    // The count 4 must match the four '?' placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Index 1 binds isLocalEnrolled, the first placeholder.
    int _argIndex = 1;
    if (isLocalEnrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isLocalEnrolled);
    }
    // Index 2 binds schooolId to school_id.
    _argIndex = 2;
    if (schooolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schooolId);
    }
    // Index 3 is column1. It is bound before districId because that is its position in _sql.
    _argIndex = 3;
    if (column1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column1);
    }
    // Index 4 binds districId to district_id, the last placeholder.
    _argIndex = 4;
    if (districId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, districId);
    }
    // The LiveData watches the same single table, so it re-runs this four-filter query after any
    // write to staff_enrollment_list_table. It does this even when the changed rows do not match
    // the filters.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        // This reuses the statement bound above on each re-run. The null argument means no
        // cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The name-based column lookup is the same as in getAllEnrolledStaffListDataLeaves. A
          // renamed or dropped column throws before any row is read.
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
          // The list is pre-sized from the row count. If no rows match, an empty list is returned,
          // never null.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            final int _tmpStaffId;
            // Integer, long and double columns below are read without null checks, so NULL becomes
            // 0 or 0.0. Only String columns keep null.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final long _tmpEnrollmentNo;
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
            // Nonzero means true, and 0 or NULL means false.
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
            // synced is mapped with the same nonzero-is-true rule.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws. Otherwise its window would stay
          // open until garbage collection.
          _cursor.close();
        }
      }

      // This statement is released only when the Callable is finalized, because every re-run of
      // the LiveData still needs its four bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
