package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ApplicationDao queries over the Room database held in __db. Each method returns
 * LiveData that reloads when its table changes.
 */
public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  /**
   * Returns students whose is_present and is_face_enrolled both equal flag, reloading on any
   * change to the enrollment table.
   */
  @Override
  public LiveData<List<StudentEnrollmentTable>> getAllStudentsList(String flag) {
    // is_present and is_face_enrolled are read back with getInt, yet the filter value is bound as
    // a string. The match relies on SQLite applying the column's integer affinity to numeric text,
    // so a flag such as "1" matches stored 1. Non-numeric text never matches.
    final String _sql = "SELECT * from student_enrollment_list_table WHERE  is_present=? AND is_face_enrolled=? ";
    // The second argument must equal the number of "?" in _sql, here 2. Binding an index beyond it
    // fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same value is bound to both placeholders
    int _argIndex = 1;
    // A null flag binds SQL NULL. Because "=" never matches NULL, a null flag always yields an
    // empty list rather than all rows.
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    _argIndex = 2;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    // The LiveData reruns call() whenever student_enrollment_list_table is invalidated by a write,
    // so observers always get a fresh list. Room runs call() on its background query executor, not
    // the main thread. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"}, false, new Callable<List<StudentEnrollmentTable>>() {
      @Override
      public List<StudentEnrollmentTable> call() throws Exception {
        // The false argument returns the cursor as is rather than a copied one. The null means the
        // query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the column is absent. Renaming or
          // dropping any of these columns in the entity without changing this mapping makes every
          // emission fail. The indexes are resolved once per query, not per row.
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
          // The list is sized from the row count, and no matching rows gives an empty list, never
          // null.
          final List<StudentEnrollmentTable> _result = new ArrayList<StudentEnrollmentTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // after the last row.
          while(_cursor.moveToNext()) {
            final StudentEnrollmentTable _item;
            _item = new StudentEnrollmentTable();
            final int _tmpStudentId;
            // Primitive fields are read without an isNull check. A NULL in studentId, or in any
            // int or long column below, becomes 0 rather than null.
            _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final long _tmpEnrollmentNo;
            // enrollmentNo and roll_number are read as long. Reading them with getInt would
            // truncate values beyond the int range.
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final long _tmpRoll_number;
            _tmpRoll_number = _cursor.getLong(_cursorIndexOfRollNumber);
            _item.setRoll_number(_tmpRoll_number);
            final String _tmpName;
            // String columns are checked with isNull first so that SQL NULL stays Java null
            // instead of being turned into another value.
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
            // is_face_enrolled is an int here even though it is compared with a string in the
            // WHERE clause.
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
            // is_twin, is_reenroll_enabled and is_verified are stored and read as strings, unlike
            // the int flags is_face_enrolled and is_present.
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
            // is_present is read as an int. A NULL here reads as 0, which is indistinguishable
            // from a stored 0.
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
            // Each row gets its own new object, so the items in the list never share state.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing happens even when a column lookup or a setter throws, so a failed reload does
          // not leak the cursor.
          _cursor.close();
        }
      }

      // The same _statement is reused on every rerun of call(), so it cannot be released at the
      // end of call(). Releasing it there would make later reloads run with a returned statement.
      // It goes back to the pool only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row of class_section_table_attendance, with classesList converted from its
   * stored text.
   */
  @Override
  public LiveData<List<StudentAttendanceClassSection>> getAllSubjects() {
    // There is no WHERE or ORDER BY, so every row is returned in whatever order SQLite yields.
    // Callers must not rely on the order.
    final String _sql = "SELECT * from class_section_table_attendance";
    // No placeholders, so zero arguments and no binding step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only class_section_table_attendance is observed for invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"class_section_table_attendance"}, false, new Callable<List<StudentAttendanceClassSection>>() {
      @Override
      public List<StudentAttendanceClassSection> call() throws Exception {
        // The cursor is not copied and the query cannot be cancelled. It is closed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws IllegalArgumentException, so these three names must match the
          // entity's column names exactly.
          final int _cursorIndexOfClassAttendanceSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "classAttendanceSectionId");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
          final int _cursorIndexOfClassesList = CursorUtil.getColumnIndexOrThrow(_cursor, "classesList");
          // An empty table gives an empty list, never null.
          final List<StudentAttendanceClassSection> _result = new ArrayList<StudentAttendanceClassSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentAttendanceClassSection _item;
            _item = new StudentAttendanceClassSection();
            final int _tmpClassAttendanceSectionId;
            // A NULL id reads as 0.
            _tmpClassAttendanceSectionId = _cursor.getInt(_cursorIndexOfClassAttendanceSectionId);
            _item.setClassAttendanceSectionId(_tmpClassAttendanceSectionId);
            final String _tmpSubject_name;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubject_name = null;
            } else {
              _tmpSubject_name = _cursor.getString(_cursorIndexOfSubjectName);
            }
            _item.setSubject_name(_tmpSubject_name);
            // The raw text of classesList, possibly null, is handed to the converter, which builds
            // the list. The stored form is whatever that converter reads and writes.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfClassesList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfClassesList);
            }
            // A NULL column passes null into toOptionValuesList, so the converter must accept null
            // input.
            _item.setClassesList(__classesConverters.toOptionValuesList(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as the other queries: the statement is kept for reruns and released
      // only on finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns students matching school_id, enrollLocal and district_id all at once. It reloads on
   * any change to the enrollment table, even rows outside the filter.
   */
  @Override
  public LiveData<List<StudentEnrollmentTable>> getAllTotalEnrolledStudents(String enrollLocal,
      String school_id, String districtId) {
    // Placeholders bind in the order they appear in this SQL text, not in the order of the method
    // parameters. school_id is bound first even though enrollLocal is the first parameter.
    // Reordering the WHERE clause means reordering the binds below.
    final String _sql = "SELECT * FROM student_enrollment_list_table WHERE school_id = ? AND enrollLocal=? AND district_id=?";
    // Three placeholders, so three arguments are reserved. Adding a condition to the SQL needs
    // this count and a new bind step changed together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Index 1 is school_id, 2 is enrollLocal and 3 is district_id, matching the SQL. Swapping two
    // bind blocks silently filters on the wrong columns.
    int _argIndex = 1;
    // As with the other arguments, a null school_id binds SQL NULL, and "school_id = NULL" matches
    // nothing. The LiveData then emits an empty list.
    if (school_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, school_id);
    }
    _argIndex = 2;
    if (enrollLocal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enrollLocal);
    }
    _argIndex = 3;
    if (districtId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, districtId);
    }
    // Only this table is observed. Changes to other tables do not trigger a reload even if they
    // relate to these students.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"}, false, new Callable<List<StudentEnrollmentTable>>() {
      @Override
      public List<StudentEnrollmentTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same column set and lookups as in getAllStudentsList. A missing column throws before
          // any row is read.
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
          // No matching rows gives an empty list, never null.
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

      // The statement stays bound for every reload and is released only when this Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
