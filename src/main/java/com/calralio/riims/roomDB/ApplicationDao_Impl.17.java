package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calralio.riims.models.staff.attendance.subjectslist.Classes;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceListTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassEnrollmentList;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginTableLocal> __insertionAdapterOfLoginTableLocal;

  private final EntityInsertionAdapter<StudentClassSection> __insertionAdapterOfStudentClassSection;

  private final EntityInsertionAdapter<StudentClassEnrollmentList> __insertionAdapterOfStudentClassEnrollmentList;

  private final EntityInsertionAdapter<StudentEnrollmentTable> __insertionAdapterOfStudentEnrollmentTable;

  private final EntityInsertionAdapter<Classes> __insertionAdapterOfClasses;

  private final EntityInsertionAdapter<StaffEnrollmentTable> __insertionAdapterOfStaffEnrollmentTable;

  private final EntityInsertionAdapter<StudentAttendanceListTable> __insertionAdapterOfStudentAttendanceListTable;

  private final EntityInsertionAdapter<LoginTable> __insertionAdapterOfLoginTable;

  private final SharedSQLiteStatement __preparedStmtOfGetUpdatedGroupDat;

  // Gives a live view of the student whose uuid equals the argument. It emits null when no row
  // matches and runs again whenever student_enrollment_list_table changes.
  @Override
  public LiveData<StudentEnrollmentTable> getStudentByUUid(String uuid) {
    final String _sql = "SELECT * FROM student_enrollment_list_table where uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds as SQL NULL. "uuid = NULL" never matches, so the LiveData then emits only
    // null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"}, false, new Callable<StudentEnrollmentTable>() {
      // The pooled query is released only when this Callable is garbage-collected, because the
      // LiveData runs the same bound query again on each invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public StudentEnrollmentTable call() throws Exception {
        // Each run opens a new cursor, and the finally block closes it whether a row is found or
        // not.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name, once per run, before any row is read. A column
          // missing from the table throws here.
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
          final StudentEnrollmentTable _result;
          // Only the first row is used. If several rows share the same uuid, the rest are ignored,
          // and which one comes first is not fixed because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new StudentEnrollmentTable();
            // Numeric columns are read without a null check, so a NULL studentId, enrollmentNo or
            // roll_number becomes 0.
            _result.setStudentId(_cursor.getInt(_cursorIndexOfStudentId));
            _result.setEnrollmentNo(_cursor.getLong(_cursorIndexOfEnrollmentNo));
            _result.setRoll_number(_cursor.getLong(_cursorIndexOfRollNumber));
            // Text columns keep NULL as a Java null rather than turning it into an empty string.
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
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _result.setUuid(null);
            } else {
              _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
            }
            if (_cursor.isNull(_cursorIndexOfIoTime)) {
              _result.setIo_time(null);
            } else {
              _result.setIo_time(_cursor.getString(_cursorIndexOfIoTime));
            }
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _result.setSchool_class_id(_cursor.getInt(_cursorIndexOfSchoolClassId));
            _result.setIs_face_enrolled(_cursor.getInt(_cursorIndexOfIsFaceEnrolled));
            if (_cursor.isNull(_cursorIndexOfFaceImage)) {
              _result.setFace_image(null);
            } else {
              _result.setFace_image(_cursor.getString(_cursorIndexOfFaceImage));
            }
            if (_cursor.isNull(_cursorIndexOfFaceDat)) {
              _result.setFace_dat(null);
            } else {
              _result.setFace_dat(_cursor.getString(_cursorIndexOfFaceDat));
            }
            if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
              _result.setEnrolled_date(null);
            } else {
              _result.setEnrolled_date(_cursor.getString(_cursorIndexOfEnrolledDate));
            }
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _result.setMobile_number(null);
            } else {
              _result.setMobile_number(_cursor.getString(_cursorIndexOfMobileNumber));
            }
            if (_cursor.isNull(_cursorIndexOfAadharNo)) {
              _result.setAadharNo(null);
            } else {
              _result.setAadharNo(_cursor.getString(_cursorIndexOfAadharNo));
            }
            if (_cursor.isNull(_cursorIndexOfIsTwin)) {
              _result.setIs_twin(null);
            } else {
              _result.setIs_twin(_cursor.getString(_cursorIndexOfIsTwin));
            }
            if (_cursor.isNull(_cursorIndexOfTwinUuid)) {
              _result.setTwin_uuid(null);
            } else {
              _result.setTwin_uuid(_cursor.getString(_cursorIndexOfTwinUuid));
            }
            if (_cursor.isNull(_cursorIndexOfIsReenrollEnabled)) {
              _result.setIs_reenroll_enabled(null);
            } else {
              _result.setIs_reenroll_enabled(_cursor.getString(_cursorIndexOfIsReenrollEnabled));
            }
            if (_cursor.isNull(_cursorIndexOfDupuuid)) {
              _result.setDupuuid(null);
            } else {
              _result.setDupuuid(_cursor.getString(_cursorIndexOfDupuuid));
            }
            if (_cursor.isNull(_cursorIndexOfMatchuuid)) {
              _result.setMatchuuid(null);
            } else {
              _result.setMatchuuid(_cursor.getString(_cursorIndexOfMatchuuid));
            }
            if (_cursor.isNull(_cursorIndexOfIsVerified)) {
              _result.setIs_verified(null);
            } else {
              _result.setIs_verified(_cursor.getString(_cursorIndexOfIsVerified));
            }
            // is_present is read as an int in this table, while the staff table reads it as a
            // string.
            _result.setIs_present(_cursor.getInt(_cursorIndexOfIsPresent));
            if (_cursor.isNull(_cursorIndexOfEnrollLocal)) {
              _result.setEnrollLocal(null);
            } else {
              _result.setEnrollLocal(_cursor.getString(_cursorIndexOfEnrollLocal));
            }
            _result.setDistrict_id(_cursor.getInt(_cursorIndexOfDistrictId));
            if (_cursor.isNull(_cursorIndexOfTemplatePath)) {
              _result.setTemplatePath(null);
            } else {
              _result.setTemplatePath(_cursor.getString(_cursorIndexOfTemplatePath));
            }
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _result.setPhotoId(null);
            } else {
              _result.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
            }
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
          } else {
            // No matching row gives null rather than an empty entity, so observers must check for
            // null.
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
  public void getUpdatedGroupDat(String Dat, long enrolmentNum, String blankDat) {
    // Refuses to run while a suspending (coroutine) transaction is open on this thread, so this
    // blocking write cannot join or deadlock against one.
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared by every caller; it must be handed back with release() in
    // the finally block, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfGetUpdatedGroupDat.acquire();
    int _argIndex = 1;
    // The bind order must follow the placeholder order in the shared statement's SQL: the
    // enrolment number goes in slot 1, Dat in slot 2 and blankDat in slot 3, whatever order the
    // parameters are declared in.
    _stmt.bindLong(_argIndex, enrolmentNum);
    _argIndex = 2;
    // A null Dat or blankDat is bound as SQL NULL. Under SQL comparison rules, a NULL used with
    // "=" matches no rows.
    if (Dat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Dat);
    }
    _argIndex = 3;
    if (blankDat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, blankDat);
    }
    // Running the update inside a transaction makes it all-or-nothing. If executeUpdateDelete
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before the statement is released, so the statement is never returned
      // to the shared pool while its transaction is still open.
      __db.endTransaction();
      __preparedStmtOfGetUpdatedGroupDat.release(_stmt);
    }
  }

  // Gives a live list of staff rows where all five columns equal the bound values. The LiveData
  // runs the query again whenever staff_enrollment_list_table changes.
  @Override
  public LiveData<List<StaffEnrollmentTable>> getstaffAbsentessInTime(String isBlockPeer, String schoolId, String isFaceEnrolled, String ffd, long synced) {
    final String _sql = "SELECT * from staff_enrollment_list_table where school_id=? and is_enrolled=? and in_time=? and column1=? and uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Values are bound by placeholder position, not by parameter name. Slot 1 (school_id) gets
    // schoolId, slot 2 (is_enrolled) gets isBlockPeer, slot 3 (in_time) gets isFaceEnrolled, slot
    // 4 (column1) gets ffd and slot 5 (uuid) gets synced. Reordering either the SQL or these calls
    // changes which column each argument filters.
    int _argIndex = 1;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    _argIndex = 2;
    if (isBlockPeer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isBlockPeer);
    }
    _argIndex = 3;
    if (isFaceEnrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFaceEnrolled);
    }
    _argIndex = 4;
    if (ffd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ffd);
    }
    _argIndex = 5;
    // synced is a long, so it binds directly with no null branch. It is compared against uuid,
    // which this class reads back as a long.
    _statement.bindLong(_argIndex, synced);
    // Passing false means the query runs outside a transaction. The table-name array is what ties
    // invalidation to this query, so it must list every table the SQL reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      // The pooled query is given back only when the Callable is garbage-collected, because the
      // LiveData may run the same bound query many times over its life.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        // The cursor is read on a background thread each time the LiveData becomes active or the
        // table is invalidated.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up by name, and a missing column throws at once. A
          // renamed entity field therefore fails here rather than silently reading the wrong
          // column.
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
          // The capacity is sized from the row count. An empty result gives an empty list, never
          // null.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            // Columns read with getInt, getLong or getDouble have no null check, so a NULL in the
            // database becomes 0 or 0.0 in the entity.
            _item.setStaffId(_cursor.getInt(_cursorIndexOfStaffId));
            _item.setEnrollmentNo(_cursor.getLong(_cursorIndexOfEnrollmentNo));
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
            // uuid is read as a long in this table. In the student table it is read as a string.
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
            // A boolean is stored as an integer. Any non-zero value reads as true, and NULL reads
            // as false because getInt returns 0 for it.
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
            // isPeer stays an int here and is not turned into a boolean. For example, a stored 2
            // is kept as 2.
            _item.setIsPeer(_cursor.getInt(_cursorIndexOfIsPeer));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _item.setSynced(_tmp_1 != 0);
            _result.add(_item);
          }
          // The cursor is closed in finally, so it is freed even if a column lookup or a setter
          // throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Each single insert runs in its own transaction, so a failed insert leaves nothing behind. The
  // conflict rule comes from the insertion adapter.
  @Override
  public void insertIntoLoginTable(LoginTable punchEntryLocalList1) {
    // This is a blocking call: it must not run inside a suspending transaction, and it should stay
    // off the main thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginTable.insert(punchEntryLocalList1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIntoStaffEnrollment(StaffEnrollmentTable staffEnroll) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffEnrollmentTable.insert(staffEnroll);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIntoStudentAttendance(StudentAttendanceListTable studentAttendanceListTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentAttendanceListTable.insert(studentAttendanceListTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction: if any element fails, none of the list is kept.
  // An empty list commits nothing.
  @Override
  public void insertIntoStudentAttendanceList(List<Classes> classDataLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClasses.insert(classDataLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one section row in its own transaction.
  @Override
  public void insertIntoStudentEnrollmentListClassSectionTable(
      StudentClassSection classDataSectionLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentClassSection.insert(classDataSectionLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIntoStudentEnrollmentListDataTable(
      StudentClassEnrollmentList classDataCollectLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentClassEnrollmentList.insert(classDataCollectLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one student row. Observers of getStudentByUUid are told to run their query again once
  // the transaction commits.
  @Override
  public void insertIntoStudentEnrollmentListTable(StudentEnrollmentTable studentEnrollmentTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentEnrollmentTable.insert(studentEnrollmentTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLoginTable(LoginTableLocal loginTableLocal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginTableLocal.insert(loginTableLocal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
