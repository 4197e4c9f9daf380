package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

import j0.b_2;
import j0.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO that turns three fixed SQL queries into observable lists. Each query is re-run whenever
 * the table it reads changes.
 */
public final class ApplicationDao_Impl implements ApplicationDao {
  /**
   * Used both to build each query's LiveData and to run the query inside each callable.
   */
  private final RoomDatabase __db;

  /**
   * Watches enrolled students in one class and school whose column1 equals the given value. A null
   * argument is bound as SQL NULL, and "column = NULL" is never true in SQL, so any null argument
   * gives an empty list rather than ignoring that filter.
   */
  @Override
  public LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudentsList(String schoolClassId,
      String schoolId, String column1) {
    final String _sql = "SELECT * from student_enrollment_list_table WHERE school_class_id=? AND school_id=? AND column1=?";
    // The 3 must match the number of '?' placeholders in _sql. This statement is reused each time
    // the LiveData re-runs its query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes are 1-based and follow the order of the placeholders in _sql, not the order of
    // the method's parameters.
    int _argIndex = 1;
    if (schoolClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolClassId);
    }
    _argIndex = 2;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    _argIndex = 3;
    if (column1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column1);
    }
    // The table array tells the invalidation tracker when to re-run call(). A table added to the
    // query but left out of this array would not trigger a refresh. The false flag means the query
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"},false,new Callable<List<StudentEnrollmentTable>>() {
      // The statement is released only when this callable is garbage-collected, not at the end of
      // call(). call() runs again on every table change and needs the bound statement each time,
      // so releasing it earlier would break those later runs.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StudentEnrollmentTable> call() throws Exception {
        // A new cursor is opened on every run. The finally block below closes it even when mapping
        // a row throws.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row. The
          // names must match the table's column names exactly.
          final int _cursorIndexOfStudentId = b_2.d(_cursor, "studentId");
          final int _cursorIndexOfEnrollmentNo = b_2.d(_cursor, "enrollmentNo");
          final int _cursorIndexOfRollNumber = b_2.d(_cursor, "roll_number");
          final int _cursorIndexOfName = b_2.d(_cursor, "name");
          final int _cursorIndexOfGender = b_2.d(_cursor, "gender");
          final int _cursorIndexOfSchoolId = b_2.d(_cursor, "school_id");
          final int _cursorIndexOfUuid = b_2.d(_cursor, "uuid");
          final int _cursorIndexOfIoTime = b_2.d(_cursor, "io_time");
          final int _cursorIndexOfStatus = b_2.d(_cursor, "status");
          final int _cursorIndexOfSchoolClassId = b_2.d(_cursor, "school_class_id");
          final int _cursorIndexOfIsFaceEnrolled = b_2.d(_cursor, "is_face_enrolled");
          final int _cursorIndexOfFaceImage = b_2.d(_cursor, "face_image");
          final int _cursorIndexOfFaceDat = b_2.d(_cursor, "face_dat");
          final int _cursorIndexOfEnrolledDate = b_2.d(_cursor, "enrolled_date");
          final int _cursorIndexOfMobileNumber = b_2.d(_cursor, "mobile_number");
          final int _cursorIndexOfAadharNo = b_2.d(_cursor, "aadharNo");
          final int _cursorIndexOfIsTwin = b_2.d(_cursor, "is_twin");
          final int _cursorIndexOfTwinUuid = b_2.d(_cursor, "twin_uuid");
          final int _cursorIndexOfIsReenrollEnabled = b_2.d(_cursor, "is_reenroll_enabled");
          final int _cursorIndexOfDupuuid = b_2.d(_cursor, "dupuuid");
          final int _cursorIndexOfMatchuuid = b_2.d(_cursor, "matchuuid");
          final int _cursorIndexOfIsVerified = b_2.d(_cursor, "is_verified");
          final int _cursorIndexOfIsPresent = b_2.d(_cursor, "is_present");
          final int _cursorIndexOfEnrollLocal = b_2.d(_cursor, "enrollLocal");
          final int _cursorIndexOfDistrictId = b_2.d(_cursor, "district_id");
          final int _cursorIndexOfTemplatePath = b_2.d(_cursor, "templatePath");
          final int _cursorIndexOfPhotoId = b_2.d(_cursor, "photoId");
          final int _cursorIndexOfFaceImageObject = b_2.d(_cursor, "face_image_object");
          final int _cursorIndexOfFaceDatObject = b_2.d(_cursor, "face_dat_object");
          final int _cursorIndexOfLocalImagePath = b_2.d(_cursor, "local_image_path");
          final int _cursorIndexOfLocalDatPath = b_2.d(_cursor, "local_dat_path");
          final int _cursorIndexOfColumn1 = b_2.d(_cursor, "column1");
          final int _cursorIndexOfColumn2 = b_2.d(_cursor, "column2");
          final int _cursorIndexOfColumn3 = b_2.d(_cursor, "column3");
          final int _cursorIndexOfColumn4 = b_2.d(_cursor, "column4");
          final int _cursorIndexOfColumn5 = b_2.d(_cursor, "column5");
          // The list is sized from the row count. With no matching rows it stays empty and is
          // returned as an empty list, not null.
          final List<StudentEnrollmentTable> _result = new ArrayList<StudentEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentEnrollmentTable _item;
            _item = new StudentEnrollmentTable();
            // Primitive fields such as int and long are read with no null check because these
            // types cannot hold null.
            final int _tmpStudentId;
            _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final long _tmpEnrollmentNo;
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final long _tmpRoll_number;
            _tmpRoll_number = _cursor.getLong(_cursorIndexOfRollNumber);
            _item.setRoll_number(_tmpRoll_number);
            // String fields keep SQL NULL as Java null, so callers must expect a null name, uuid,
            // path and so on.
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpIo_time;
            if (_cursor.isNull(_cursorIndexOfIoTime)) {
              _tmpIo_time = null;
            } else {
              _tmpIo_time = _cursor.getString(_cursorIndexOfIoTime);
            }
            _item.setIo_time(_tmpIo_time);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpSchool_class_id;
            _tmpSchool_class_id = _cursor.getInt(_cursorIndexOfSchoolClassId);
            _item.setSchool_class_id(_tmpSchool_class_id);
            final int _tmpIs_face_enrolled;
            _tmpIs_face_enrolled = _cursor.getInt(_cursorIndexOfIsFaceEnrolled);
            _item.setIs_face_enrolled(_tmpIs_face_enrolled);
            final String _tmpFace_image;
            if (_cursor.isNull(_cursorIndexOfFaceImage)) {
              _tmpFace_image = null;
            } else {
              _tmpFace_image = _cursor.getString(_cursorIndexOfFaceImage);
            }
            _item.setFace_image(_tmpFace_image);
            final String _tmpFace_dat;
            if (_cursor.isNull(_cursorIndexOfFaceDat)) {
              _tmpFace_dat = null;
            } else {
              _tmpFace_dat = _cursor.getString(_cursorIndexOfFaceDat);
            }
            _item.setFace_dat(_tmpFace_dat);
            final String _tmpEnrolled_date;
            if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
              _tmpEnrolled_date = null;
            } else {
              _tmpEnrolled_date = _cursor.getString(_cursorIndexOfEnrolledDate);
            }
            _item.setEnrolled_date(_tmpEnrolled_date);
            final String _tmpMobile_number;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobile_number = null;
            } else {
              _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            _item.setMobile_number(_tmpMobile_number);
            final String _tmpAadharNo;
            if (_cursor.isNull(_cursorIndexOfAadharNo)) {
              _tmpAadharNo = null;
            } else {
              _tmpAadharNo = _cursor.getString(_cursorIndexOfAadharNo);
            }
            _item.setAadharNo(_tmpAadharNo);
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
            final String _tmpIs_reenroll_enabled;
            if (_cursor.isNull(_cursorIndexOfIsReenrollEnabled)) {
              _tmpIs_reenroll_enabled = null;
            } else {
              _tmpIs_reenroll_enabled = _cursor.getString(_cursorIndexOfIsReenrollEnabled);
            }
            _item.setIs_reenroll_enabled(_tmpIs_reenroll_enabled);
            final String _tmpDupuuid;
            if (_cursor.isNull(_cursorIndexOfDupuuid)) {
              _tmpDupuuid = null;
            } else {
              _tmpDupuuid = _cursor.getString(_cursorIndexOfDupuuid);
            }
            _item.setDupuuid(_tmpDupuuid);
            final String _tmpMatchuuid;
            if (_cursor.isNull(_cursorIndexOfMatchuuid)) {
              _tmpMatchuuid = null;
            } else {
              _tmpMatchuuid = _cursor.getString(_cursorIndexOfMatchuuid);
            }
            _item.setMatchuuid(_tmpMatchuuid);
            final String _tmpIs_verified;
            if (_cursor.isNull(_cursorIndexOfIsVerified)) {
              _tmpIs_verified = null;
            } else {
              _tmpIs_verified = _cursor.getString(_cursorIndexOfIsVerified);
            }
            _item.setIs_verified(_tmpIs_verified);
            final int _tmpIs_present;
            _tmpIs_present = _cursor.getInt(_cursorIndexOfIsPresent);
            _item.setIs_present(_tmpIs_present);
            final String _tmpEnrollLocal;
            if (_cursor.isNull(_cursorIndexOfEnrollLocal)) {
              _tmpEnrollLocal = null;
            } else {
              _tmpEnrollLocal = _cursor.getString(_cursorIndexOfEnrollLocal);
            }
            _item.setEnrollLocal(_tmpEnrollLocal);
            final int _tmpDistrict_id;
            _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrict_id(_tmpDistrict_id);
            final String _tmpTemplatePath;
            if (_cursor.isNull(_cursorIndexOfTemplatePath)) {
              _tmpTemplatePath = null;
            } else {
              _tmpTemplatePath = _cursor.getString(_cursorIndexOfTemplatePath);
            }
            _item.setTemplatePath(_tmpTemplatePath);
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            _item.setPhotoId(_tmpPhotoId);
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
            _result.add(_item);
          }
          // This list is what the LiveData delivers to observers on each run.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same row mapping as getAllEnrolledStudentsList, but filters on class, face-enrolment value and
   * school. As there, a null argument matches no rows.
   */
  @Override
  public LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudentsListLeaves(
      String schoolClassId, String schoolId, String isFaceEnrolled) {
    // The placeholders run in the order class, is_face_enrolled, school_id. The bindings below
    // follow this order, which differs from the parameter order.
    final String _sql = "SELECT * from student_enrollment_list_table WHERE school_class_id=? AND is_face_enrolled=? AND school_id=?";
    // The 3 must stay equal to the number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (schoolClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolClassId);
    }
    // The second placeholder is is_face_enrolled, so the third parameter is bound here.
    _argIndex = 2;
    if (isFaceEnrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFaceEnrolled);
    }
    // The schoolId parameter fills the last placeholder.
    _argIndex = 3;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    // Only changes to student_enrollment_list_table re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"},false,new Callable<List<StudentEnrollmentTable>>() {
      // Released only when the callable is collected, because every re-run reuses the bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StudentEnrollmentTable> call() throws Exception {
        // Closed in the finally block below on both success and failure.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStudentId = b_2.d(_cursor, "studentId");
          final int _cursorIndexOfEnrollmentNo = b_2.d(_cursor, "enrollmentNo");
          final int _cursorIndexOfRollNumber = b_2.d(_cursor, "roll_number");
          final int _cursorIndexOfName = b_2.d(_cursor, "name");
          final int _cursorIndexOfGender = b_2.d(_cursor, "gender");
          final int _cursorIndexOfSchoolId = b_2.d(_cursor, "school_id");
          final int _cursorIndexOfUuid = b_2.d(_cursor, "uuid");
          final int _cursorIndexOfIoTime = b_2.d(_cursor, "io_time");
          final int _cursorIndexOfStatus = b_2.d(_cursor, "status");
          final int _cursorIndexOfSchoolClassId = b_2.d(_cursor, "school_class_id");
          final int _cursorIndexOfIsFaceEnrolled = b_2.d(_cursor, "is_face_enrolled");
          final int _cursorIndexOfFaceImage = b_2.d(_cursor, "face_image");
          final int _cursorIndexOfFaceDat = b_2.d(_cursor, "face_dat");
          final int _cursorIndexOfEnrolledDate = b_2.d(_cursor, "enrolled_date");
          final int _cursorIndexOfMobileNumber = b_2.d(_cursor, "mobile_number");
          final int _cursorIndexOfAadharNo = b_2.d(_cursor, "aadharNo");
          final int _cursorIndexOfIsTwin = b_2.d(_cursor, "is_twin");
          final int _cursorIndexOfTwinUuid = b_2.d(_cursor, "twin_uuid");
          final int _cursorIndexOfIsReenrollEnabled = b_2.d(_cursor, "is_reenroll_enabled");
          final int _cursorIndexOfDupuuid = b_2.d(_cursor, "dupuuid");
          final int _cursorIndexOfMatchuuid = b_2.d(_cursor, "matchuuid");
          final int _cursorIndexOfIsVerified = b_2.d(_cursor, "is_verified");
          final int _cursorIndexOfIsPresent = b_2.d(_cursor, "is_present");
          final int _cursorIndexOfEnrollLocal = b_2.d(_cursor, "enrollLocal");
          final int _cursorIndexOfDistrictId = b_2.d(_cursor, "district_id");
          final int _cursorIndexOfTemplatePath = b_2.d(_cursor, "templatePath");
          final int _cursorIndexOfPhotoId = b_2.d(_cursor, "photoId");
          final int _cursorIndexOfFaceImageObject = b_2.d(_cursor, "face_image_object");
          final int _cursorIndexOfFaceDatObject = b_2.d(_cursor, "face_dat_object");
          final int _cursorIndexOfLocalImagePath = b_2.d(_cursor, "local_image_path");
          final int _cursorIndexOfLocalDatPath = b_2.d(_cursor, "local_dat_path");
          final int _cursorIndexOfColumn1 = b_2.d(_cursor, "column1");
          final int _cursorIndexOfColumn2 = b_2.d(_cursor, "column2");
          final int _cursorIndexOfColumn3 = b_2.d(_cursor, "column3");
          final int _cursorIndexOfColumn4 = b_2.d(_cursor, "column4");
          final int _cursorIndexOfColumn5 = b_2.d(_cursor, "column5");
          // Empty when nothing matches. Rows are mapped the same way as in
          // getAllEnrolledStudentsList.
          final List<StudentEnrollmentTable> _result = new ArrayList<StudentEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentEnrollmentTable _item;
            _item = new StudentEnrollmentTable();
            final int _tmpStudentId;
            _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final long _tmpEnrollmentNo;
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final long _tmpRoll_number;
            _tmpRoll_number = _cursor.getLong(_cursorIndexOfRollNumber);
            _item.setRoll_number(_tmpRoll_number);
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpIo_time;
            if (_cursor.isNull(_cursorIndexOfIoTime)) {
              _tmpIo_time = null;
            } else {
              _tmpIo_time = _cursor.getString(_cursorIndexOfIoTime);
            }
            _item.setIo_time(_tmpIo_time);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpSchool_class_id;
            _tmpSchool_class_id = _cursor.getInt(_cursorIndexOfSchoolClassId);
            _item.setSchool_class_id(_tmpSchool_class_id);
            final int _tmpIs_face_enrolled;
            _tmpIs_face_enrolled = _cursor.getInt(_cursorIndexOfIsFaceEnrolled);
            _item.setIs_face_enrolled(_tmpIs_face_enrolled);
            final String _tmpFace_image;
            if (_cursor.isNull(_cursorIndexOfFaceImage)) {
              _tmpFace_image = null;
            } else {
              _tmpFace_image = _cursor.getString(_cursorIndexOfFaceImage);
            }
            _item.setFace_image(_tmpFace_image);
            final String _tmpFace_dat;
            if (_cursor.isNull(_cursorIndexOfFaceDat)) {
              _tmpFace_dat = null;
            } else {
              _tmpFace_dat = _cursor.getString(_cursorIndexOfFaceDat);
            }
            _item.setFace_dat(_tmpFace_dat);
            final String _tmpEnrolled_date;
            if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
              _tmpEnrolled_date = null;
            } else {
              _tmpEnrolled_date = _cursor.getString(_cursorIndexOfEnrolledDate);
            }
            _item.setEnrolled_date(_tmpEnrolled_date);
            final String _tmpMobile_number;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobile_number = null;
            } else {
              _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            _item.setMobile_number(_tmpMobile_number);
            final String _tmpAadharNo;
            if (_cursor.isNull(_cursorIndexOfAadharNo)) {
              _tmpAadharNo = null;
            } else {
              _tmpAadharNo = _cursor.getString(_cursorIndexOfAadharNo);
            }
            _item.setAadharNo(_tmpAadharNo);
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
            final String _tmpIs_reenroll_enabled;
            if (_cursor.isNull(_cursorIndexOfIsReenrollEnabled)) {
              _tmpIs_reenroll_enabled = null;
            } else {
              _tmpIs_reenroll_enabled = _cursor.getString(_cursorIndexOfIsReenrollEnabled);
            }
            _item.setIs_reenroll_enabled(_tmpIs_reenroll_enabled);
            final String _tmpDupuuid;
            if (_cursor.isNull(_cursorIndexOfDupuuid)) {
              _tmpDupuuid = null;
            } else {
              _tmpDupuuid = _cursor.getString(_cursorIndexOfDupuuid);
            }
            _item.setDupuuid(_tmpDupuuid);
            final String _tmpMatchuuid;
            if (_cursor.isNull(_cursorIndexOfMatchuuid)) {
              _tmpMatchuuid = null;
            } else {
              _tmpMatchuuid = _cursor.getString(_cursorIndexOfMatchuuid);
            }
            _item.setMatchuuid(_tmpMatchuuid);
            final String _tmpIs_verified;
            if (_cursor.isNull(_cursorIndexOfIsVerified)) {
              _tmpIs_verified = null;
            } else {
              _tmpIs_verified = _cursor.getString(_cursorIndexOfIsVerified);
            }
            _item.setIs_verified(_tmpIs_verified);
            final int _tmpIs_present;
            _tmpIs_present = _cursor.getInt(_cursorIndexOfIsPresent);
            _item.setIs_present(_tmpIs_present);
            final String _tmpEnrollLocal;
            if (_cursor.isNull(_cursorIndexOfEnrollLocal)) {
              _tmpEnrollLocal = null;
            } else {
              _tmpEnrollLocal = _cursor.getString(_cursorIndexOfEnrollLocal);
            }
            _item.setEnrollLocal(_tmpEnrollLocal);
            final int _tmpDistrict_id;
            _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrict_id(_tmpDistrict_id);
            final String _tmpTemplatePath;
            if (_cursor.isNull(_cursorIndexOfTemplatePath)) {
              _tmpTemplatePath = null;
            } else {
              _tmpTemplatePath = _cursor.getString(_cursorIndexOfTemplatePath);
            }
            _item.setTemplatePath(_tmpTemplatePath);
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            _item.setPhotoId(_tmpPhotoId);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Watches staff attendance rows for one school with the given synced flag. A null schoolId
   * matches no rows, since school_id = NULL is never true.
   */
  @Override
  public LiveData<List<StaffAttendanceTransactionTable>> getAllPendingSchoolStaffDataTransactionList(
      String schoolId, boolean isSynced) {
    // The placeholders are school_id first, then isSynced. The bindings below follow that order.
    final String _sql = "SELECT * from staff_transaction_table  WHERE school_id=? AND isSynced=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    _argIndex = 2;
    // The boolean is stored and compared as an integer. For example, true binds 1 and false binds
    // 0, so rows are matched only if they hold exactly that value.
    final int _tmp = isSynced ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Only changes to staff_transaction_table trigger a re-run. For example, marking rows as
    // synced removes them from a list that was built with isSynced=false.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_transaction_table"},false,new Callable<List<StaffAttendanceTransactionTable>>() {
      // Kept until the callable is collected so that each re-run can reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StaffAttendanceTransactionTable> call() throws Exception {
        // The finally block closes this cursor even if mapping a row fails.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStaffTransactionId = b_2.d(_cursor, "staffTransactionId");
          final int _cursorIndexOfStaffId = b_2.d(_cursor, "staffId");
          final int _cursorIndexOfDate = b_2.d(_cursor, "date");
          final int _cursorIndexOfSchoolId = b_2.d(_cursor, "school_id");
          final int _cursorIndexOfStaffRollNumber = b_2.d(_cursor, "staffRollNumber");
          final int _cursorIndexOfLatitude = b_2.d(_cursor, "latitude");
          final int _cursorIndexOfLongitude = b_2.d(_cursor, "longitude");
          final int _cursorIndexOfDeviceId = b_2.d(_cursor, "deviceId");
          final int _cursorIndexOfManual = b_2.d(_cursor, "manual");
          final int _cursorIndexOfSynced = b_2.d(_cursor, "isSynced");
          final int _cursorIndexOfStaffName = b_2.d(_cursor, "staffName");
          final int _cursorIndexOfColumn1 = b_2.d(_cursor, "column1");
          final int _cursorIndexOfColumn2 = b_2.d(_cursor, "column2");
          final int _cursorIndexOfColumn3 = b_2.d(_cursor, "column3");
          final int _cursorIndexOfColumn4 = b_2.d(_cursor, "column4");
          final int _cursorIndexOfColumn5 = b_2.d(_cursor, "column5");
          final int _cursorIndexOfDeputation = b_2.d(_cursor, "deputation");
          final int _cursorIndexOfReason = b_2.d(_cursor, "reason");
          final int _cursorIndexOfIsPeer = b_2.d(_cursor, "isPeer");
          // Empty when no rows match.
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
            // Here school_id is read as a String, whereas the student table maps its school_id as
            // an int.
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
            // Any nonzero stored value reads as true. For example, 2 maps to true and 0 maps to
            // false.
            final boolean _tmpManual;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp_1 != 0;
            _item.setManual(_tmpManual);
            // isSynced uses the same rule: 1 is bound when querying, but any nonzero value reads
            // back as true.
            final boolean _tmpSynced;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_2 != 0;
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
            // isPeer stays an int here rather than being converted to a boolean like manual and
            // isSynced.
            final int _tmpIsPeer;
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
