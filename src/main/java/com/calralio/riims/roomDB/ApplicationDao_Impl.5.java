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

/**
 * Room DAO for student_enrollment_list_table. Each query returns LiveData that runs the query
 * again whenever that table changes. Rows are mapped column by column into StudentEnrollmentTable
 * objects.
 */
public final class ApplicationDao_Impl implements ApplicationDao {

    /**
     * Database that supplies the invalidation tracker and the connection for every query in this
     * DAO.
     */
    private final RoomDatabase __db;


    @Override
    public LiveData<List<StudentEnrollmentTable>> getAllEnrolledList(String schoolID, String is_face_enrolled) {
        // GROUP BY school_class_id collapses the result to one row per class, and ORDER BY
        // count(*) DESC puts the class with the most matching rows first. With SELECT *, SQLite
        // fills the other columns from one arbitrary row of each group. For example, classes with
        // 30, 12 and 5 matching students give three entities in that order.
        final String _sql = "SELECT * FROM student_enrollment_list_table where school_id=? AND is_face_enrolled=? GROUP BY school_class_id  ORDER BY count(*) DESC";
        // The argument count passed to acquire must equal the number of ? placeholders, here 2.
        // Adding a filter means changing both the SQL and this count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholders are numbered from 1, in the order they appear in the SQL.
        int _argIndex = 1;
        // A null argument binds SQL NULL. Since "col = NULL" is never true in SQL, a null schoolID
        // or is_face_enrolled always yields an empty list, not an unfiltered one.
        if (schoolID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, schoolID);
        }
        // The second placeholder is is_face_enrolled, bound as text even though the entity stores
        // it as an int.
        _argIndex = 2;
        if (is_face_enrolled == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, is_face_enrolled);
        }
        // The table-name array is the whole trigger set. A write to student_enrollment_list_table
        // re-runs call() and pushes a new list to observers, but writes to any other table do not.
        // The false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"}, false, new Callable<List<StudentEnrollmentTable>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StudentEnrollmentTable> call() {
                // Runs on a background thread chosen by the LiveData machinery, never on the
                // caller's thread. The false flag leaves the cursor as returned instead of copying
                // it into a windowed copy, and null means there is no cancellation signal.
                final Cursor _cursor = DBUtil.query(ApplicationDao_Impl.accessDatabase(ApplicationDao_Impl.this), _statement, false, null);
                try {
                    // Every column lookup throws IllegalArgumentException if the column is missing
                    // from the result. Renaming or dropping a column in the table without changing
                    // these names fails the query on its first run, not silently.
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
                    // getCount() only sizes the list up front. An empty result gives an empty
                    // list, never null.
                    final List<StudentEnrollmentTable> _result = new ArrayList<StudentEnrollmentTable>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StudentEnrollmentTable _item;
                        _item = new StudentEnrollmentTable();
                        final int _tmpStudentId;
                        // Numeric primitives are read without an isNull check, so a NULL studentId
                        // comes back as 0. The same holds for every int and long field below.
                        _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
                        _item.setStudentId(_tmpStudentId);
                        final long _tmpEnrollmentNo;
                        // enrollmentNo and roll_number are read as long, so values above the int
                        // range survive. The entity setters must keep accepting long.
                        _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
                        _item.setEnrollmentNo(_tmpEnrollmentNo);
                        final long _tmpRoll_number;
                        _tmpRoll_number = _cursor.getLong(_cursorIndexOfRollNumber);
                        _item.setRoll_number(_tmpRoll_number);
                        final String _tmpName;
                        // String columns are checked for NULL first, so a missing value stays null
                        // and is not turned into an empty string or "null". Callers must
                        // null-check these fields.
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
                        // is_face_enrolled is read back as an int, while the filter in the query
                        // binds it as a string. The comparison in SQL depends on SQLite type
                        // affinity for this column.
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
                        // is_present is an int flag, unlike is_verified and is_twin, which are
                        // kept as strings. Values must be compared in the matching type.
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
                        // One entity per row, in cursor order, so the list order is exactly the
                        // query's ORDER BY, or no defined order where there is none.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<StudentEnrollmentTable>> getAllEnrolledLocal(String enrollLocal, String classid, String schoolid, String districtid) {
        // All four filters must match at once, and there is no ORDER BY, so row order is whatever
        // SQLite returns. classid, schoolid and districtid are bound as strings against columns
        // that are read back as ints.
        final String _sql = "SELECT * from student_enrollment_list_table WHERE enrollLocal=? AND school_class_id=? AND school_id=? AND district_id=?";
        // Four placeholders, so the argument count is 4. It must track the SQL if filters change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Null for any of the four arguments binds NULL, which matches no row, so the LiveData
        // emits an empty list.
        if (enrollLocal == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, enrollLocal);
        }
        _argIndex = 2;
        if (classid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classid);
        }
        _argIndex = 3;
        if (schoolid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, schoolid);
        }
        _argIndex = 4;
        if (districtid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, districtid);
        }
        // Same observation contract as getAllEnrolledList. Only writes to
        // student_enrollment_list_table trigger a re-query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"}, false, new Callable<List<StudentEnrollmentTable>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StudentEnrollmentTable> call() {
                // Executed off the main thread, with the cursor not copied and no cancellation
                // signal.
                final Cursor _cursor = DBUtil.query(ApplicationDao_Impl.accessDatabase(ApplicationDao_Impl.this), _statement, false, null);
                try {
                    // A missing column throws here rather than producing partial entities.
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
                    // The list is sized from the row count. No match gives an empty list.
                    final List<StudentEnrollmentTable> _result = new ArrayList<StudentEnrollmentTable>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StudentEnrollmentTable _item;
                        _item = new StudentEnrollmentTable();
                        final int _tmpStudentId;
                        // A NULL in an int or long column reads as 0, not null.
                        _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
                        _item.setStudentId(_tmpStudentId);
                        final long _tmpEnrollmentNo;
                        _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
                        _item.setEnrollmentNo(_tmpEnrollmentNo);
                        final long _tmpRoll_number;
                        _tmpRoll_number = _cursor.getLong(_cursorIndexOfRollNumber);
                        _item.setRoll_number(_tmpRoll_number);
                        final String _tmpName;
                        // String fields keep SQL NULL as Java null.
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
                        // Rows are appended in cursor order. Since the SQL has no ORDER BY,
                        // callers must not rely on a particular order.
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
