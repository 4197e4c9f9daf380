package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of ApplicationDao backed by the Room database.
public final class ApplicationDao_Impl implements ApplicationDao {
  /**
   * Database this DAO runs against. Every returned LiveData asks its invalidation tracker for
   * table changes, and every query runs through it.
   */
  private final RoomDatabase __db;

  /**
   * Returns a live list of the rows in student_enrollment_list_table that match all four filters.
   * The query runs when the LiveData gets an active observer, and again each time the table is
   * reported changed.
   */
  @Override
  public LiveData<List<StudentEnrollmentTable>> getAllStudentList(int schoolClassId,
      String isPresent, String isFaceEnrolled, String column1) {
    // The four placeholders bind in the order the WHERE clause lists them. The second argument to
    // acquire must equal the placeholder count, which is 4 here. If you add or remove a filter,
    // update the SQL, this count and the bind calls together.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from student_enrollment_list_table WHERE school_class_id =? AND is_present=? AND is_face_enrolled=? AND column1=?", 4);
    // SQLite bind positions start at 1, not 0. Position 1 is school_class_id.
    int _argIndex = 1;
    statement.bindLong(_argIndex, schoolClassId);
    _argIndex = 2;
    // A null filter binds SQL NULL. In SQL, "is_present = NULL" is never true, so a null here
    // returns an empty list rather than skipping the filter. The same applies to the other string
    // filters.
    if (isPresent == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, isPresent);
    }
    _argIndex = 3;
    if (isFaceEnrolled == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, isFaceEnrolled);
    }
    _argIndex = 4;
    if (column1 == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, column1);
    }
    // The statement is bound once, here, and the callable below reruns that same statement on
    // every invalidation. This is why call() never releases it. The table name array must list
    // every table the SQL reads, or changes to that table will not refresh observers. The false
    // argument means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"}, false, new Callable<List<StudentEnrollmentTable>>() {
      @Override
      public List<StudentEnrollmentTable> call() throws Exception {
        // The query runs on the background executor the tracker's LiveData uses, not on the
        // caller's thread. The false argument asks for no copy of the cursor. The null argument
        // means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        // Everything that reads the cursor sits inside this try, so the cursor is closed even when
        // a column lookup or a getter throws.
        try {
          // The column indexes are looked up once per run, not once per row. getColumnIndexOrThrow
          // throws if a name is absent from the result. Because the query is SELECT *, a table
          // without any of these columns makes every refresh fail. The names must match the
          // table's column names exactly, including their mixed casing.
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
          // The list is presized to the row count. An empty result gives an empty list, never
          // null, and observers receive it as such.
          final List<StudentEnrollmentTable> _result = new ArrayList<StudentEnrollmentTable>(_cursor.getCount());
          // The rows map to items in cursor order. The SQL has no ORDER BY, so SQLite does not
          // guarantee any particular order.
          while (_cursor.moveToNext()) {
            final StudentEnrollmentTable _item;
            // Each row gets a fresh entity. The previous run's objects are never reused, so an
            // observer may keep an old list without it changing underneath.
            _item = new StudentEnrollmentTable();
            final int _tmpStudentId;
            // Primitive columns are read without a null check. A NULL value in studentId,
            // school_id, status, school_class_id, is_face_enrolled, is_present or district_id
            // comes back from the cursor as 0. The same is true for the two long columns.
            _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final long _tmpEnrollmentNo;
            // enrollmentNo and roll_number are read as 64-bit values. Narrowing them to int would
            // truncate large numbers.
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final long _tmpRoll_number;
            _tmpRoll_number = _cursor.getLong(_cursorIndexOfRollNumber);
            _item.setRoll_number(_tmpRoll_number);
            final String _tmpName;
            // Text columns are checked for NULL first, so the entity receives a real null instead
            // of whatever getString would give for a NULL value.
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
            // is_present is filtered with a string argument in the WHERE clause, yet it is read
            // back here as an int.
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
            // Each item is added only after all its fields are set, so a row that throws partway
            // through is never placed in the list.
            _result.add(_item);
          }
          // Returning the list from call() is what publishes it to the LiveData. An exception
          // thrown here is not turned into a value.
          return _result;
        } finally {
          // The cursor is closed on every path. The statement is kept, because later runs still
          // need it.
          _cursor.close();
        }
      }

      // The shared statement goes back to Room's pool only when the callable is garbage collected.
      // This happens after the LiveData and its tracker observer are gone, and never at a
      // predictable time.
      @Override
      protected void finalize() {
        // After this call the statement's bindings are cleared and the object may be reused by
        // another query, so nothing may run it afterwards.
        statement.release();
      }
    });
  }

  /**
   * Like getAllStudentList, but without the is_present filter. It returns every row of the class
   * that matches is_face_enrolled and column1, whatever the row's attendance value.
   */
  @Override
  public LiveData<List<StudentEnrollmentTable>> getAllStudentListEnrolled(int schoolClassId,
      String isFaceEnrolled, String column1) {
    // Three placeholders, so the count is 3. The order is school_class_id, then is_face_enrolled,
    // then column1. The extra space before is_face_enrolled has no effect on the SQL.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from student_enrollment_list_table WHERE school_class_id =? AND  is_face_enrolled=? AND column1=?", 3);
    int _argIndex = 1;
    statement.bindLong(_argIndex, schoolClassId);
    // Position 2 is is_face_enrolled here, not is_present as in the four-filter query. The
    // positions of the two methods do not line up.
    _argIndex = 2;
    // A null filter binds SQL NULL. That comparison never matches, so the result is an empty list.
    if (isFaceEnrolled == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, isFaceEnrolled);
    }
    _argIndex = 3;
    if (column1 == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, column1);
    }
    // Only student_enrollment_list_table is watched. A write to it from anywhere reruns this
    // query, even when the write leaves the matching rows unchanged.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"}, false, new Callable<List<StudentEnrollmentTable>>() {
      @Override
      public List<StudentEnrollmentTable> call() throws Exception {
        // The statement is reused on every rerun with the bindings set above. To change a filter
        // value, call this method again and get a new LiveData.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          // The column lookups throw when a column is absent. This mapping must stay the same as
          // the one in getAllStudentList whenever the entity gains or loses a field.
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
          // An empty match produces an empty list, never null.
          final List<StudentEnrollmentTable> _result = new ArrayList<StudentEnrollmentTable>(_cursor.getCount());
          // One entity per row, in the order SQLite returns the rows.
          while (_cursor.moveToNext()) {
            final StudentEnrollmentTable _item;
            _item = new StudentEnrollmentTable();
            final int _tmpStudentId;
            // NULL in a primitive column is read as 0. Callers cannot tell a stored 0 from a
            // missing value.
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
          // The list handed to observers is new on each run.
          return _result;
        } finally {
          // Closing the cursor here is what returns its memory window, since a new cursor is
          // opened on every invalidation.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected. Until then it stays out of
      // Room's pool.
      @Override
      protected void finalize() {
        // Release clears the bindings and returns the statement to the pool, so it must come after
        // the last possible run of call().
        statement.release();
      }
    });
  }

}
