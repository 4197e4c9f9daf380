package com.calralio.riims.roomDB;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calralio.riims.models.staff.attendance.subjectslist.Classes;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.attendance.PeriodTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;

/**
 * Each method binds its arguments by parameter position in a shared SQL statement, not in the
 * order the Java parameters are declared, so reordering a bind changes which column or filter gets
 * which value.
 */
public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Classes> __insertionAdapterOfClasses;

  private final EntityInsertionAdapter<StudentAttendanceTransactionTable> __insertionAdapterOfStudentAttendanceTransactionTable;

  private final EntityInsertionAdapter<StaffAttendanceTransactionTable> __insertionAdapterOfStaffAttendanceTransactionTable;

  private final EntityInsertionAdapter<PeriodTable> __insertionAdapterOfPeriodTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClassSection;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffAttendanceOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllStudentEnrollmentTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllStudentClassSectionTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLoginpassword;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClassSectionLocalAttendancePercentage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffDat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupDat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupDatStaff;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClassSectionEnrollment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffAttendanceSync;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClassSectionPeriod;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePeriodTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEnableAiMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMarkAsAbsent;

  /**
   * Each insert runs in its own transaction, so a failed insert rolls back and leaves no partial
   * row. The conflict behaviour comes from the insertion adapter.
   */
  @Override
  public void insertPeriodTable(final PeriodTable table) {
    // This assertion rejects a call made while a suspending transaction is open, because these
    // blocking calls must not mix with coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeriodTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStaffAttendanceTransaction(final StaffAttendanceTransactionTable table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffAttendanceTransactionTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStuddentAttendanceSubjectTable(final Classes classes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClasses.insert(classes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStuddentAttendanceTransactionTable(
      final StudentAttendanceTransactionTable table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentAttendanceTransactionTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStaffEnrollment(final String s, final String s1, final long l1,
      final String s2, final String s3, final String s4, final String s5, final String s6,
      final String s7, final long l2, final String s8, final String s9, final String s10,
      final String s11, final String s12, final long l3, final String s13, final String s14,
      final String s15, final String s16, final String s17, final String s18) {
    __db.assertNotSuspendingTransaction();
    // The bind order here differs sharply from the parameter list: s14 through s18 come first,
    // then s13, l3, s, s1 and l1, and l2 is bound last. Any edit to the parameters must keep this
    // positional mapping of 22 arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffEnrollment.acquire();
    // String arguments that are null are bound as SQL NULL rather than skipped, so a null here
    // writes NULL or matches nothing in a comparison instead of leaving a value unchanged.
    int _argIndex = 1;
    if (s14 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s14);
    }
    _argIndex = 2;
    if (s15 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s15);
    }
    _argIndex = 3;
    if (s16 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s16);
    }
    _argIndex = 4;
    if (s17 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s17);
    }
    _argIndex = 5;
    if (s18 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s18);
    }
    _argIndex = 6;
    if (s13 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s13);
    }
    _argIndex = 7;
    // l3 is bound as the seventh value, between two groups of strings. It is not grouped with l1
    // and l2.
    _stmt.bindLong(_argIndex, l3);
    _argIndex = 8;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 9;
    if (s1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s1);
    }
    _argIndex = 10;
    _stmt.bindLong(_argIndex, l1);
    _argIndex = 11;
    if (s2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s2);
    }
    _argIndex = 12;
    // s3 is bound at position 16, after s7, so s4 and not s3 follows s2 at position 12.
    if (s4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s4);
    }
    _argIndex = 13;
    if (s5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s5);
    }
    _argIndex = 14;
    if (s6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s6);
    }
    _argIndex = 15;
    if (s7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s7);
    }
    _argIndex = 16;
    if (s3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s3);
    }
    _argIndex = 17;
    if (s8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s8);
    }
    _argIndex = 18;
    if (s9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s9);
    }
    _argIndex = 19;
    if (s10 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s10);
    }
    _argIndex = 20;
    if (s11 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s11);
    }
    _argIndex = 21;
    if (s12 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s12);
    }
    _argIndex = 22;
    // l2 is the final bound value, so it sits after every SET value, most likely in the filter.
    _stmt.bindLong(_argIndex, l2);
    // The transaction opens only after every bind has succeeded, so a failed bind never leaves an
    // open transaction behind.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, after the transaction ends, so the shared statement goes back to
      // its pool even when the update throws. If it were skipped, later acquire calls could not
      // reuse it.
      __preparedStmtOfUpdateStaffEnrollment.release(_stmt);
    }
  }

  @Override
  public void updateClassSection(final String s, final int i1, final String s1, final int l1,
      final int x1, final int y1, final String s2, final int l2, final String s3, final String s4,
      final String s5) {
    __db.assertNotSuspendingTransaction();
    // s5 is bound first and l1 last; l1 is an int despite its name and appears to serve as the row
    // filter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClassSection.acquire();
    int _argIndex = 1;
    if (s5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s5);
    }
    _argIndex = 2;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 3;
    // i1, x1, y1 and l2 are Java ints and are widened to long by bindLong, so negative values keep
    // their sign.
    _stmt.bindLong(_argIndex, i1);
    _argIndex = 4;
    if (s1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s1);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, x1);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, y1);
    _argIndex = 7;
    if (s2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s2);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, l2);
    _argIndex = 9;
    if (s3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s3);
    }
    _argIndex = 10;
    if (s4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s4);
    }
    _argIndex = 11;
    // The ordering gap between x1 and y1 at positions 5 and 6 and l1 at position 11 must match the
    // statement text; swapping them updates the wrong rows.
    _stmt.bindLong(_argIndex, l1);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClassSection.release(_stmt);
    }
  }

  @Override
  public void updateStaffEnrollOffline(final String s, final String s1, final String s2,
      final String s3, final String s4, final String s5, final int x, final String s6,
      final String s7) {
    __db.assertNotSuspendingTransaction();
    // s1 is bound sixth, after s2 through s5, and the int x is bound last at position 9.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffEnrollOffline.acquire();
    int _argIndex = 1;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 2;
    if (s2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s2);
    }
    _argIndex = 3;
    if (s3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s3);
    }
    _argIndex = 4;
    if (s4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s4);
    }
    _argIndex = 5;
    if (s5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s5);
    }
    _argIndex = 6;
    if (s1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s1);
    }
    _argIndex = 7;
    if (s6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s6);
    }
    _argIndex = 8;
    if (s7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s7);
    }
    _argIndex = 9;
    _stmt.bindLong(_argIndex, x);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaffEnrollOffline.release(_stmt);
    }
  }

  @Override
  public int updateLoginpassword(final String u, final String d, final String p) {
    __db.assertNotSuspendingTransaction();
    // Bind order is p, u, d, not the declared u, d, p. The returned count comes from
    // executeUpdateDelete, so 0 means no row matched u and d, or the statement matched nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoginpassword.acquire();
    int _argIndex = 1;
    if (p == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, p);
    }
    _argIndex = 2;
    if (u == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, u);
    }
    _argIndex = 3;
    if (d == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, d);
    }
    __db.beginTransaction();
    try {
      // The count is read inside the transaction, before setTransactionSuccessful, and it is
      // returned only after endTransaction has run in finally.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLoginpassword.release(_stmt);
    }
  }

  @Override
  public void updateClassSectionLocalAttendancePercentage(final String subid, final String subjectId,
      final String programId, final int syear) {
    __db.assertNotSuspendingTransaction();
    // The int syear sits at position 2, between the string filters. subid, the first parameter, is
    // bound last.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClassSectionLocalAttendancePercentage.acquire();
    int _argIndex = 1;
    if (subjectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subjectId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syear);
    _argIndex = 3;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    _argIndex = 4;
    if (subid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClassSectionLocalAttendancePercentage.release(_stmt);
    }
  }

  @Override
  public void updateStaffAttendanceOffline(final String s, final String cd, final String md,
      final String se, final String te, final String ye) {
    __db.assertNotSuspendingTransaction();
    // cd, the second parameter, is bound last at position 6, after md, se, te and ye.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffAttendanceOffline.acquire();
    int _argIndex = 1;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 2;
    if (md == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, md);
    }
    _argIndex = 3;
    if (se == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, se);
    }
    _argIndex = 4;
    if (te == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, te);
    }
    _argIndex = 5;
    if (ye == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ye);
    }
    _argIndex = 6;
    if (cd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cd);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaffAttendanceOffline.release(_stmt);
    }
  }

  @Override
  public void updateAllStudentEnrollmentTable(final String s, final String sd,
      final String ct) {
    __db.assertNotSuspendingTransaction();
    // The first parameter s is bound last; sd and ct come first.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllStudentEnrollmentTable.acquire();
    int _argIndex = 1;
    if (sd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sd);
    }
    _argIndex = 2;
    if (ct == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ct);
    }
    _argIndex = 3;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllStudentEnrollmentTable.release(_stmt);
    }
  }

  @Override
  public void updateAllStudentClassSectionTable(final String s, final int com,
      final int sy, final boolean sts) {
    __db.assertNotSuspendingTransaction();
    // s is bound twice, at positions 3 and 4, because the statement uses it in two places. A null
    // s binds NULL to both.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllStudentClassSectionTable.acquire();
    int _argIndex = 1;
    // A boolean is stored as 1 for true and 0 for false, the usual SQLite integer form.
    _stmt.bindLong(_argIndex, sts ? 1 : 0);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sy);
    _argIndex = 3;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 4;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, com);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllStudentClassSectionTable.release(_stmt);
    }
  }

  @Override
  public void updateDat(final String d, final String s, final String m, final String t,
      final String sd) {
    __db.assertNotSuspendingTransaction();
    // The bind order is d, sd, t, s, m; it does not follow the parameter list.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDat.acquire();
    int _argIndex = 1;
    if (d == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, d);
    }
    _argIndex = 2;
    if (sd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sd);
    }
    _argIndex = 3;
    if (t == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, t);
    }
    _argIndex = 4;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 5;
    if (m == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, m);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDat.release(_stmt);
    }
  }

  @Override
  public void updateStaffDat(final String ei, final String is, final String it, final long id) {
    __db.assertNotSuspendingTransaction();
    // The long id is bound at position 2, between ei and the string filters is and it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffDat.acquire();
    int _argIndex = 1;
    if (ei == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ei);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    if (is == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, is);
    }
    _argIndex = 4;
    if (it == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, it);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaffDat.release(_stmt);
    }
  }

  @Override
  public void updateImage(final String s, final String sd, final String st, final String su,
      final String sdu) {
    __db.assertNotSuspendingTransaction();
    // The order is s, sdu, su, sd, st; the last two parameters come second and third.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImage.acquire();
    int _argIndex = 1;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 2;
    if (sdu == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sdu);
    }
    _argIndex = 3;
    if (su == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, su);
    }
    _argIndex = 4;
    if (sd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sd);
    }
    _argIndex = 5;
    if (st == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, st);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImage.release(_stmt);
    }
  }

  @Override
  public void updateGroupDat(final String s, final String sd, final String ld) {
    __db.assertNotSuspendingTransaction();
    // ld is bound before sd, the reverse of their declared order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupDat.acquire();
    int _argIndex = 1;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 2;
    if (ld == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ld);
    }
    _argIndex = 3;
    if (sd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sd);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupDat.release(_stmt);
    }
  }

  @Override
  public void updateGroupDatStaff(final String s, final String sd) {
    __db.assertNotSuspendingTransaction();
    // s and sd bind in declared order at positions 1 and 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupDatStaff.acquire();
    int _argIndex = 1;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 2;
    if (sd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sd);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupDatStaff.release(_stmt);
    }
  }

  @Override
  public void updateClassSectionEnrollment(final String s, final int enroll,
      final int totalstudents, final int attendance, final String ds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClassSectionEnrollment.acquire();
    // The three ints come first, then the string s and ds, which appear to select the row.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enroll);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalstudents);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, attendance);
    _argIndex = 4;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    _argIndex = 5;
    if (ds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ds);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClassSectionEnrollment.release(_stmt);
    }
  }

  @Override
  public void updateStaffAttendanceSync(final boolean isSync, final int staffAttdId) {
    __db.assertNotSuspendingTransaction();
    // isSync is bound as 1 or 0 and then staffAttdId selects the row. The update count is
    // discarded, so a missing id is silent.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffAttendanceSync.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isSync ? 1 : 0);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, staffAttdId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaffAttendanceSync.release(_stmt);
    }
  }

  @Override
  public void updateClassSectionPeriod(final int staffId,
      final int barcodeRequiredForTaken) {
    __db.assertNotSuspendingTransaction();
    // barcodeRequiredForTaken is bound before staffId, the reverse of the declared order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClassSectionPeriod.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, barcodeRequiredForTaken);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, staffId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClassSectionPeriod.release(_stmt);
    }
  }

  @Override
  public void updatePeriodTable(final int subjectId,
      final int programId, final int roomId, final int classCode, final String h, final String p) {
    __db.assertNotSuspendingTransaction();
    // roomId is bound before programId even though programId is declared first.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePeriodTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, roomId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, programId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, classCode);
    _argIndex = 5;
    if (h == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, h);
    }
    _argIndex = 6;
    if (p == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, p);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePeriodTable.release(_stmt);
    }
  }

  @Override
  public void updateEnableAiMode(final boolean enable, final int aimode, final String ids) {
    __db.assertNotSuspendingTransaction();
    // enable becomes 1 or 0 at position 1. ids is bound as a single string, so a list of ids is
    // matched as one value unless the statement splits it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEnableAiMode.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enable ? 1 : 0);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, aimode);
    _argIndex = 3;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ids);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEnableAiMode.release(_stmt);
    }
  }

  @Override
  public void updateMarkAsAbsent(final String ids, final int aimode, final String d) {
    __db.assertNotSuspendingTransaction();
    // aimode is bound first, ahead of ids and d, although ids is declared first.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarkAsAbsent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, aimode);
    _argIndex = 2;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ids);
    }
    _argIndex = 3;
    if (d == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, d);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMarkAsAbsent.release(_stmt);
    }
  }

}
