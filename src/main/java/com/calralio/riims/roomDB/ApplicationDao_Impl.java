package com.calralio.riims.roomDB;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.calralio.riims.models.ClassesConverters;
import com.calralio.riims.models.StudentEnrollmentConverters;
import com.calralio.riims.models.staff.attendance.subjectslist.Classes;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.attendance.PeriodTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceListTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassEnrollmentList;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

/*
 * Room DAO implementation: converter instances, the database reference and the
 * insertion, deletion and prepared-statement objects used for database access.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDao_Impl implements ApplicationDao {
  // Converter instances belong to this DAO and turn the types Room cannot store directly into
  // column values and back, so a change to their format changes what is already stored.
  private final StudentEnrollmentConverters __studentEnrollmentConverters = new StudentEnrollmentConverters();

  private final ClassesConverters __classesConverters = new ClassesConverters();

  // Every adapter and prepared statement below is built against this one database. They must not
  // be used once it is closed.
  private final RoomDatabase __db;

  // Insertion adapters hold the INSERT SQL for one entity type and bind each field of an object to
  // it. The conflict behaviour (abort, replace or ignore) is fixed in that SQL per entity, not per
  // call.
  private final EntityInsertionAdapter<LoginTableLocal> __insertionAdapterOfLoginTableLocal;

  private final EntityInsertionAdapter<StudentClassSection> __insertionAdapterOfStudentClassSection;

  private final EntityInsertionAdapter<StudentClassEnrollmentList> __insertionAdapterOfStudentClassEnrollmentList;

  private final EntityInsertionAdapter<StudentEnrollmentTable> __insertionAdapterOfStudentEnrollmentTable;

  private final EntityInsertionAdapter<Classes> __insertionAdapterOfClasses;

  private final EntityInsertionAdapter<StaffEnrollmentTable> __insertionAdapterOfStaffEnrollmentTable;

  private final EntityInsertionAdapter<StudentAttendanceTransactionTable> __insertionAdapterOfStudentAttendanceTransactionTable;

  private final EntityInsertionAdapter<StudentAttendanceListTable> __insertionAdapterOfStudentAttendanceListTable;

  // LoginTable and LoginTableLocal are separate entities with separate adapters. Writing to one
  // does not touch the other.
  private final EntityInsertionAdapter<LoginTable> __insertionAdapterOfLoginTable;

  private final EntityInsertionAdapter<StaffAttendanceTransactionTable> __insertionAdapterOfStaffAttendanceTransactionTable;

  private final EntityInsertionAdapter<PeriodTable> __insertionAdapterOfPeriodTable;

  // Deletion adapters match rows by the entity's primary key, so a
  // StudentAttendanceTransactionTable object with an unset or wrong key deletes nothing and gives
  // no error.
  private final EntityDeletionOrUpdateAdapter<StudentAttendanceTransactionTable> __deletionAdapterOfStudentAttendanceTransactionTable;

  // Each SharedSQLiteStatement compiles its SQL once and hands out that one statement through
  // acquire and release. If a second caller acquires before the first releases, it gets a fresh
  // statement instead, so every acquire must be paired with a release, even when the update
  // throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentEnrollOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentLocalEnrollOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTwinStudentEnrollOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendance;

  // The field name follows the DAO method name exactly, spelling included, so renaming either one
  // breaks the link between them.
  private final SharedSQLiteStatement __preparedStmtOfReserStaffAttendance;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendanceOffline;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendanceTransaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStudentTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClasses;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStaff;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentEnrollment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollOffline;

  // The suffix keeps this field apart from the one above, since two DAO methods share the name
  // UpdateStaffEnrollOffline and each needs its own statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollOffline_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollmentOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClassSection;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffAttendanceOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllStudentEnrollmentTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllStudentClassSectionTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentEnrollmentLocalVal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollmentLocalVal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLoginpassword;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeStamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClassSectionLocalAttendancePercentage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollmentData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollmentInTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollmentOutTime;

  private final SharedSQLiteStatement __preparedStmtOfGetUpdatedGroupDat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffDat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupDat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupDatStaff;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClassSectionEnrollment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffAttendanceSync;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClassSectionPeriod;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentEnrollmentForPeriod;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePeriodTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncPeriodTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEnableAiMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMarkAsAbsent;

}
