package com.calralio.riims.roomDB;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentEnrollOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentLocalEnrollOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTwinStudentEnrollOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendance;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendanceOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentEnrollment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollOffline_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollmentOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentEnrollmentLocalVal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollmentLocalVal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeStamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollmentData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollmentInTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollmentOutTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentEnrollmentForPeriod;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncPeriodTable;

  @Override
  public void updateStaffEnrollmentData(final String OfflinePKId, final String tranDate,
      final long staffEnrollId, final String mobileImei, final String imei, final String gpsCord,
      final long insertedBy, final String latitude, final String longitude, final String staffId) {
    // Blocking writes are rejected while a coroutine-driven transaction is suspended on this
    // thread, so the call must not come from inside such a transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffEnrollmentData.acquire();
    // Binding indexes follow the order of the ? placeholders in the query, not the order of the
    // Java parameters. That is why tranDate goes in 2 and staffId in 9 although they are declared
    // elsewhere. Changing the query's placeholder order means renumbering these binds to match.
    int _argIndex = 1;
    // A null string is bound as SQL NULL rather than an empty string. Where the placeholder is
    // compared with =, NULL matches no row, so the update then touches nothing.
    if (OfflinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OfflinePKId);
    }
    _argIndex = 2;
    if (tranDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tranDate);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, staffEnrollId);
    _argIndex = 4;
    if (mobileImei == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileImei);
    }
    _argIndex = 5;
    if (gpsCord == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gpsCord);
    }
    _argIndex = 6;
    if (imei == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imei);
    }
    _argIndex = 7;
    if (latitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, latitude);
    }
    _argIndex = 8;
    if (longitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, longitude);
    }
    _argIndex = 9;
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    _argIndex = 10;
    // insertedBy is bound last, at placeholder 10, although it is declared in the middle of the
    // parameter list.
    _stmt.bindLong(_argIndex, insertedBy);
    // The single UPDATE is wrapped in its own transaction. If the caller already holds one, this
    // nests into it and commits only when the outer transaction does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement goes back to the pool only after the
      // write is committed or rolled back. This holds even when executeUpdateDelete throws.
      __db.endTransaction();
      __preparedStmtOfUpdateStaffEnrollmentData.release(_stmt);
    }
  }

  @Override
  public void updateStaffEnrollmentInTime(final String OfflinePKId, final long insertedBy) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffEnrollmentInTime.acquire();
    int _argIndex = 1;
    if (OfflinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OfflinePKId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, insertedBy);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaffEnrollmentInTime.release(_stmt);
    }
  }

  @Override
  public void updateStaffEnrollmentLocalVal(final int serverModOn, final String inTime,
      final long inTimeModifiedBy, final String offlinePKId, final String outTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffEnrollmentLocalVal.acquire();
    int _argIndex = 1;
    // An int is widened to long for binding, so negative values are stored as-is, e.g. -1 binds as
    // -1.
    _stmt.bindLong(_argIndex, serverModOn);
    _argIndex = 2;
    if (offlinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlinePKId);
    }
    _argIndex = 3;
    if (inTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inTime);
    }
    _argIndex = 4;
    if (outTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outTime);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, inTimeModifiedBy);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaffEnrollmentLocalVal.release(_stmt);
    }
  }

  @Override
  public void updateStaffEnrollmentOffline(final String tranDate, final long fIds,
      final String OfflinePKId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffEnrollmentOffline.acquire();
    int _argIndex = 1;
    if (tranDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tranDate);
    }
    _argIndex = 2;
    if (OfflinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OfflinePKId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fIds);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaffEnrollmentOffline.release(_stmt);
    }
  }

  @Override
  public void updateStaffEnrollmentOutTime(final String OfflinePKId, final long insertedBy) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffEnrollmentOutTime.acquire();
    int _argIndex = 1;
    if (OfflinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OfflinePKId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, insertedBy);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaffEnrollmentOutTime.release(_stmt);
    }
  }

  @Override
  public void updateStaffImage(final String imagePath, final String staffImage,
      final String updatedOn, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffImage.acquire();
    int _argIndex = 1;
    if (imagePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imagePath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    if (staffImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffImage);
    }
    _argIndex = 4;
    if (updatedOn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedOn);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaffImage.release(_stmt);
    }
  }

  // This is the only update here taking a boxed Integer. It returns the number of affected rows, 0
  // when nothing matched.
  @Override
  public int updateStudentAttendance(final Integer check, final String date, final String OFPrimaryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentAttendance.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (OFPrimaryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OFPrimaryId);
    }
    _argIndex = 3;
    // A null check binds SQL NULL. Otherwise it is unboxed and widened, so 1 binds as 1L.
    if (check == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, check);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The result is captured before commit and returned through the finally block. An exception
      // from the update skips setTransactionSuccessful and rolls the write back.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentAttendance.release(_stmt);
    }
  }

  @Override
  public void updateStudentAttendanceOffline(final String updatedBy, final String check,
      final String date, final String OFPrimaryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentAttendanceOffline.acquire();
    int _argIndex = 1;
    if (updatedBy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedBy);
    }
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (OFPrimaryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OFPrimaryId);
    }
    _argIndex = 4;
    if (check == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, check);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentAttendanceOffline.release(_stmt);
    }
  }

  @Override
  public int updateStudentEnrollOffline(final String insertOn, final String OfflineId,
      final String tranDate, final String OfflinePKId, final String mobileImei, final String imei,
      final String check, final String date, final String Type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentEnrollOffline.acquire();
    int _argIndex = 1;
    if (insertOn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, insertOn);
    }
    _argIndex = 2;
    if (tranDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tranDate);
    }
    _argIndex = 3;
    if (OfflinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OfflinePKId);
    }
    _argIndex = 4;
    if (OfflineId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OfflineId);
    }
    _argIndex = 5;
    if (check == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, check);
    }
    _argIndex = 6;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 7;
    if (Type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Type);
    }
    _argIndex = 8;
    if (mobileImei == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileImei);
    }
    _argIndex = 9;
    if (imei == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imei);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentEnrollOffline.release(_stmt);
    }
  }

  @Override
  public void updateStudentEnrollment(final String date, final String tranDate,
      final long semesterId, final String orgData, final String orgBranch,
      final String attendanceTime, final int academicSessionId, final String classTime,
      final String classTimeId, final String OFPrimaryId, final String staffData,
      final String semesterData, final String offlinePKId, final int studentEnrollId,
      final long updatedBy, final String branchRoomAlloc, final String imageResource,
      final String url, final String date1, final int date2, final int checked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentEnrollment.acquire();
    int _argIndex = 1;
    if (date1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date1);
    }
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (tranDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tranDate);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, semesterId);
    _argIndex = 5;
    if (orgData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orgData);
    }
    _argIndex = 6;
    if (orgBranch == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orgBranch);
    }
    _argIndex = 7;
    if (attendanceTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendanceTime);
    }
    _argIndex = 8;
    if (classTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classTime);
    }
    _argIndex = 9;
    _stmt.bindLong(_argIndex, academicSessionId);
    _argIndex = 10;
    if (OFPrimaryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OFPrimaryId);
    }
    _argIndex = 11;
    if (staffData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffData);
    }
    _argIndex = 12;
    if (semesterData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, semesterData);
    }
    _argIndex = 13;
    if (offlinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlinePKId);
    }
    _argIndex = 14;
    // studentEnrollId fills placeholder 14 here and again at 20. Both must keep the same value, so
    // remove neither bind without editing the query.
    _stmt.bindLong(_argIndex, studentEnrollId);
    _argIndex = 15;
    _stmt.bindLong(_argIndex, updatedBy);
    _argIndex = 16;
    if (branchRoomAlloc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, branchRoomAlloc);
    }
    _argIndex = 17;
    if (imageResource == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageResource);
    }
    _argIndex = 18;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 19;
    if (classTimeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classTimeId);
    }
    _argIndex = 20;
    // This is the second use of studentEnrollId, matching the query's repeated placeholder.
    _stmt.bindLong(_argIndex, studentEnrollId);
    _argIndex = 21;
    // date2 and checked are ints widened to long for placeholders 21 and 22.
    _stmt.bindLong(_argIndex, date2);
    _argIndex = 22;
    _stmt.bindLong(_argIndex, checked);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentEnrollment.release(_stmt);
    }
  }

  @Override
  public void updateStudentEnrollmentForPeriod(final int serverModOn, final String offlinePKId,
      final int studentPresent, final int classTimeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentEnrollmentForPeriod.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serverModOn);
    _argIndex = 2;
    if (offlinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlinePKId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, studentPresent);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, classTimeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentEnrollmentForPeriod.release(_stmt);
    }
  }

  @Override
  public void updateStudentEnrollmentLocalVal(final int serverModOn, final String inTime,
      final String inTimeModifiedBy, final String offlinePKId, final String outTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentEnrollmentLocalVal.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serverModOn);
    _argIndex = 2;
    if (offlinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlinePKId);
    }
    _argIndex = 3;
    if (inTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inTime);
    }
    _argIndex = 4;
    if (outTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outTime);
    }
    _argIndex = 5;
    if (inTimeModifiedBy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inTimeModifiedBy);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentEnrollmentLocalVal.release(_stmt);
    }
  }

  @Override
  public int updateStudentLocalEnrollOffline(final String check, final String date,
      final String OFPrimaryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentLocalEnrollOffline.acquire();
    int _argIndex = 1;
    if (check == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, check);
    }
    _argIndex = 2;
    if (OFPrimaryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OFPrimaryId);
    }
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentLocalEnrollOffline.release(_stmt);
    }
  }

  @Override
  public void updateSyncPeriodTable(final int studentCount, final int studentEnrollId,
      final int connected, final String date, final String offlinePKId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncPeriodTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, studentCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, studentEnrollId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, connected);
    _argIndex = 4;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 5;
    if (offlinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlinePKId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncPeriodTable.release(_stmt);
    }
  }

  @Override
  public void updateTimeStamp(final String checkIn, final String checkInStatus,
      final String checkOutTime, final String checkOutStatus, final String offlinePKId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeStamp.acquire();
    int _argIndex = 1;
    if (checkIn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkIn);
    }
    _argIndex = 2;
    if (checkInStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkInStatus);
    }
    _argIndex = 3;
    if (checkOutTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkOutTime);
    }
    _argIndex = 4;
    if (checkOutStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkOutStatus);
    }
    _argIndex = 5;
    if (offlinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlinePKId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTimeStamp.release(_stmt);
    }
  }

  @Override
  public int updateTwinStudentEnrollOffline(final String check, final String date,
      final String insertedOn, final String OfflineId, final String OfflinePKId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTwinStudentEnrollOffline.acquire();
    int _argIndex = 1;
    if (check == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, check);
    }
    _argIndex = 2;
    if (insertedOn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, insertedOn);
    }
    _argIndex = 3;
    if (OfflineId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OfflineId);
    }
    _argIndex = 4;
    // This is the second bind of check, at 4.
    if (check == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, check);
    }
    _argIndex = 5;
    if (OfflinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OfflinePKId);
    }
    _argIndex = 6;
    // This is the third bind of check, at 6.
    if (check == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, check);
    }
    _argIndex = 7;
    // This is the second bind of OfflineId, at 7.
    if (OfflineId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OfflineId);
    }
    _argIndex = 8;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 9;
    // date fills two adjacent placeholders, 8 and 9.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The returned count lets callers distinguish a matched row (1 or more) from no match (0).
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTwinStudentEnrollOffline.release(_stmt);
    }
  }

  @Override
  public void updateStaffEnrollOffline(final String OFPrimaryId, final String date,
      final String offlineImageEnc, final String type, final String offlinePKId,
      final String offlineId, final int enrollId, final String offlineImagePath,
      final String check, final boolean insert) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffEnrollOffline_1.acquire();
    int _argIndex = 1;
    // SQLite has no boolean type, so insert is stored as 1 for true and 0 for false.
    _stmt.bindLong(_argIndex, insert ? 1L : 0L);
    _argIndex = 2;
    if (OFPrimaryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OFPrimaryId);
    }
    _argIndex = 3;
    if (offlineImageEnc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineImageEnc);
    }
    _argIndex = 4;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 5;
    if (offlinePKId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlinePKId);
    }
    _argIndex = 6;
    if (offlineId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineId);
    }
    _argIndex = 7;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 8;
    if (offlineImagePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineImagePath);
    }
    _argIndex = 9;
    if (check == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, check);
    }
    _argIndex = 10;
    // enrollId is an int widened to long and bound at the last placeholder.
    _stmt.bindLong(_argIndex, enrollId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaffEnrollOffline_1.release(_stmt);
    }
  }
}
