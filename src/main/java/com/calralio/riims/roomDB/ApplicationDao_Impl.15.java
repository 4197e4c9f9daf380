package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation. Every query takes a statement from RoomSQLiteQuery's shared pool, binds
 * its arguments in placeholder order, and hands it back with release(). A statement must not be
 * used after it is released.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<StudentEnrollmentTable>> getAllTwinEnrolledLocal(int isTwin,
      String schoolClassId) {
    // Placeholders are bound 1..3 in the order they appear in the SQL. A null schoolClassId is
    // bound as NULL, and "= NULL" is never true in SQLite, so that call yields an empty list.
    final String _sql = "SELECT * from student_enrollment_list_table WHERE is_twin=? AND school_class_id=? AND enrollLocal=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isTwin);
    _argIndex = 2;
    if (schoolClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolClassId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isTwin);
    // The LiveData re-runs call() whenever student_enrollment_list_table is invalidated. The false
    // flag means the query is not wrapped in a transaction. Each re-run reuses the one statement
    // bound above, so the arguments are fixed for the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"}, false, new Callable<List<StudentEnrollmentTable>>() {
      // The shared statement can only go back to the pool once the Callable itself is collected.
      // Releasing it earlier would break every later re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StudentEnrollmentTable> call() throws Exception {
        // A fresh cursor is opened on each run and closed in the finally block. The statement
        // stays open because the next invalidation needs it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, not once per row. A column missing
          // from the result throws here, before any row is read.
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfEnrollmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentNo");
          final int _cursorIndexOfRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roll_number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "io_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_class_id");
          final int _cursorIndexOfIsFaceEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_face_enrolled");
          final int _cursorIndexOfFaceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "face_image");
          final int _cursorIndexOfFaceDat = CursorUtil.getColumnIndexOrThrow(_cursor, "face_dat");
          final int _cursorIndexOfEnrolledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled_date");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfAadharNo = CursorUtil.getColumnIndexOrThrow(_cursor, "aadharNo");
          final int _cursorIndexOfIsTwin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_twin");
          final int _cursorIndexOfTwinUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "twin_uuid");
          final int _cursorIndexOfIsReenrollEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reenroll_enabled");
          final int _cursorIndexOfDupuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dupuuid");
          final int _cursorIndexOfMatchuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "matchuuid");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
          final int _cursorIndexOfIsPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_present");
          final int _cursorIndexOfEnrollLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollLocal");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfTemplatePath = CursorUtil.getColumnIndexOrThrow(_cursor, "templatePath");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
          final int _cursorIndexOfFaceImageObject = CursorUtil.getColumnIndexOrThrow(_cursor, "face_image_object");
          final int _cursorIndexOfFaceDatObject = CursorUtil.getColumnIndexOrThrow(_cursor, "face_dat_object");
          final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
          final int _cursorIndexOfLocalDatPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_dat_path");
          final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1");
          final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2");
          final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "column3");
          final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, "column4");
          final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, "column5");
          // The list is sized from the row count. No matching rows gives an empty list, never
          // null.
          final List<StudentEnrollmentTable> _result = new ArrayList<StudentEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentEnrollmentTable _item;
            _item = new StudentEnrollmentTable();
            final int _tmpStudentId;
            // Primitive fields are read without a null check. A NULL in these columns comes
            // through as 0 and cannot be told apart from a stored 0.
            _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final long _tmpEnrollmentNo;
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final long _tmpRoll_number;
            _tmpRoll_number = _cursor.getLong(_cursorIndexOfRollNumber);
            _item.setRoll_number(_tmpRoll_number);
            final String _tmpName;
            // String fields keep NULL as Java null instead of an empty string.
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
            // is_twin is read back as text into the entity, even though the filter above binds it
            // as an integer.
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
          // Rows keep the cursor's order. The query has no ORDER BY, so that order is not defined.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public String getDatObject(String uuid, int schoolId) {
    // Placeholder 1 is school_id and placeholder 2 is uuid. That is the reverse of the Java
    // parameter order, which is why schoolId is bound first.
    final String _sql = "SELECT face_dat_object FROM student_enrollment_list_table WHERE school_id = ? AND uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // This is a blocking read on the calling thread. Room's assertion rejects the call when it is
    // made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read. No match and a stored NULL both return null, so the
      // caller cannot tell them apart.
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
      // The cursor is closed before the statement goes back to the pool. Both run even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getGroupDatExistsInDB(String schoolClassId, String timeStamp, String schoolId) {
    // The placeholders are bound in SQL order: class id, school id, then timestamp. That differs
    // from the parameter order. Because the match uses LIKE, any % or _ in timeStamp acts as a
    // wildcard. With no wildcard it behaves as a case-insensitive equality for ASCII letters. A
    // null timeStamp never matches, so the result is false.
    final String _sql = "SELECT EXISTS(SELECT groupDatUpdatedTimeStamp FROM class_section_table WHERE school_class_id=? AND school_id=? AND groupDatUpdatedTimeStamp LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (timeStamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeStamp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // SELECT EXISTS always returns exactly one row holding 0 or 1. The empty-cursor branch is
      // only a fallback.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value is treated as true.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getGroupDatExistsInDBStaff(String schoolClassId, String schoolId) {
    // This checks only that a class_section row exists for the school and class. It does not check
    // whether groupDatUpdatedTimeStampStaff holds a value. school_id is bound first because it
    // comes first in the SQL.
    final String _sql = "SELECT EXISTS(SELECT groupDatUpdatedTimeStampStaff FROM class_section_table WHERE school_id=? AND school_class_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getImageObject(String uuid, int schoolId) {
    // This mirrors getDatObject but reads face_image_object. The same rule applies: no row or a
    // NULL value gives null.
    final String _sql = "SELECT face_image_object FROM student_enrollment_list_table WHERE school_id = ? AND uuid=?";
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
  public String getInTime(long uuid, int schoolId) {
    // The staff table is keyed with a numeric uuid, so it is bound as a long. There is no null
    // branch for either argument.
    final String _sql = "SELECT in_time FROM staff_enrollment_list_table WHERE school_id = ? AND uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uuid);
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
  public LiveData<StudentClassSection> getIsAIModeEnabled(int schoolClassId, String schoolId) {
    // The LiveData watches class_section_table, so any write to that table re-runs the query for
    // these fixed arguments.
    final String _sql = "SELECT * from class_section_table where school_class_id=? and school_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolClassId);
    _argIndex = 2;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    // The statement is shared across re-runs and released only when the Callable is collected, as
    // in the enrollment query above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"class_section_table"}, false, new Callable<StudentClassSection>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public StudentClassSection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "classSectionId");
          final int _cursorIndexOfClass_name = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfClass_section = CursorUtil.getColumnIndexOrThrow(_cursor, "class_section");
          final int _cursorIndexOfSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_class_id");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled");
          final int _cursorIndexOfEnrolledPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled_percentage");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfAttendedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "attended_percentage");
          final int _cursorIndexOfGroupDatFile = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatFile");
          final int _cursorIndexOfGroupDatUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatUpdatedTimeStamp");
          final int _cursorIndexOfGroupDatFileStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatFileStaff");
          final int _cursorIndexOfGroupDatUpdatedTimeStampStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatUpdatedTimeStampStaff");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "period_id");
          final int _cursorIndexOfIsAIMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isAIMode");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final StudentClassSection _result;
          // Only the first matching row is mapped. With no match the LiveData emits null, not an
          // empty object.
          if(_cursor.moveToFirst()) {
            _result = new StudentClassSection();
            final int _tmpClassSectionId;
            _tmpClassSectionId = _cursor.getInt(_cursorIndexOfClassSectionId);
            _result.setClassSectionId(_tmpClassSectionId);
            final String _tmpClass_name;
            if (_cursor.isNull(_cursorIndexOfClass_name)) {
              _tmpClass_name = null;
            } else {
              _tmpClass_name = _cursor.getString(_cursorIndexOfClass_name);
            }
            _result.setClass_name(_tmpClass_name);
            final int _tmpSection;
            _tmpSection = _cursor.getInt(_cursorIndexOfSection);
            _result.setSection(_tmpSection);
            final String _tmpClass_section;
            if (_cursor.isNull(_cursorIndexOfClass_section)) {
              _tmpClass_section = null;
            } else {
              _tmpClass_section = _cursor.getString(_cursorIndexOfClass_section);
            }
            _result.setClass_section(_tmpClass_section);
            final int _tmpSchool_class_id;
            _tmpSchool_class_id = _cursor.getInt(_cursorIndexOfSchoolClassId);
            _result.setSchool_class_id(_tmpSchool_class_id);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            _result.setTotal(_tmpTotal);
            final int _tmpEnrolled;
            _tmpEnrolled = _cursor.getInt(_cursorIndexOfEnrolled);
            _result.setEnrolled(_tmpEnrolled);
            final int _tmpEnrolled_percentage;
            _tmpEnrolled_percentage = _cursor.getInt(_cursorIndexOfEnrolledPercentage);
            _result.setEnrolled_percentage(_tmpEnrolled_percentage);
            final String _tmpColor_code;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColor_code = null;
            } else {
              _tmpColor_code = _cursor.getString(_cursorIndexOfColorCode);
            }
            _result.setColor_code(_tmpColor_code);
            final String _tmpAttended;
            if (_cursor.isNull(_cursorIndexOfAttended)) {
              _tmpAttended = null;
            } else {
              _tmpAttended = _cursor.getString(_cursorIndexOfAttended);
            }
            _result.setAttended(_tmpAttended);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _result.setSchool_id(_tmpSchool_id);
            final String _tmpSno;
            if (_cursor.isNull(_cursorIndexOfSno)) {
              _tmpSno = null;
            } else {
              _tmpSno = _cursor.getString(_cursorIndexOfSno);
            }
            _result.setSno(_tmpSno);
            final String _tmpAttended_percentage;
            if (_cursor.isNull(_cursorIndexOfAttendedPercentage)) {
              _tmpAttended_percentage = null;
            } else {
              _tmpAttended_percentage = _cursor.getString(_cursorIndexOfAttendedPercentage);
            }
            _result.setAttended_percentage(_tmpAttended_percentage);
            final String _tmpGroupDatFile;
            if (_cursor.isNull(_cursorIndexOfGroupDatFile)) {
              _tmpGroupDatFile = null;
            } else {
              _tmpGroupDatFile = _cursor.getString(_cursorIndexOfGroupDatFile);
            }
            _result.setGroupDatFile(_tmpGroupDatFile);
            final String _tmpGroupDatUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfGroupDatUpdatedTimeStamp)) {
              _tmpGroupDatUpdatedTimeStamp = null;
            } else {
              _tmpGroupDatUpdatedTimeStamp = _cursor.getString(_cursorIndexOfGroupDatUpdatedTimeStamp);
            }
            _result.setGroupDatUpdatedTimeStamp(_tmpGroupDatUpdatedTimeStamp);
            final String _tmpGroupDatFileStaff;
            if (_cursor.isNull(_cursorIndexOfGroupDatFileStaff)) {
              _tmpGroupDatFileStaff = null;
            } else {
              _tmpGroupDatFileStaff = _cursor.getString(_cursorIndexOfGroupDatFileStaff);
            }
            _result.setGroupDatFileStaff(_tmpGroupDatFileStaff);
            final String _tmpGroupDatUpdatedTimeStampStaff;
            if (_cursor.isNull(_cursorIndexOfGroupDatUpdatedTimeStampStaff)) {
              _tmpGroupDatUpdatedTimeStampStaff = null;
            } else {
              _tmpGroupDatUpdatedTimeStampStaff = _cursor.getString(_cursorIndexOfGroupDatUpdatedTimeStampStaff);
            }
            _result.setGroupDatUpdatedTimeStampStaff(_tmpGroupDatUpdatedTimeStampStaff);
            final int _tmpPeriod_id;
            _tmpPeriod_id = _cursor.getInt(_cursorIndexOfPeriodId);
            _result.setPeriod_id(_tmpPeriod_id);
            final boolean _tmpIsAIMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAIMode);
            // isAIMode is stored as an integer. Any nonzero value maps to true, and NULL maps to
            // false.
            _tmpIsAIMode = _tmp != 0;
            _result.setAIMode(_tmpIsAIMode);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _result.setUserType(_tmpUserType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public String getIsPresent(long uuid, int schoolId) {
    // is_present is returned as a String from the staff table. The student version in
    // getIsStudentPresent reads the same column name as an int.
    final String _sql = "SELECT is_present FROM staff_enrollment_list_table WHERE school_id = ? AND uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uuid);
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
  public int getIsStudentPresent(String uuid, int schoolId) {
    final String _sql = "SELECT is_present FROM student_enrollment_list_table WHERE school_id = ? AND uuid=?";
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
      final int _result;
      // A stored NULL is read by getInt as 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A missing student also yields 0, so "no row" and "not present (0)" look the same to the
        // caller.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<LoginTableLocal> getLoginDetails(String pin) {
    // Rows are matched by exact pin equality. A null pin matches no row, so the LiveData emits
    // null.
    final String _sql = "SELECT * from LOGIN_TABLE WHERE  pin=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pin);
    }
    // Any write to LOGIN_TABLE re-runs the lookup and re-emits, even if the matching row did not
    // change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LOGIN_TABLE"}, false, new Callable<LoginTableLocal>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public LoginTableLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfGeoTagging = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_tagging");
          final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
          final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
          final int _cursorIndexOfMacNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_no");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final LoginTableLocal _result;
          // If several rows share the pin, only the first is mapped. The query has no ORDER BY, so
          // which row that is is not defined.
          if(_cursor.moveToFirst()) {
            _result = new LoginTableLocal();
            final int _tmpLoginId;
            // loginId is read as a primitive, so NULL becomes 0. Every other field here keeps NULL
            // as null.
            _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
            _result.setLoginId(_tmpLoginId);
            final String _tmpSno;
            if (_cursor.isNull(_cursorIndexOfSno)) {
              _tmpSno = null;
            } else {
              _tmpSno = _cursor.getString(_cursorIndexOfSno);
            }
            _result.setSno(_tmpSno);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _result.setUserName(_tmpUserName);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _result.setUserType(_tmpUserType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpRole_id;
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmpRole_id = null;
            } else {
              _tmpRole_id = _cursor.getString(_cursorIndexOfRoleId);
            }
            _result.setRole_id(_tmpRole_id);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpGeo_tagging;
            if (_cursor.isNull(_cursorIndexOfGeoTagging)) {
              _tmpGeo_tagging = null;
            } else {
              _tmpGeo_tagging = _cursor.getString(_cursorIndexOfGeoTagging);
            }
            _result.setGeo_tagging(_tmpGeo_tagging);
            final String _tmpGeo_longitude;
            if (_cursor.isNull(_cursorIndexOfGeoLongitude)) {
              _tmpGeo_longitude = null;
            } else {
              _tmpGeo_longitude = _cursor.getString(_cursorIndexOfGeoLongitude);
            }
            _result.setGeo_longitude(_tmpGeo_longitude);
            final String _tmpGeo_latitude;
            if (_cursor.isNull(_cursorIndexOfGeoLatitude)) {
              _tmpGeo_latitude = null;
            } else {
              _tmpGeo_latitude = _cursor.getString(_cursorIndexOfGeoLatitude);
            }
            _result.setGeo_latitude(_tmpGeo_latitude);
            final String _tmpDistrict_id;
            if (_cursor.isNull(_cursorIndexOfDistrictId)) {
              _tmpDistrict_id = null;
            } else {
              _tmpDistrict_id = _cursor.getString(_cursorIndexOfDistrictId);
            }
            _result.setDistrict_id(_tmpDistrict_id);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _result.setSchool_id(_tmpSchool_id);
            final String _tmpSchool_name;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchool_name = null;
            } else {
              _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
            }
            _result.setSchool_name(_tmpSchool_name);
            final String _tmpMac_no;
            if (_cursor.isNull(_cursorIndexOfMacNo)) {
              _tmpMac_no = null;
            } else {
              _tmpMac_no = _cursor.getString(_cursorIndexOfMacNo);
            }
            _result.setMac_no(_tmpMac_no);
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            _result.setPin(_tmpPin);
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUser_id(_tmpUser_id);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
