package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceListTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ApplicationDao on top of the RoomDatabase held in __db. Every query method here
 * returns LiveData that re-runs its SELECT whenever the named table is invalidated, so the
 * returned list always reflects the table as of the last write, not as of the call.
 */
public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<StudentAttendanceListTable>> getAllAttendanceStudentListClone(
      int schoolSubjectSectionId, String date) {
    // The column names below must match this table exactly. Because the query uses SELECT *,
    // adding a column is harmless, but renaming or dropping one makes getColumnIndexOrThrow fail
    // at query time instead of at compile time.
    final String _sql = "SELECT * from student_attendance_list_table WHERE school_Subject_section_id =? AND date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the order they appear in _sql, so index 1 is
    // school_Subject_section_id and index 2 is date. Reordering the WHERE clause without
    // reordering these binds would silently swap the arguments.
    _statement.bindLong(_argIndex, schoolSubjectSectionId);
    _argIndex = 2;
    // A null date is bound as SQL NULL, and "date=?" is never true for NULL in SQLite, so a null
    // date always yields an empty list rather than all dates.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The table name array tells the invalidation tracker which table to watch; any insert, update
    // or delete on student_attendance_list_table re-runs the query even if the changed rows do not
    // match the WHERE clause. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_attendance_list_table"}, false, new Callable<List<StudentAttendanceListTable>>() {
      @Override
      public List<StudentAttendanceListTable> call() {
        // The query runs each time the LiveData becomes active or the table changes, on a
        // background executor chosen by Room, never on the calling thread. The same bound
        // _statement is reused for every run, so the arguments bound above are fixed for the life
        // of this LiveData.
        final Cursor _cursor = DBUtil.query(ApplicationDao_Impl.this.__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, not per row. getColumnIndexOrThrow
          // throws IllegalArgumentException if a name is absent, so a schema mismatch surfaces on
          // the first observed emission.
          final int _cursorIndexOfStudentattendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentattendanceId");
          final int _cursorIndexOfEnrollmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentNo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roll_number");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsTwin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_twin");
          final int _cursorIndexOfTwinUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "twin_uuid");
          final int _cursorIndexOfCameraConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraConfig");
          final int _cursorIndexOfSchoolClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_class_section_id");
          final int _cursorIndexOfSchoolSubjectSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Subject_section_id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDatfile = CursorUtil.getColumnIndexOrThrow(_cursor, "datfile");
          final int _cursorIndexOfIsEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enrolled");
          final int _cursorIndexOfBase64Image = CursorUtil.getColumnIndexOrThrow(_cursor, "base64_image");
          final int _cursorIndexOfIsPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPresent");
          final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inTime");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // getCount() only sizes the list up front; an empty result gives an empty list, never
          // null.
          final List<StudentAttendanceListTable> _result = new ArrayList<StudentAttendanceListTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentAttendanceListTable _item;
            _item = new StudentAttendanceListTable();
            // Integer columns are read with getInt without a null check, so a NULL in
            // studentattendanceId, enrollmentNo, school_id, uuid, is_twin or twin_uuid arrives as
            // 0 and cannot be told apart from a stored 0.
            _item.setStudentattendanceId(_cursor.getInt(_cursorIndexOfStudentattendanceId));
            _item.setEnrollmentNo(_cursor.getInt(_cursorIndexOfEnrollmentNo));
            final String _tmpName;
            // Text columns are checked with isNull first so that SQL NULL reaches the entity as
            // Java null. Every String field in the entity can therefore be null and callers must
            // allow for it.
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
            _item.setSchool_id(_cursor.getInt(_cursorIndexOfSchoolId));
            final String _tmpRoll_number;
            if (_cursor.isNull(_cursorIndexOfRollNumber)) {
              _tmpRoll_number = null;
            } else {
              _tmpRoll_number = _cursor.getString(_cursorIndexOfRollNumber);
            }
            _item.setRoll_number(_tmpRoll_number);
            // uuid is read as an int here even though its name suggests text; the entity setter
            // takes an int, so values outside the int range would be truncated by getInt.
            _item.setUuid(_cursor.getInt(_cursorIndexOfUuid));
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _item.setIs_twin(_cursor.getInt(_cursorIndexOfIsTwin));
            _item.setTwin_uuid(_cursor.getInt(_cursorIndexOfTwinUuid));
            final String _tmpCameraConfig;
            if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
              _tmpCameraConfig = null;
            } else {
              _tmpCameraConfig = _cursor.getString(_cursorIndexOfCameraConfig);
            }
            _item.setCameraConfig(_tmpCameraConfig);
            final String _tmpSchool_class_section_id;
            if (_cursor.isNull(_cursorIndexOfSchoolClassSectionId)) {
              _tmpSchool_class_section_id = null;
            } else {
              // school_class_section_id and school_Subject_section_id are read back as Strings
              // although the query above binds school_Subject_section_id as a long. SQLite
              // compares by column affinity, so both forms can match the same row.
              _tmpSchool_class_section_id = _cursor.getString(_cursorIndexOfSchoolClassSectionId);
            }
            _item.setSchool_class_section_id(_tmpSchool_class_section_id);
            final String _tmpSchool_Subject_section_id;
            if (_cursor.isNull(_cursorIndexOfSchoolSubjectSectionId)) {
              _tmpSchool_Subject_section_id = null;
            } else {
              _tmpSchool_Subject_section_id = _cursor.getString(_cursorIndexOfSchoolSubjectSectionId);
            }
            _item.setSchool_Subject_section_id(_tmpSchool_Subject_section_id);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpDatfile;
            if (_cursor.isNull(_cursorIndexOfDatfile)) {
              _tmpDatfile = null;
            } else {
              _tmpDatfile = _cursor.getString(_cursorIndexOfDatfile);
            }
            _item.setDatfile(_tmpDatfile);
            final String _tmpIs_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
              _tmpIs_enrolled = null;
            } else {
              _tmpIs_enrolled = _cursor.getString(_cursorIndexOfIsEnrolled);
            }
            _item.setIs_enrolled(_tmpIs_enrolled);
            final String _tmpBase64_image;
            if (_cursor.isNull(_cursorIndexOfBase64Image)) {
              _tmpBase64_image = null;
            } else {
              _tmpBase64_image = _cursor.getString(_cursorIndexOfBase64Image);
            }
            _item.setBase64_image(_tmpBase64_image);
            final String _tmpIsPresent;
            if (_cursor.isNull(_cursorIndexOfIsPresent)) {
              _tmpIsPresent = null;
            } else {
              _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
            }
            _item.setIsPresent(_tmpIsPresent);
            final String _tmpInTime;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpInTime = null;
            } else {
              _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setInTime(_tmpInTime);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of call(), so it cannot be released after one
      // query. It is only handed back to the RoomSQLiteQuery pool when this Callable is garbage
      // collected, which happens once the LiveData and its observers are gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns class sections matching all three filters at once. Any argument passed as null matches
   * nothing, because each is compared with "=" against SQL NULL.
   */
  @Override
  public LiveData<List<StudentClassSection>> getAllClasses(String school_id, String sno,
      String status) {
    final String _sql = "SELECT * from class_section_table where school_id=? AND sno=? AND status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Index 1 is school_id, 2 is sno, 3 is status, matching the order of the placeholders in _sql.
    // The count 3 passed to acquire must equal the number of placeholders.
    int _argIndex = 1;
    if (school_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, school_id);
    }
    _argIndex = 2;
    if (sno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sno);
    }
    _argIndex = 3;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Any change to class_section_table re-runs this query, including changes to rows with other
    // school_id, sno or status values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"class_section_table"}, false, new Callable<List<StudentClassSection>>() {
      @Override
      public List<StudentClassSection> call() {
        final Cursor _cursor = DBUtil.query(ApplicationDao_Impl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "classSectionId");
          final int _cursorIndexOfClass_name = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfClass_section = CursorUtil.getColumnIndexOrThrow(_cursor, "class_section");
          final int _cursorIndexOfSchool_class_id = CursorUtil.getColumnIndexOrThrow(_cursor, "school_class_id");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled");
          final int _cursorIndexOfEnrolled_percentage = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled_percentage");
          final int _cursorIndexOfColor_code = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
          final int _cursorIndexOfSchool_id = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfAttended_percentage = CursorUtil.getColumnIndexOrThrow(_cursor, "attended_percentage");
          final int _cursorIndexOfGroupDatFile = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatFile");
          final int _cursorIndexOfGroupDatUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatUpdatedTimeStamp");
          final int _cursorIndexOfGroupDatFileStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatFileStaff");
          final int _cursorIndexOfGroupDatUpdatedTimeStampStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatUpdatedTimeStampStaff");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "period_id");
          final int _cursorIndexOfAIMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isAIMode");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<StudentClassSection> _result = new ArrayList<StudentClassSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentClassSection _item;
            _item = new StudentClassSection();
            _item.setClassSectionId(_cursor.getInt(_cursorIndexOfClassSectionId));
            final String _tmpClass_name;
            if (_cursor.isNull(_cursorIndexOfClass_name)) {
              _tmpClass_name = null;
            } else {
              _tmpClass_name = _cursor.getString(_cursorIndexOfClass_name);
            }
            _item.setClass_name(_tmpClass_name);
            // section, school_class_id, total, enrolled and enrolled_percentage are ints read
            // without a null check, so NULL becomes 0. enrolled_percentage is an int here while
            // attended_percentage below is a String, so the two percentages are stored
            // differently.
            _item.setSection(_cursor.getInt(_cursorIndexOfSection));
            final String _tmpClass_section;
            if (_cursor.isNull(_cursorIndexOfClass_section)) {
              _tmpClass_section = null;
            } else {
              _tmpClass_section = _cursor.getString(_cursorIndexOfClass_section);
            }
            _item.setClass_section(_tmpClass_section);
            _item.setSchool_class_id(_cursor.getInt(_cursorIndexOfSchool_class_id));
            _item.setTotal(_cursor.getInt(_cursorIndexOfTotal));
            _item.setEnrolled(_cursor.getInt(_cursorIndexOfEnrolled));
            _item.setEnrolled_percentage(_cursor.getInt(_cursorIndexOfEnrolled_percentage));
            final String _tmpColor_code;
            if (_cursor.isNull(_cursorIndexOfColor_code)) {
              _tmpColor_code = null;
            } else {
              _tmpColor_code = _cursor.getString(_cursorIndexOfColor_code);
            }
            _item.setColor_code(_tmpColor_code);
            final String _tmpAttended;
            if (_cursor.isNull(_cursorIndexOfAttended)) {
              _tmpAttended = null;
            } else {
              _tmpAttended = _cursor.getString(_cursorIndexOfAttended);
            }
            _item.setAttended(_tmpAttended);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchool_id)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchool_id);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpSno;
            if (_cursor.isNull(_cursorIndexOfSno)) {
              _tmpSno = null;
            } else {
              _tmpSno = _cursor.getString(_cursorIndexOfSno);
            }
            _item.setSno(_tmpSno);
            final String _tmpAttended_percentage;
            if (_cursor.isNull(_cursorIndexOfAttended_percentage)) {
              _tmpAttended_percentage = null;
            } else {
              _tmpAttended_percentage = _cursor.getString(_cursorIndexOfAttended_percentage);
            }
            _item.setAttended_percentage(_tmpAttended_percentage);
            final String _tmpGroupDatFile;
            if (_cursor.isNull(_cursorIndexOfGroupDatFile)) {
              _tmpGroupDatFile = null;
            } else {
              _tmpGroupDatFile = _cursor.getString(_cursorIndexOfGroupDatFile);
            }
            _item.setGroupDatFile(_tmpGroupDatFile);
            final String _tmpGroupDatUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfGroupDatUpdatedTimeStamp)) {
              _tmpGroupDatUpdatedTimeStamp = null;
            } else {
              _tmpGroupDatUpdatedTimeStamp = _cursor.getString(_cursorIndexOfGroupDatUpdatedTimeStamp);
            }
            _item.setGroupDatUpdatedTimeStamp(_tmpGroupDatUpdatedTimeStamp);
            final String _tmpGroupDatFileStaff;
            if (_cursor.isNull(_cursorIndexOfGroupDatFileStaff)) {
              _tmpGroupDatFileStaff = null;
            } else {
              _tmpGroupDatFileStaff = _cursor.getString(_cursorIndexOfGroupDatFileStaff);
            }
            _item.setGroupDatFileStaff(_tmpGroupDatFileStaff);
            final String _tmpGroupDatUpdatedTimeStampStaff;
            if (_cursor.isNull(_cursorIndexOfGroupDatUpdatedTimeStampStaff)) {
              _tmpGroupDatUpdatedTimeStampStaff = null;
            } else {
              _tmpGroupDatUpdatedTimeStampStaff = _cursor.getString(_cursorIndexOfGroupDatUpdatedTimeStampStaff);
            }
            _item.setGroupDatUpdatedTimeStampStaff(_tmpGroupDatUpdatedTimeStampStaff);
            // period_id is read as an int with no null check, so a NULL period reads as 0.
            _item.setPeriod_id(_cursor.getInt(_cursorIndexOfPeriodId));
            // isAIMode is stored as an integer and mapped to boolean with any non-zero value
            // meaning true; for example 1 or 2 give true, 0 or NULL give false.
            final boolean _tmpIsAIMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAIMode);
            _tmpIsAIMode = _tmp != 0;
            _item.setAIMode(_tmpIsAIMode);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _item.setUserType(_tmpUserType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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

  /**
   * Returns every class section for one school regardless of sno or status. A null school_id
   * yields an empty list.
   */
  @Override
  public LiveData<List<StudentClassSection>> getAllClassesForPeriod(String school_id) {
    final String _sql = "SELECT * from class_section_table where school_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (school_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, school_id);
    }
    // The row mapping below is the same as in getAllClasses; a change to the StudentClassSection
    // columns must be made in all three class queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"class_section_table"}, false, new Callable<List<StudentClassSection>>() {
      @Override
      public List<StudentClassSection> call() {
        final Cursor _cursor = DBUtil.query(ApplicationDao_Impl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "classSectionId");
          final int _cursorIndexOfClass_name = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfClass_section = CursorUtil.getColumnIndexOrThrow(_cursor, "class_section");
          final int _cursorIndexOfSchool_class_id = CursorUtil.getColumnIndexOrThrow(_cursor, "school_class_id");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled");
          final int _cursorIndexOfEnrolled_percentage = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled_percentage");
          final int _cursorIndexOfColor_code = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
          final int _cursorIndexOfSchool_id = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfAttended_percentage = CursorUtil.getColumnIndexOrThrow(_cursor, "attended_percentage");
          final int _cursorIndexOfGroupDatFile = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatFile");
          final int _cursorIndexOfGroupDatUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatUpdatedTimeStamp");
          final int _cursorIndexOfGroupDatFileStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatFileStaff");
          final int _cursorIndexOfGroupDatUpdatedTimeStampStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatUpdatedTimeStampStaff");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "period_id");
          final int _cursorIndexOfAIMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isAIMode");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<StudentClassSection> _result = new ArrayList<StudentClassSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentClassSection _item;
            _item = new StudentClassSection();
            _item.setClassSectionId(_cursor.getInt(_cursorIndexOfClassSectionId));
            final String _tmpClass_name;
            if (_cursor.isNull(_cursorIndexOfClass_name)) {
              _tmpClass_name = null;
            } else {
              _tmpClass_name = _cursor.getString(_cursorIndexOfClass_name);
            }
            _item.setClass_name(_tmpClass_name);
            _item.setSection(_cursor.getInt(_cursorIndexOfSection));
            final String _tmpClass_section;
            if (_cursor.isNull(_cursorIndexOfClass_section)) {
              _tmpClass_section = null;
            } else {
              _tmpClass_section = _cursor.getString(_cursorIndexOfClass_section);
            }
            _item.setClass_section(_tmpClass_section);
            _item.setSchool_class_id(_cursor.getInt(_cursorIndexOfSchool_class_id));
            _item.setTotal(_cursor.getInt(_cursorIndexOfTotal));
            _item.setEnrolled(_cursor.getInt(_cursorIndexOfEnrolled));
            _item.setEnrolled_percentage(_cursor.getInt(_cursorIndexOfEnrolled_percentage));
            final String _tmpColor_code;
            if (_cursor.isNull(_cursorIndexOfColor_code)) {
              _tmpColor_code = null;
            } else {
              _tmpColor_code = _cursor.getString(_cursorIndexOfColor_code);
            }
            _item.setColor_code(_tmpColor_code);
            final String _tmpAttended;
            if (_cursor.isNull(_cursorIndexOfAttended)) {
              _tmpAttended = null;
            } else {
              _tmpAttended = _cursor.getString(_cursorIndexOfAttended);
            }
            _item.setAttended(_tmpAttended);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchool_id)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchool_id);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpSno;
            if (_cursor.isNull(_cursorIndexOfSno)) {
              _tmpSno = null;
            } else {
              _tmpSno = _cursor.getString(_cursorIndexOfSno);
            }
            _item.setSno(_tmpSno);
            final String _tmpAttended_percentage;
            if (_cursor.isNull(_cursorIndexOfAttended_percentage)) {
              _tmpAttended_percentage = null;
            } else {
              _tmpAttended_percentage = _cursor.getString(_cursorIndexOfAttended_percentage);
            }
            _item.setAttended_percentage(_tmpAttended_percentage);
            final String _tmpGroupDatFile;
            if (_cursor.isNull(_cursorIndexOfGroupDatFile)) {
              _tmpGroupDatFile = null;
            } else {
              _tmpGroupDatFile = _cursor.getString(_cursorIndexOfGroupDatFile);
            }
            _item.setGroupDatFile(_tmpGroupDatFile);
            final String _tmpGroupDatUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfGroupDatUpdatedTimeStamp)) {
              _tmpGroupDatUpdatedTimeStamp = null;
            } else {
              _tmpGroupDatUpdatedTimeStamp = _cursor.getString(_cursorIndexOfGroupDatUpdatedTimeStamp);
            }
            _item.setGroupDatUpdatedTimeStamp(_tmpGroupDatUpdatedTimeStamp);
            final String _tmpGroupDatFileStaff;
            if (_cursor.isNull(_cursorIndexOfGroupDatFileStaff)) {
              _tmpGroupDatFileStaff = null;
            } else {
              _tmpGroupDatFileStaff = _cursor.getString(_cursorIndexOfGroupDatFileStaff);
            }
            _item.setGroupDatFileStaff(_tmpGroupDatFileStaff);
            final String _tmpGroupDatUpdatedTimeStampStaff;
            if (_cursor.isNull(_cursorIndexOfGroupDatUpdatedTimeStampStaff)) {
              _tmpGroupDatUpdatedTimeStampStaff = null;
            } else {
              _tmpGroupDatUpdatedTimeStampStaff = _cursor.getString(_cursorIndexOfGroupDatUpdatedTimeStampStaff);
            }
            _item.setGroupDatUpdatedTimeStampStaff(_tmpGroupDatUpdatedTimeStampStaff);
            _item.setPeriod_id(_cursor.getInt(_cursorIndexOfPeriodId));
            final boolean _tmpIsAIMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAIMode);
            _tmpIsAIMode = _tmp != 0;
            _item.setAIMode(_tmpIsAIMode);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _item.setUserType(_tmpUserType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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

  /**
   * Returns every row of class_section_table with no filter, so the list grows with the whole
   * table and includes all schools.
   */
  @Override
  public LiveData<List<StudentClassSection>> getAllClassesMasters() {
    final String _sql = "SELECT * from class_section_table";
    // No placeholders are used, so the statement is acquired with an argument count of 0 and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As with the other queries, the list is rebuilt in full on every change to
    // class_section_table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"class_section_table"}, false, new Callable<List<StudentClassSection>>() {
      @Override
      public List<StudentClassSection> call() {
        final Cursor _cursor = DBUtil.query(ApplicationDao_Impl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "classSectionId");
          final int _cursorIndexOfClass_name = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfClass_section = CursorUtil.getColumnIndexOrThrow(_cursor, "class_section");
          final int _cursorIndexOfSchool_class_id = CursorUtil.getColumnIndexOrThrow(_cursor, "school_class_id");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled");
          final int _cursorIndexOfEnrolled_percentage = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled_percentage");
          final int _cursorIndexOfColor_code = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
          final int _cursorIndexOfSchool_id = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfAttended_percentage = CursorUtil.getColumnIndexOrThrow(_cursor, "attended_percentage");
          final int _cursorIndexOfGroupDatFile = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatFile");
          final int _cursorIndexOfGroupDatUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatUpdatedTimeStamp");
          final int _cursorIndexOfGroupDatFileStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatFileStaff");
          final int _cursorIndexOfGroupDatUpdatedTimeStampStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDatUpdatedTimeStampStaff");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "period_id");
          final int _cursorIndexOfAIMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isAIMode");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<StudentClassSection> _result = new ArrayList<StudentClassSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentClassSection _item;
            _item = new StudentClassSection();
            _item.setClassSectionId(_cursor.getInt(_cursorIndexOfClassSectionId));
            final String _tmpClass_name;
            if (_cursor.isNull(_cursorIndexOfClass_name)) {
              _tmpClass_name = null;
            } else {
              _tmpClass_name = _cursor.getString(_cursorIndexOfClass_name);
            }
            _item.setClass_name(_tmpClass_name);
            _item.setSection(_cursor.getInt(_cursorIndexOfSection));
            final String _tmpClass_section;
            if (_cursor.isNull(_cursorIndexOfClass_section)) {
              _tmpClass_section = null;
            } else {
              _tmpClass_section = _cursor.getString(_cursorIndexOfClass_section);
            }
            _item.setClass_section(_tmpClass_section);
            _item.setSchool_class_id(_cursor.getInt(_cursorIndexOfSchool_class_id));
            _item.setTotal(_cursor.getInt(_cursorIndexOfTotal));
            _item.setEnrolled(_cursor.getInt(_cursorIndexOfEnrolled));
            _item.setEnrolled_percentage(_cursor.getInt(_cursorIndexOfEnrolled_percentage));
            final String _tmpColor_code;
            if (_cursor.isNull(_cursorIndexOfColor_code)) {
              _tmpColor_code = null;
            } else {
              _tmpColor_code = _cursor.getString(_cursorIndexOfColor_code);
            }
            _item.setColor_code(_tmpColor_code);
            final String _tmpAttended;
            if (_cursor.isNull(_cursorIndexOfAttended)) {
              _tmpAttended = null;
            } else {
              _tmpAttended = _cursor.getString(_cursorIndexOfAttended);
            }
            _item.setAttended(_tmpAttended);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchool_id)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchool_id);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpSno;
            if (_cursor.isNull(_cursorIndexOfSno)) {
              _tmpSno = null;
            } else {
              _tmpSno = _cursor.getString(_cursorIndexOfSno);
            }
            _item.setSno(_tmpSno);
            final String _tmpAttended_percentage;
            if (_cursor.isNull(_cursorIndexOfAttended_percentage)) {
              _tmpAttended_percentage = null;
            } else {
              _tmpAttended_percentage = _cursor.getString(_cursorIndexOfAttended_percentage);
            }
            _item.setAttended_percentage(_tmpAttended_percentage);
            final String _tmpGroupDatFile;
            if (_cursor.isNull(_cursorIndexOfGroupDatFile)) {
              _tmpGroupDatFile = null;
            } else {
              _tmpGroupDatFile = _cursor.getString(_cursorIndexOfGroupDatFile);
            }
            _item.setGroupDatFile(_tmpGroupDatFile);
            final String _tmpGroupDatUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfGroupDatUpdatedTimeStamp)) {
              _tmpGroupDatUpdatedTimeStamp = null;
            } else {
              _tmpGroupDatUpdatedTimeStamp = _cursor.getString(_cursorIndexOfGroupDatUpdatedTimeStamp);
            }
            _item.setGroupDatUpdatedTimeStamp(_tmpGroupDatUpdatedTimeStamp);
            final String _tmpGroupDatFileStaff;
            if (_cursor.isNull(_cursorIndexOfGroupDatFileStaff)) {
              _tmpGroupDatFileStaff = null;
            } else {
              _tmpGroupDatFileStaff = _cursor.getString(_cursorIndexOfGroupDatFileStaff);
            }
            _item.setGroupDatFileStaff(_tmpGroupDatFileStaff);
            final String _tmpGroupDatUpdatedTimeStampStaff;
            if (_cursor.isNull(_cursorIndexOfGroupDatUpdatedTimeStampStaff)) {
              _tmpGroupDatUpdatedTimeStampStaff = null;
            } else {
              _tmpGroupDatUpdatedTimeStampStaff = _cursor.getString(_cursorIndexOfGroupDatUpdatedTimeStampStaff);
            }
            _item.setGroupDatUpdatedTimeStampStaff(_tmpGroupDatUpdatedTimeStampStaff);
            _item.setPeriod_id(_cursor.getInt(_cursorIndexOfPeriodId));
            final boolean _tmpIsAIMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAIMode);
            _tmpIsAIMode = _tmp != 0;
            _item.setAIMode(_tmpIsAIMode);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _item.setUserType(_tmpUserType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the Callable is collected, since every re-run of
      // the query reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
