package com.calralio.riims.roomDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calralio.riims.models.ClassesConverters;
import com.calralio.riims.models.StudentEnrollmentConverters;
import com.calralio.riims.models.staff.attendance.subjectslist.Classes;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ApplicationDao_Impl implements ApplicationDao {
    private final StudentEnrollmentConverters __studentEnrollmentConverters = new StudentEnrollmentConverters();

    private final ClassesConverters __classesConverters = new ClassesConverters();

    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<StudentAttendanceTransactionTable> __deletionAdapterOfStudentAttendanceTransactionTable;

    private final SharedSQLiteStatement __preparedStmtOfReserStaffAttendance;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendanceTransaction;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStudentTable;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllClasses;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStaff;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int ReserStaffAttendance(Long enroID, String dept_name, String update_mail) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfReserStaffAttendance.acquire();
        if (dept_name == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, dept_name);
        }
        // the same value fills the second, third and fourth placeholders
        if (update_mail == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, update_mail);
        }
        if (update_mail == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, update_mail);
        }
        if (update_mail == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, update_mail);
        }
        if (enroID == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, enroID.longValue());
        }
        this.__db.beginTransaction();
        try {
            int _result = stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfReserStaffAttendance.release(stmt);
        }
    }

    @Override
    public boolean checkILoginExistsInDB(String username, String password) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT username,password FROM user_login_table WHERE username=? AND password=?)", 2);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        if (password == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, password);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkILoginPasswordExistsInDB(String username, int district_id) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT username FROM user_login_table WHERE username=? AND school_id LIKE ?)", 2);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        _statement.bindLong(2, district_id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkInDbAttendanceSectionClassesExists(String className) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT class_name FROM class_student_attendance_list WHERE class_name=?)", 1);
        if (className == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, className);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkInDbAttendanceTransactionExists(String id) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT student_id FROM student_attendance_transaction_table WHERE id=?)", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkInDbExists(int school_class_id, String school_id, String sno) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT school_class_id FROM class_section_table WHERE sno Like? and school_class_id LIKE ? and school_id=?)", 3);
        if (sno == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sno);
        }
        _statement.bindLong(2, school_class_id);
        if (school_id == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, school_id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkInDbStaffRecordExistsInDbExists(long uuid, int school_id, int district_id) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT uuid FROM staff_enrollment_list_table WHERE uuid=? ANd school_id=? AND district_id=?)", 3);
        _statement.bindLong(1, uuid);
        _statement.bindLong(2, school_id);
        _statement.bindLong(3, district_id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkInDbStaffRecordTimeStampExists(String enrolled_date, long userid, String is_enrolled, int school_id, int district_id) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT enrolled_date FROM staff_enrollment_list_table WHERE uuid=? AND school_id=? AND district_id=? AND enrolled_date LIKE ? AND is_enrolled LIKE ?)", 5);
        _statement.bindLong(1, userid);
        _statement.bindLong(2, school_id);
        _statement.bindLong(3, district_id);
        if (enrolled_date == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, enrolled_date);
        }
        if (is_enrolled == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, is_enrolled);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkInDbStudentAttendanceClassesExists(String subject_name) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT subject_name FROM class_section_table_attendance WHERE subject_name=?)", 1);
        if (subject_name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, subject_name);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkInDbStudentAttendanceExists(String uuid, int school_id, int district_id, int school_class_id) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT uuid FROM student_enrollment_list_table WHERE uuid=? AND school_id=? AND district_id=? AND school_class_id=? )", 4);
        if (uuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uuid);
        }
        _statement.bindLong(2, school_id);
        _statement.bindLong(3, district_id);
        _statement.bindLong(4, school_class_id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkInDbStudentAttendanceListExists(String classSectionSubjIds, String timestamp) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT school_Subject_section_id FROM student_attendance_list_table WHERE school_Subject_section_id=? AND date=?)", 2);
        if (classSectionSubjIds == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, classSectionSubjIds);
        }
        if (timestamp == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, timestamp);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkInDbStudentRecordTimeStampExists(String enrolled_date, String uuid, int is_face_enrolled, int school_id, int district_id) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT enrolled_date FROM student_enrollment_list_table WHERE uuid=? AND enrolled_date LIKE ? AND is_face_enrolled LIKE ? AND school_id=? AND district_id=?)", 5);
        if (uuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uuid);
        }
        if (enrolled_date == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, enrolled_date);
        }
        _statement.bindLong(3, is_face_enrolled);
        _statement.bindLong(4, school_id);
        _statement.bindLong(5, district_id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public boolean checkInStudentAttendanceRecordExistsInDb(String student_id, String class_ids, String class_section_id) {
        boolean _result = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT student_id FROM student_attendance_transaction_table WHERE student_id LIKE ? AND school_id=? AND class_section_id =?)", 3);
        if (student_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, student_id);
        }
        if (class_ids == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, class_ids);
        }
        if (class_section_id == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, class_section_id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                if (_tmp != 0)
                    _result = true;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public void deleteAllAttendanceTransaction() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllAttendanceTransaction.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllAttendanceTransaction.release(stmt);
        }
    }

    @Override
    public void deleteAllClasses() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllClasses.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllClasses.release(stmt);
        }
    }

    @Override
    public void deleteAllStaff() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllStaff.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllStaff.release(stmt);
        }
    }

    @Override
    public void deleteAllStudentTable() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllStudentTable.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllStudentTable.release(stmt);
        }
    }

    @Override
    public void deleteAttendanceTransaction(StudentAttendanceTransactionTable attendance) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfStudentAttendanceTransactionTable.handle(attendance);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteStaffAttendanceTransaction(StudentAttendanceTransactionTable attendance) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfStudentAttendanceTransactionTable.handle(attendance);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<LoginTable> geCurrentLogin(String username, String password) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from user_login_table WHERE username =?  AND password=?", 2);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        if (password == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, password);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"user_login_table"}, false, new Callable<LoginTable>() {
            @Override
            protected void finalize() {
                _statement.k();
            }

            @Override
            public LoginTable call() {
                LoginTable _result2;
                Cursor _cursor2 = DBUtil.query(ApplicationDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfUserLoginId = CursorUtil.d(_cursor2, "UserLoginId");
                    int _cursorIndexOfAccessToken = CursorUtil.d(_cursor2, "accessToken");
                    int _cursorIndexOfSno = CursorUtil.d(_cursor2, "sno");
                    int _cursorIndexOfDistrictId = CursorUtil.d(_cursor2, "district_id");
                    int _cursorIndexOfUserId = CursorUtil.d(_cursor2, "user_id");
                    int _cursorIndexOfSchoolId = CursorUtil.d(_cursor2, "school_id");
                    int _cursorIndexOfRoleId = CursorUtil.d(_cursor2, "role_id");
                    int _cursorIndexOfSchoolName = CursorUtil.d(_cursor2, "school_name");
                    int _cursorIndexOfIsPasswordUpdated = CursorUtil.d(_cursor2, "is_password_updated");
                    int _cursorIndexOfUsername = CursorUtil.d(_cursor2, "username");
                    int _cursorIndexOfPassword = CursorUtil.d(_cursor2, "password");
                    int _cursorIndexOfStaffManual = CursorUtil.d(_cursor2, "staffManual");
                    int _cursorIndexOfSchoolManual = CursorUtil.d(_cursor2, "schoolManual");
                    if (_cursor2.moveToFirst()) {
                        _result2 = new LoginTable();
                        int _tmpUserLoginId;
                        _tmpUserLoginId = _cursor2.getInt(_cursorIndexOfUserLoginId);
                        _result2.setUserLoginId(_tmpUserLoginId);
                        String _tmpAccessToken;
                        if (_cursor2.isNull(_cursorIndexOfAccessToken)) {
                            _tmpAccessToken = null;
                        } else {
                            _tmpAccessToken = _cursor2.getString(_cursorIndexOfAccessToken);
                        }
                        _result2.setAccessToken(_tmpAccessToken);
                        int _tmpSno;
                        _tmpSno = _cursor2.getInt(_cursorIndexOfSno);
                        _result2.setSno(_tmpSno);
                        int _tmpDistrict_id;
                        _tmpDistrict_id = _cursor2.getInt(_cursorIndexOfDistrictId);
                        _result2.setDistrict_id(_tmpDistrict_id);
                        int _tmpUser_id;
                        _tmpUser_id = _cursor2.getInt(_cursorIndexOfUserId);
                        _result2.setUser_id(_tmpUser_id);
                        String _tmpSchool_id;
                        if (_cursor2.isNull(_cursorIndexOfSchoolId)) {
                            _tmpSchool_id = null;
                        } else {
                            _tmpSchool_id = _cursor2.getString(_cursorIndexOfSchoolId);
                        }
                        _result2.setSchool_id(_tmpSchool_id);
                        String _tmpRole_id;
                        if (_cursor2.isNull(_cursorIndexOfRoleId)) {
                            _tmpRole_id = null;
                        } else {
                            _tmpRole_id = _cursor2.getString(_cursorIndexOfRoleId);
                        }
                        _result2.setRole_id(_tmpRole_id);
                        String _tmpSchool_name;
                        if (_cursor2.isNull(_cursorIndexOfSchoolName)) {
                            _tmpSchool_name = null;
                        } else {
                            _tmpSchool_name = _cursor2.getString(_cursorIndexOfSchoolName);
                        }
                        _result2.setSchool_name(_tmpSchool_name);
                        int _tmpIs_password_updated;
                        _tmpIs_password_updated = _cursor2.getInt(_cursorIndexOfIsPasswordUpdated);
                        _result2.setIs_password_updated(_tmpIs_password_updated);
                        String _tmpUsername;
                        if (_cursor2.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor2.getString(_cursorIndexOfUsername);
                        }
                        _result2.setUsername(_tmpUsername);
                        String _tmpPassword;
                        if (_cursor2.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor2.getString(_cursorIndexOfPassword);
                        }
                        _result2.setPassword(_tmpPassword);
                        String _tmpStaffManual;
                        if (_cursor2.isNull(_cursorIndexOfStaffManual)) {
                            _tmpStaffManual = null;
                        } else {
                            _tmpStaffManual = _cursor2.getString(_cursorIndexOfStaffManual);
                        }
                        _result2.setStaffManual(_tmpStaffManual);
                        String _tmpSchoolManual;
                        if (_cursor2.isNull(_cursorIndexOfSchoolManual)) {
                            _tmpSchoolManual = null;
                        } else {
                            _tmpSchoolManual = _cursor2.getString(_cursorIndexOfSchoolManual);
                        }
                        _result2.setSchoolManual(_tmpSchoolManual);
                    } else {
                        _result2 = null;
                    }
                    return _result2;
                } finally {
                    _cursor2.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<Classes>> getAllAttendanceClassSection() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from class_student_attendance_list", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"class_student_attendance_list"}, false, new Callable<List<Classes>>() {
            @Override
            protected void finalize() {
                _statement.k();
            }

            @Override
            public List<Classes> call() {
                Cursor _cursor2 = DBUtil.query(ApplicationDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfStudentAttendanceListId = CursorUtil.d(_cursor2, "StudentAttendanceListId");
                    int _cursorIndexOfClassAttendanceListId = CursorUtil.d(_cursor2, "classAttendanceListId");
                    int _cursorIndexOfPresent = CursorUtil.d(_cursor2, "present");
                    int _cursorIndexOfTotal = CursorUtil.d(_cursor2, "total");
                    int _cursorIndexOfColorCode = CursorUtil.d(_cursor2, "color_code");
                    int _cursorIndexOfClassName = CursorUtil.d(_cursor2, "class_name");
                    int _cursorIndexOfSection = CursorUtil.d(_cursor2, "section");
                    int _cursorIndexOfSchoolClassSectionId = CursorUtil.d(_cursor2, "school_class_section_id");
                    int _cursorIndexOfSchoolSubjectId = CursorUtil.d(_cursor2, "school_subject_id");
                    int _cursorIndexOfPercentage = CursorUtil.d(_cursor2, "percentage");
                    List<Classes> _result = new ArrayList<Classes>(_cursor2.getCount());
                    while (_cursor2.moveToNext()) {
                        Classes _item;
                        _item = new Classes();
                        int _tmpStudentAttendanceListId;
                        _tmpStudentAttendanceListId = _cursor2.getInt(_cursorIndexOfStudentAttendanceListId);
                        _item.setStudentAttendanceListId(_tmpStudentAttendanceListId);
                        int _tmpClassAttendanceListId;
                        _tmpClassAttendanceListId = _cursor2.getInt(_cursorIndexOfClassAttendanceListId);
                        _item.setClassAttendanceListId(_tmpClassAttendanceListId);
                        String _tmpPresent;
                        if (_cursor2.isNull(_cursorIndexOfPresent)) {
                            _tmpPresent = null;
                        } else {
                            _tmpPresent = _cursor2.getString(_cursorIndexOfPresent);
                        }
                        _item.setPresent(_tmpPresent);
                        String _tmpTotal;
                        if (_cursor2.isNull(_cursorIndexOfTotal)) {
                            _tmpTotal = null;
                        } else {
                            _tmpTotal = _cursor2.getString(_cursorIndexOfTotal);
                        }
                        _item.setTotal(_tmpTotal);
                        String _tmpColor_code;
                        if (_cursor2.isNull(_cursorIndexOfColorCode)) {
                            _tmpColor_code = null;
                        } else {
                            _tmpColor_code = _cursor2.getString(_cursorIndexOfColorCode);
                        }
                        _item.setColor_code(_tmpColor_code);
                        String _tmpClass_name;
                        if (_cursor2.isNull(_cursorIndexOfClassName)) {
                            _tmpClass_name = null;
                        } else {
                            _tmpClass_name = _cursor2.getString(_cursorIndexOfClassName);
                        }
                        _item.setClass_name(_tmpClass_name);
                        String _tmpSection;
                        if (_cursor2.isNull(_cursorIndexOfSection)) {
                            _tmpSection = null;
                        } else {
                            _tmpSection = _cursor2.getString(_cursorIndexOfSection);
                        }
                        _item.setSection(_tmpSection);
                        String _tmpSchool_class_section_id;
                        if (_cursor2.isNull(_cursorIndexOfSchoolClassSectionId)) {
                            _tmpSchool_class_section_id = null;
                        } else {
                            _tmpSchool_class_section_id = _cursor2.getString(_cursorIndexOfSchoolClassSectionId);
                        }
                        _item.setSchool_class_section_id(_tmpSchool_class_section_id);
                        String _tmpSchool_subject_id;
                        if (_cursor2.isNull(_cursorIndexOfSchoolSubjectId)) {
                            _tmpSchool_subject_id = null;
                        } else {
                            _tmpSchool_subject_id = _cursor2.getString(_cursorIndexOfSchoolSubjectId);
                        }
                        _item.setSchool_subject_id(_tmpSchool_subject_id);
                        String _tmpPercentage;
                        if (_cursor2.isNull(_cursorIndexOfPercentage)) {
                            _tmpPercentage = null;
                        } else {
                            _tmpPercentage = _cursor2.getString(_cursorIndexOfPercentage);
                        }
                        _item.setPercentage(_tmpPercentage);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor2.close();
                }
            }
        });
    }
}
