package com.calralio.riims.roomDB;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calralio.riims.models.ClassesConverters;
import com.calralio.riims.models.StudentEnrollmentConverters;
import com.calralio.riims.models.staff.attendance.subjectslist.Classes;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.attendance.PeriodTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceClassSection;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceListTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassEnrollmentList;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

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

  public ApplicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginTableLocal = new EntityInsertionAdapter<LoginTableLocal>(__db) {
      @Override
      public String createQuery() {
        // A loginId of 0 is turned into NULL by nullif, so SQLite assigns a fresh row id instead
        // of storing a row with key 0. Any other value is written as given. OR ABORT means
        // inserting a loginId that already exists fails the statement and leaves the existing row
        // alone, unlike the REPLACE adapters below.
        return "INSERT OR ABORT INTO `login_table` (`loginId`,`sno`,`userName`,`userType`,`status`,`role_id`,`image`,`geo_tagging`,`geo_longitude`,`geo_latitude`,`district_id`,`school_id`,`school_name`,`mac_no`,`pin`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginTableLocal value) {
        stmt.bindLong(1, value.getLoginId());
        // A null getter result is bound as SQL NULL. Passing a null Java string to bindString is
        // rejected by the Android binding API, so every nullable field keeps this branch.
        if (value.getSno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSno());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getRole_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRole_id());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getGeo_tagging() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGeo_tagging());
        }
        if (value.getGeo_longitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGeo_longitude());
        }
        if (value.getGeo_latitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeo_latitude());
        }
        if (value.getDistrict_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistrict_id());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchool_id());
        }
        if (value.getSchool_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchool_name());
        }
        if (value.getMac_no() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMac_no());
        }
        if (value.getPin() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPin());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUser_id());
        }
      }
    };
    this.__insertionAdapterOfStudentClassSection = new EntityInsertionAdapter<StudentClassSection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on the primary key or a unique constraint and
        // inserts the new one. Columns not supplied by this entity therefore do not survive a
        // replace; the whole row comes from the bound object.
        return "INSERT OR REPLACE INTO `class_section_table` (`classSectionId`,`class_name`,`section`,`class_section`,`school_class_id`,`total`,`enrolled`,`enrolled_percentage`,`color_code`,`attended`,`school_id`,`sno`,`attended_percentage`,`groupDatFile`,`groupDatUpdatedTimeStamp`,`groupDatFileStaff`,`groupDatUpdatedTimeStampStaff`,`period_id`,`isAIMode`,`userType`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentClassSection value) {
        // A classSectionId of 0 becomes NULL through nullif, letting SQLite pick a new key. A
        // non-zero id replaces the row with that key.
        stmt.bindLong(1, value.getClassSectionId());
        if (value.getClass_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClass_name());
        }
        // section, school_class_id, total, enrolled and enrolled_percentage come from primitive
        // getters, so they are always bound as numbers and never as NULL.
        stmt.bindLong(3, value.getSection());
        if (value.getClass_section() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClass_section());
        }
        stmt.bindLong(5, value.getSchool_class_id());
        stmt.bindLong(6, value.getTotal());
        stmt.bindLong(7, value.getEnrolled());
        stmt.bindLong(8, value.getEnrolled_percentage());
        if (value.getColor_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColor_code());
        }
        if (value.getAttended() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttended());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchool_id());
        }
        if (value.getSno() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSno());
        }
        if (value.getAttended_percentage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAttended_percentage());
        }
        if (value.getGroupDatFile() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGroupDatFile());
        }
        if (value.getGroupDatUpdatedTimeStamp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupDatUpdatedTimeStamp());
        }
        if (value.getGroupDatFileStaff() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGroupDatFileStaff());
        }
        if (value.getGroupDatUpdatedTimeStampStaff() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGroupDatUpdatedTimeStampStaff());
        }
        stmt.bindLong(18, value.getPeriod_id());
        // SQLite has no boolean type, so isAIMode is stored as 1 for true and 0 for false. Queries
        // that filter on this column must compare against 1 or 0.
        final int _tmp;
        _tmp = value.isAIMode() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getUserType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStatus());
        }
      }
    };
    this.__insertionAdapterOfStudentClassEnrollmentList = new EntityInsertionAdapter<StudentClassEnrollmentList>(__db) {
      @Override
      public String createQuery() {
        // Position 1 maps through nullif, so a studentEnrollmentId of 0 inserts a new row with a
        // generated key, while an existing id replaces that row completely.
        return "INSERT OR REPLACE INTO `student_enrollment_table` (`studentEnrollmentId`,`school_id`,`school_class_section_id`,`class_dat`,`enrollmentList`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentClassEnrollmentList value) {
        stmt.bindLong(1, value.getStudentEnrollmentId());
        // school_id is a primitive here and is always bound as a number, while
        // school_class_section_id is a nullable string.
        stmt.bindLong(2, value.getSchool_id());
        if (value.getSchool_class_section_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchool_class_section_id());
        }
        if (value.getClass_dat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClass_dat());
        }
        // the enrollment list is stored as a single converted string column
        final String _tmp = __studentEnrollmentConverters
            .fromOptionValuesList(value.getEnrollmentList());
        // The converter's result may be null, for example when there is no list to store; that
        // case is written as SQL NULL rather than as an empty string.
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfStudentEnrollmentTable = new EntityInsertionAdapter<StudentEnrollmentTable>(__db) {
      @Override
      public String createQuery() {
        // This statement lists 36 columns, and the bind below must supply exactly 36 parameters in
        // the same order. A studentId of 0 becomes NULL so a new key is generated.
        return "INSERT OR REPLACE INTO `student_enrollment_list_table` (`studentId`,`enrollmentNo`,`roll_number`,`name`,`gender`,`school_id`,`uuid`,`io_time`,`status`,`school_class_id`,`is_face_enrolled`,`face_image`,`face_dat`,`enrolled_date`,`mobile_number`,`aadharNo`,`is_twin`,`twin_uuid`,`is_reenroll_enabled`,`dupuuid`,`matchuuid`,`is_verified`,`is_present`,`enrollLocal`,`district_id`,`templatePath`,`photoId`,`face_image_object`,`face_dat_object`,`local_image_path`,`local_dat_path`,`column1`,`column2`,`column3`,`column4`,`column5`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentEnrollmentTable value) {
        // enrollmentNo, roll_number, school_id, status, school_class_id, is_face_enrolled,
        // is_present and district_id are primitive numbers and always written. The remaining
        // fields are nullable text.
        stmt.bindLong(1, value.getStudentId());
        stmt.bindLong(2, value.getEnrollmentNo());
        stmt.bindLong(3, value.getRoll_number());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        stmt.bindLong(6, value.getSchool_id());
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
        if (value.getIo_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIo_time());
        }
        stmt.bindLong(9, value.getStatus());
        stmt.bindLong(10, value.getSchool_class_id());
        stmt.bindLong(11, value.getIs_face_enrolled());
        if (value.getFace_image() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFace_image());
        }
        if (value.getFace_dat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFace_dat());
        }
        if (value.getEnrolled_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnrolled_date());
        }
        if (value.getMobile_number() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMobile_number());
        }
        if (value.getAadharNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAadharNo());
        }
        if (value.getIs_twin() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIs_twin());
        }
        if (value.getTwin_uuid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTwin_uuid());
        }
        if (value.getIs_reenroll_enabled() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIs_reenroll_enabled());
        }
        if (value.getDupuuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDupuuid());
        }
        if (value.getMatchuuid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMatchuuid());
        }
        if (value.getIs_verified() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIs_verified());
        }
        stmt.bindLong(23, value.getIs_present());
        if (value.getEnrollLocal() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEnrollLocal());
        }
        stmt.bindLong(25, value.getDistrict_id());
        if (value.getTemplatePath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTemplatePath());
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPhotoId());
        }
        if (value.getFace_image_object() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFace_image_object());
        }
        if (value.getFace_dat_object() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFace_dat_object());
        }
        if (value.getLocal_image_path() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLocal_image_path());
        }
        if (value.getLocal_dat_path() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLocal_dat_path());
        }
        if (value.getColumn1() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getColumn1());
        }
        if (value.getColumn2() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getColumn2());
        }
        if (value.getColumn3() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getColumn3());
        }
        if (value.getColumn4() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getColumn4());
        }
        if (value.getColumn5() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getColumn5());
        }
      }
    };
    this.__insertionAdapterOfClasses = new EntityInsertionAdapter<Classes>(__db) {
      @Override
      public String createQuery() {
        // A StudentAttendanceListId of 0 yields a generated key through nullif. present, total and
        // percentage are bound as text, not numbers, so comparisons on them in SQL follow text
        // rules unless they are cast.
        return "INSERT OR REPLACE INTO `class_student_attendance_list` (`StudentAttendanceListId`,`classAttendanceListId`,`present`,`total`,`color_code`,`class_name`,`section`,`school_class_section_id`,`school_subject_id`,`percentage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Classes value) {
        stmt.bindLong(1, value.getStudentAttendanceListId());
        stmt.bindLong(2, value.getClassAttendanceListId());
        if (value.getPresent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPresent());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTotal());
        }
        if (value.getColor_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor_code());
        }
        if (value.getClass_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClass_name());
        }
        if (value.getSection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSection());
        }
        if (value.getSchool_class_section_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSchool_class_section_id());
        }
        if (value.getSchool_subject_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSchool_subject_id());
        }
        if (value.getPercentage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPercentage());
        }
      }
    };
    this.__insertionAdapterOfStaffEnrollmentTable = new EntityInsertionAdapter<StaffEnrollmentTable>(__db) {
      @Override
      public String createQuery() {
        // This statement lists 47 columns. Any change to it must keep the bind below in lockstep,
        // ending with isPeer at 46 and synced at 47.
        return "INSERT OR REPLACE INTO `staff_enrollment_list_table` (`staffId`,`enrollmentNo`,`name`,`gender`,`school_id`,`district_id`,`uuid`,`status`,`is_enrolled`,`aadharNo`,`is_Local_enrolled`,`camera_config`,`image`,`base64ImageString`,`io_time`,`is_present`,`enrolled_date`,`datfile`,`in_time`,`out_time`,`photoId`,`local_image_path`,`local_dat_path`,`column1`,`column2`,`column3`,`column4`,`column5`,`is_aadhar_verified`,`face_image_object`,`face_dat_object`,`user_id`,`block_id`,`cluster_name`,`district_name`,`longitude`,`latitude`,`staff_name`,`staff_code`,`school_name`,`last_login_time`,`udise_id`,`token_generated_time`,`staffrollnumber`,`staff_uuid`,`isPeer`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffEnrollmentTable value) {
        // A staffId of 0 is replaced by NULL in the statement, so SQLite generates the key. uuid
        // is bound as a number for staff, whereas student uuid columns elsewhere take strings.
        stmt.bindLong(1, value.getStaffId());
        stmt.bindLong(2, value.getEnrollmentNo());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        stmt.bindLong(5, value.getSchool_id());
        stmt.bindLong(6, value.getDistrict_id());
        stmt.bindLong(7, value.getUuid());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getIs_enrolled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_enrolled());
        }
        if (value.getAadharNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAadharNo());
        }
        if (value.getIs_Local_enrolled() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIs_Local_enrolled());
        }
        if (value.getCamera_config() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCamera_config());
        }
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage());
        }
        if (value.getBase64ImageString() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBase64ImageString());
        }
        if (value.getIo_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIo_time());
        }
        if (value.getIs_present() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIs_present());
        }
        if (value.getEnrolled_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnrolled_date());
        }
        if (value.getDatfile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDatfile());
        }
        if (value.getIn_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIn_time());
        }
        if (value.getOut_time() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOut_time());
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhotoId());
        }
        if (value.getLocal_image_path() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLocal_image_path());
        }
        if (value.getLocal_dat_path() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocal_dat_path());
        }
        if (value.getColumn1() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getColumn1());
        }
        if (value.getColumn2() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getColumn2());
        }
        if (value.getColumn3() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getColumn3());
        }
        if (value.getColumn4() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getColumn4());
        }
        if (value.getColumn5() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getColumn5());
        }
        // is_aadhar_verified is stored as 1 or 0 from the boolean getter.
        final int _tmp;
        _tmp = value.isIs_aadhar_verified() ? 1 : 0;
        stmt.bindLong(29, _tmp);
        if (value.getFace_image_object() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFace_image_object());
        }
        if (value.getFace_dat_object() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFace_dat_object());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUser_id());
        }
        stmt.bindLong(33, value.getBlock_id());
        if (value.getCluster_name() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCluster_name());
        }
        if (value.getDistrict_name() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDistrict_name());
        }
        // Longitude and latitude are primitive doubles here, so a missing position cannot be
        // stored as NULL; whatever the getter holds, including 0.0, is written.
        stmt.bindDouble(36, value.getLongitude());
        stmt.bindDouble(37, value.getLatitude());
        if (value.getStaff_name() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getStaff_name());
        }
        if (value.getStaff_code() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStaff_code());
        }
        if (value.getSchool_name() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSchool_name());
        }
        if (value.getLast_login_time() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getLast_login_time());
        }
        if (value.getUdise_id() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUdise_id());
        }
        if (value.getToken_generated_time() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getToken_generated_time());
        }
        if (value.getStaffrollnumber() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getStaffrollnumber());
        }
        if (value.getStaff_uuid() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getStaff_uuid());
        }
        stmt.bindLong(46, value.getIsPeer());
        // synced is stored as 1 for true and 0 for false, in the last position, 47.
        final int _tmp_1;
        _tmp_1 = value.isSynced() ? 1 : 0;
        stmt.bindLong(47, _tmp_1);
      }
    };
    this.__insertionAdapterOfStudentAttendanceTransactionTable = new EntityInsertionAdapter<StudentAttendanceTransactionTable>(__db) {
      @Override
      public String createQuery() {
        // A transactionId of 0 becomes NULL, so a new transaction row gets a generated key.
        // Re-inserting a row with an existing non-zero transactionId replaces it.
        return "INSERT OR REPLACE INTO `student_attendance_transaction_table` (`transactionId`,`id`,`student_id`,`name`,`date_time`,`date`,`class_section_id`,`present`,`is_twin`,`twin_uuid`,`subject_id`,`school_id`,`staff_id`,`manual`,`isSynced`,`latitude`,`longitude`,`imei`,`punchType`,`inTime`,`outTime`,`monthId`,`period_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendanceTransactionTable value) {
        stmt.bindLong(1, value.getTransactionId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getStudent_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudent_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDate_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_time());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getClass_section_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClass_section_id());
        }
        stmt.bindLong(8, value.getPresent());
        if (value.getIs_twin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_twin());
        }
        if (value.getTwin_uuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTwin_uuid());
        }
        if (value.getSubject_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubject_id());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchool_id());
        }
        if (value.getStaff_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStaff_id());
        }
        // manual and isSynced are written as 1 or 0. The deletion adapter below matches rows only
        // by transactionId, so these flags do not affect which row is removed.
        final int _tmp;
        _tmp = value.isManual() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSynced() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLongitude());
        }
        if (value.getImei() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImei());
        }
        if (value.getPunchType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPunchType());
        }
        if (value.getInTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getInTime());
        }
        if (value.getOutTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOutTime());
        }
        // monthId and period_id are primitives and are always bound, so a value of 0 is stored as
        // 0, not NULL.
        stmt.bindLong(22, value.getMonthId());
        stmt.bindLong(23, value.getPeriod_id());
      }
    };
    this.__insertionAdapterOfStudentAttendanceListTable = new EntityInsertionAdapter<StudentAttendanceListTable>(__db) {
      @Override
      public String createQuery() {
        // A studentattendanceId of 0 maps to NULL through nullif, generating a key. uuid, is_twin
        // and twin_uuid are bound as numbers in this table, unlike the text columns of the same
        // names in the enrollment and transaction tables.
        return "INSERT OR REPLACE INTO `student_attendance_list_table` (`studentattendanceId`,`enrollmentNo`,`name`,`gender`,`school_id`,`roll_number`,`uuid`,`status`,`is_twin`,`twin_uuid`,`cameraConfig`,`school_class_section_id`,`school_Subject_section_id`,`image`,`datfile`,`is_enrolled`,`base64_image`,`isPresent`,`inTime`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendanceListTable value) {
        stmt.bindLong(1, value.getStudentattendanceId());
        stmt.bindLong(2, value.getEnrollmentNo());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        stmt.bindLong(5, value.getSchool_id());
        if (value.getRoll_number() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoll_number());
        }
        stmt.bindLong(7, value.getUuid());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        stmt.bindLong(9, value.getIs_twin());
        stmt.bindLong(10, value.getTwin_uuid());
        if (value.getCameraConfig() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCameraConfig());
        }
        if (value.getSchool_class_section_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchool_class_section_id());
        }
        if (value.getSchool_Subject_section_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchool_Subject_section_id());
        }
        if (value.getImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImage());
        }
        if (value.getDatfile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDatfile());
        }
        if (value.getIs_enrolled() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIs_enrolled());
        }
        if (value.getBase64_image() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBase64_image());
        }
        if (value.getIsPresent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsPresent());
        }
        if (value.getInTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInTime());
        }
        if (value.getDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDate());
        }
      }
    };
    this.__insertionAdapterOfLoginTable = new EntityInsertionAdapter<LoginTable>(__db) {
      @Override
      public String createQuery() {
        // A UserLoginId of 0 yields a generated key. With REPLACE, storing a login whose id
        // already exists overwrites every column, including accessToken and password.
        return "INSERT OR REPLACE INTO `user_login_table` (`UserLoginId`,`accessToken`,`sno`,`district_id`,`user_id`,`school_id`,`role_id`,`school_name`,`is_password_updated`,`username`,`password`,`staffManual`,`schoolManual`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginTable value) {
        stmt.bindLong(1, value.getUserLoginId());
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        // sno, district_id, user_id and is_password_updated are primitive numbers and are always
        // written.
        stmt.bindLong(3, value.getSno());
        stmt.bindLong(4, value.getDistrict_id());
        stmt.bindLong(5, value.getUser_id());
        if (value.getSchool_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchool_id());
        }
        if (value.getRole_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRole_id());
        }
        if (value.getSchool_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSchool_name());
        }
        stmt.bindLong(9, value.getIs_password_updated());
        if (value.getUsername() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPassword());
        }
        if (value.getStaffManual() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStaffManual());
        }
        if (value.getSchoolManual() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchoolManual());
        }
      }
    };
    this.__insertionAdapterOfStaffAttendanceTransactionTable = new EntityInsertionAdapter<StaffAttendanceTransactionTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: an insert whose staffTransactionId matches an existing row fails instead of
        // overwriting it. A staffTransactionId of 0 becomes NULL, so the normal new-row path never
        // conflicts on the key.
        return "INSERT OR ABORT INTO `staff_transaction_table` (`staffTransactionId`,`staffId`,`date`,`school_id`,`staffRollNumber`,`latitude`,`longitude`,`deviceId`,`manual`,`isSynced`,`staffName`,`column1`,`column2`,`column3`,`column4`,`column5`,`deputation`,`reason`,`isPeer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffAttendanceTransactionTable value) {
        stmt.bindLong(1, value.getStaffTransactionId());
        if (value.getStaffId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStaffId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchool_id());
        }
        if (value.getStaffRollNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffRollNumber());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongitude());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceId());
        }
        // manual and isSynced are stored as 1 or 0. UpdateStaffAttendanceSync later rewrites
        // isSynced by staffTransactionId.
        final int _tmp;
        _tmp = value.isManual() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSynced() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getStaffName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStaffName());
        }
        if (value.getColumn1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColumn1());
        }
        if (value.getColumn2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getColumn2());
        }
        if (value.getColumn3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColumn3());
        }
        if (value.getColumn4() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColumn4());
        }
        if (value.getColumn5() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getColumn5());
        }
        if (value.getDeputation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeputation());
        }
        if (value.getReason() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReason());
        }
        // isPeer is a primitive and is always bound as a number at the last position, 19.
        stmt.bindLong(19, value.getIsPeer());
      }
    };
    this.__insertionAdapterOfPeriodTable = new EntityInsertionAdapter<PeriodTable>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so a new period row gets a generated key. The UPDATE statements
        // for this table match on period_id, class_id and a prefix of time, not on id.
        return "INSERT OR REPLACE INTO `period_table` (`id`,`school_id`,`class_id`,`period_id`,`image`,`latitude`,`longitude`,`time`,`timetaken`,`sync`,`attendance_taken`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeriodTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getSchool_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchool_id());
        }
        if (value.getClass_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClass_id());
        }
        stmt.bindLong(4, value.getPeriod_id());
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongitude());
        }
        if (value.getTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime());
        }
        if (value.getTimetaken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimetaken());
        }
        // sync and attendance_taken are primitive numbers, so they are always stored, defaulting
        // to whatever the object holds.
        stmt.bindLong(10, value.getSync());
        stmt.bindLong(11, value.getAttendance_taken());
      }
    };
    this.__deletionAdapterOfStudentAttendanceTransactionTable = new EntityDeletionOrUpdateAdapter<StudentAttendanceTransactionTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on transactionId. An object whose id matches no row deletes
        // nothing, and the other fields of the passed object are not compared.
        return "DELETE FROM `student_attendance_transaction_table` WHERE `transactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendanceTransactionTable value) {
        stmt.bindLong(1, value.getTransactionId());
      }
    };
    this.__preparedStmtOfUpdateStudentEnrollOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 are the SET values in order and 8 and 9 are uuid and school_class_id.
        // Both must match, so the same uuid in another class is left untouched.
        final String _query = "UPDATE student_enrollment_list_table SET is_face_enrolled=?,local_image_path=?,local_dat_path=?,enrollLocal=?,templatePath=?,photoId=?,column2=? Where uuid=? AND school_class_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudentLocalEnrollOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only uuid is matched, so every row with that uuid is updated, whatever class it is in.
        final String _query = "UPDATE student_enrollment_list_table SET is_face_enrolled =?,enrollLocal =? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTwinStudentEnrollOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 are the SET values in the order written and 9 is the uuid filter.
        // Column names in SQLite are case-insensitive, so matchUuid and dupUuid address the
        // matchuuid and dupuuid columns.
        final String _query = "UPDATE student_enrollment_list_table SET is_twin=?,face_image=?,twin_uuid=?,enrollLocal =?,face_dat=?,is_face_enrolled =?,matchUuid =?,dupUuid=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudentAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on uuid alone: every enrollment row sharing the uuid gets the same is_present
        // and io_time.
        final String _query = "UPDATE student_enrollment_list_table SET is_present=?,io_time=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfReserStaffAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 4 set is_present, in_time, out_time and io_time, and 5 is the uuid. All
        // staff rows with that uuid are affected.
        final String _query = "UPDATE staff_enrollment_list_table SET is_present=?,in_time=?,out_time=?,io_time=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudentAttendanceOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This also moves the row to the bound school_class_id, because that column is in SET
        // rather than WHERE.
        final String _query = "UPDATE student_enrollment_list_table SET is_present=?,school_class_id=?,io_time=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAttendanceTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every attendance transaction row is removed, synced or not.
        final String _query = "DELETE FROM student_attendance_transaction_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStudentTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: all student enrollment rows for every school and class are removed.
        final String _query = "DELETE FROM student_enrollment_list_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllClasses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every class section row is removed, including stored group file names
        // and timestamps.
        final String _query = "DELETE FROM class_section_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStaff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: the whole staff enrollment table is emptied.
        final String _query = "DELETE FROM staff_enrollment_list_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudentEnrollment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are 22 parameters. 1 to 18 are SET values and 19 to 22 are uuid, school_class_id,
        // school_id and district_id. school_class_id appears twice: position 14 sets the new class
        // and position 20 selects the current one, so a row can be moved to another class in the
        // same statement.
        final String _query = "UPDATE student_enrollment_list_table SET mobile_number=?, name=?,gender=?,roll_number=?,is_twin=?,twin_uuid=?,is_face_enrolled=?,enrolled_date=?,is_present=?,face_image=?,face_dat=?,column1=?,io_time=?,school_class_id=?,enrollmentNo=?,column3=?,column4=?,column5=? Where uuid=? and school_class_id=? and school_id=? and district_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffEnrollOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 are the SET values and 9 is uuid. The extra spaces before the equals
        // sign have no effect in SQL.
        final String _query = "UPDATE staff_enrollment_list_table SET is_enrolled=?,local_image_path=?,base64ImageString=?,local_dat_path=?,camera_config=?,is_Local_enrolled  =?,photoId=?,column2=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffEnrollOffline_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the statement above but with is_aadhar_verified prepended, shifting every later
        // position by one; uuid is parameter 10.
        final String _query = "UPDATE staff_enrollment_list_table SET is_aadhar_verified=?, is_enrolled=?,local_image_path=?,base64ImageString=?,local_dat_path=?,camera_config=?,is_Local_enrolled  =?,photoId=?,column2=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffEnrollmentOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the two enrollment flags change. Parameter 3 is the uuid and every staff row
        // sharing it is updated.
        final String _query = "UPDATE staff_enrollment_list_table SET is_enrolled=?,is_Local_enrolled=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffEnrollment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are 22 parameters. 1 to 21 follow the SET list and 22 is the uuid looked up.
        // Position 7 can assign a new uuid, so a caller that changes it must use the new value for
        // later lookups. column1 is named twice in SET, at positions 1 and 19.
        final String _query = "UPDATE staff_enrollment_list_table SET column1=?,column2=?,column3=?,column4=?,column5=?,aadharNo=?,uuid=?,name=?,gender=?,enrollmentNo=?,is_enrolled=?,enrolled_date=?,in_time=?,out_time=?,is_present=?,camera_config=?,image=?,datfile=?,column1=?,face_image_object=?,face_dat_object=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClassSection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on school_class_id only, so every section row with that class id receives the
        // same values, even across schools.
        final String _query = "UPDATE class_section_table SET status=?,class_name=?,section=?,class_section=?,total=?,enrolled=?,attended=?,enrolled_percentage=?,attended_percentage=?,color_code=? where school_class_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffAttendanceOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // school_id is in SET, not WHERE, so this can reassign the staff row's school while
        // updating attendance times.
        final String _query = "UPDATE staff_enrollment_list_table SET is_present=?,school_id=?,io_time=?,in_time=?,out_time=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllStudentEnrollmentTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is io_time then is_present, the reverse of the UpdateStudentAttendance
        // statement; callers must bind accordingly.
        final String _query = "UPDATE student_enrollment_list_table SET io_time=?,is_present=? where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllStudentClassSectionTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are isAIMode, period_id, attended and attended_percentage, then the
        // school_class_id filter at position 5. isAIMode should be bound as 1 or 0 to match how
        // inserts store it.
        final String _query = "UPDATE class_section_table SET isAIMode=?,period_id=?,attended=?,attended_percentage=? where school_class_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudentEnrollmentLocalVal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SET values take positions 1 and 2. The row is located by school_id, district_id and uuid
        // together at positions 3 to 5.
        final String _query = "UPDATE student_enrollment_list_table SET is_face_enrolled=?,enrollLocal=? where school_id=? AND district_id=? AND uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffEnrollmentLocalVal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the student version: two flags set, then school_id, district_id and uuid at
        // positions 3 to 5 select the row.
        final String _query = "UPDATE staff_enrollment_list_table SET is_enrolled=?,is_Local_enrolled=? where school_id=? AND district_id=? AND uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoginpassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both username and school_id must match. The same username in another school keeps its
        // password.
        final String _query = "UPDATE user_login_table SET password=? Where username=? AND school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimeStamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This assigns the same uuid and enrolled_date to every row in the given school, district
        // and class, not to a single student.
        final String _query = "UPDATE student_enrollment_list_table SET uuid=?,enrolled_date=? where school_id=? AND district_id=? AND school_class_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClassSectionLocalAttendancePercentage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Order is attended_percentage, total, attended, then school_class_id at position 4. The
        // filter does not include school_id.
        final String _query = "UPDATE class_section_table SET attended_percentage=?,total=?,attended=? where school_class_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffEnrollmentData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 9 are SET values in the order written and 10 is the uuid.
        final String _query = "UPDATE staff_enrollment_list_table SET name=?,gender=?,enrollmentNo=?,is_enrolled=?,enrolled_date=?,camera_config=?,image=?,datfile=?,column1=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffEnrollmentInTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only in_time changes, leaving out_time and io_time as they were.
        final String _query = "UPDATE staff_enrollment_list_table SET in_time=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffEnrollmentOutTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only out_time changes, leaving in_time and io_time as they were.
        final String _query = "UPDATE staff_enrollment_list_table SET out_time=? Where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfGetUpdatedGroupDat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the Get in its name this is an UPDATE. Order is timestamp, file, then
        // school_class_id. It matches by class id only.
        final String _query = "UPDATE class_section_table SET groupDatUpdatedTimeStamp=?,groupDatFile=? Where school_class_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new face_dat_object, and 2 to 5 are uuid, school_class_id, school_id
        // and district_id, all of which must match.
        final String _query = "UPDATE student_enrollment_list_table SET face_dat_object=? Where uuid=? AND school_class_id=? AND school_id=? AND district_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffDat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No class filter for staff: uuid, school_id and district_id at positions 2 to 4 select
        // the row.
        final String _query = "UPDATE staff_enrollment_list_table SET face_dat_object=? Where uuid=? AND school_id=? AND district_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyword case does not matter in SQL, so ANd works as AND. Parameters 2 to 5 are uuid,
        // school_class_id, school_id and district_id.
        final String _query = "UPDATE student_enrollment_list_table SET face_image_object=? Where uuid=? ANd school_class_id=? AND school_id=? AND district_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the image object, and uuid, school_id and district_id follow at positions
        // 2 to 4.
        final String _query = "UPDATE staff_enrollment_list_table SET face_image_object=? Where uuid=? AND school_id=? AND district_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupDat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the timestamp changes; groupDatFile is kept. The row must match both
        // school_class_id and school_id.
        final String _query = "UPDATE class_section_table SET groupDatUpdatedTimeStamp=? Where school_class_id=? AND school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupDatStaff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filtered by school_id alone, so every class section of that school receives the same
        // staff timestamp.
        final String _query = "UPDATE class_section_table SET groupDatUpdatedTimeStampStaff=? WHERE school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClassSectionEnrollment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Order is enrolled, enrolled_percentage, total, then school_class_id and school_id at
        // positions 4 and 5.
        final String _query = "UPDATE class_section_table SET enrolled=?,enrolled_percentage=?,total=? Where school_class_id=? AND school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaffAttendanceSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isSynced should be bound as 1 or 0 to agree with how staff transactions are inserted.
        final String _query = "UPDATE staff_transaction_table SET isSynced=? WHERE staffTransactionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClassSectionPeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on school_class_id only; all section rows with that class id get the period.
        final String _query = "UPDATE class_section_table SET period_id=? where school_class_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudentEnrollmentForPeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every student in the class and school at once, for example to reset presence
        // when a new period starts.
        final String _query = "UPDATE student_enrollment_list_table SET is_present=?,io_time=? where school_class_id=? AND school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePeriodTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // time LIKE ? || '%' is a prefix match: binding "ab" matches "ab", "abc" and "ab1". A
        // bound value containing % or _ acts as a wildcard, and an empty value matches every
        // non-null time. Parameter order is attendance_taken, sync, timetaken, period_id, class_id
        // and the prefix.
        final String _query = "UPDATE period_table SET attendance_taken=?, sync=?, timetaken=? where period_id=? AND class_id=? AND time LIKE ? || '%'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncPeriodTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same prefix match on time as above, but timetaken is not touched; the prefix is
        // parameter 5.
        final String _query = "UPDATE period_table SET attendance_taken=?, sync=? where period_id=? AND class_id=? AND time LIKE ? || '%'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEnableAiMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isAIMode is bound as 1 or 0; the row must match both school_class_id and school_id.
        final String _query = "UPDATE class_section_table SET isAIMode=? where school_class_id=? AND school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMarkAsAbsent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the is_present value, then school_class_id and uuid. Despite the name,
        // the value written is whatever the caller binds.
        final String _query = "UPDATE student_enrollment_list_table SET  is_present=? where school_class_id=? AND uuid=?";
        return _query;
      }
    };
  }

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
            _statement.release();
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
            _statement.release();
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
            _statement.release();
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
            _statement.release();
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
            _statement.release();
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
            _statement.release();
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
            _statement.release();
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
            _statement.release();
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
            _statement.release();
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
            _statement.release();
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
            _statement.release();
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
            _statement.release();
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
                _statement.release();
            }

            @Override
            public LoginTable call() {
                LoginTable _result2;
                Cursor _cursor2 = DBUtil.query(ApplicationDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfUserLoginId = CursorUtil.getColumnIndexOrThrow(_cursor2, "UserLoginId");
                    int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor2, "accessToken");
                    int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor2, "sno");
                    int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor2, "district_id");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor2, "user_id");
                    int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor2, "school_id");
                    int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor2, "role_id");
                    int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor2, "school_name");
                    int _cursorIndexOfIsPasswordUpdated = CursorUtil.getColumnIndexOrThrow(_cursor2, "is_password_updated");
                    int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor2, "username");
                    int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor2, "password");
                    int _cursorIndexOfStaffManual = CursorUtil.getColumnIndexOrThrow(_cursor2, "staffManual");
                    int _cursorIndexOfSchoolManual = CursorUtil.getColumnIndexOrThrow(_cursor2, "schoolManual");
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
                _statement.release();
            }

            @Override
            public List<Classes> call() {
                Cursor _cursor2 = DBUtil.query(ApplicationDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfStudentAttendanceListId = CursorUtil.getColumnIndexOrThrow(_cursor2, "StudentAttendanceListId");
                    int _cursorIndexOfClassAttendanceListId = CursorUtil.getColumnIndexOrThrow(_cursor2, "classAttendanceListId");
                    int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor2, "present");
                    int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor2, "total");
                    int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor2, "color_code");
                    int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor2, "class_name");
                    int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor2, "section");
                    int _cursorIndexOfSchoolClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor2, "school_class_section_id");
                    int _cursorIndexOfSchoolSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor2, "school_subject_id");
                    int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor2, "percentage");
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
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  /**
   * Emits the first staff row whose udise_id matches, or null when none does. Re-emits after every
   * change to staff_enrollment_list_table, even if this row did not change.
   */
  @Override
  public LiveData<StaffEnrollmentTable> getAllEnrolledPeerStaffAttendanceMemebers(String udiseId) {
    final String sql = "SELECT * from staff_enrollment_list_table WHERE udise_id=?";
    // The statement is acquired and bound only once, here. The callable below re-executes the same
    // bound statement on every invalidation, so the arguments are fixed for the life of this
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // A null udiseId is bound as SQL NULL. "udise_id = NULL" is never true in SQLite, so a null
    // argument always yields no row and the LiveData emits null.
    if (udiseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, udiseId);
    }
    // The array lists every table whose writes should trigger a re-query. If the SQL ever reads
    // another table, that table must be added here or the result goes stale. The false flag means
    // the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"},false, new Callable<StaffEnrollmentTable>() {
        @Override
        public StaffEnrollmentTable call() {
          // The false flag means the cursor is not copied into memory before use, and null means
          // no cancellation signal. The cursor must therefore be closed in the finally below on
          // every path, including when a column lookup throws.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each lookup throws IllegalArgumentException if the column is missing. The schema
            // must keep every name listed here, with exact spelling and case, or the whole query
            // fails rather than skipping a field. Indices are resolved once per run, before any
            // row is read.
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
            final StaffEnrollmentTable _result;
            // Only the first row is read. If several rows share a udise_id, which one is returned
            // depends on SQLite's row order, because the SQL has no ORDER BY.
            if(_cursor.moveToFirst()) {
              _result = new StaffEnrollmentTable();
              // Primitive columns are read without an isNull check. A NULL in staffId,
              // enrollmentNo, school_id, district_id, uuid, block_id or isPeer arrives as 0, and
              // latitude or longitude arrive as 0.0, so NULL and zero cannot be told apart.
              _result.setStaffId(_cursor.getInt(_cursorIndexOfStaffId));
              _result.setEnrollmentNo(_cursor.getLong(_cursorIndexOfEnrollmentNo));
              // Text columns are checked for NULL first, so a stored NULL reaches the entity as
              // null rather than as an empty string. Callers must handle null for every String
              // field.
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
              _result.setDistrict_id(_cursor.getInt(_cursorIndexOfDistrictId));
              _result.setUuid(_cursor.getLong(_cursorIndexOfUuid));
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _result.setStatus(null);
              } else {
                _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
              }
              if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
                _result.setIs_enrolled(null);
              } else {
                _result.setIs_enrolled(_cursor.getString(_cursorIndexOfIsEnrolled));
              }
              if (_cursor.isNull(_cursorIndexOfAadharNo)) {
                _result.setAadharNo(null);
              } else {
                _result.setAadharNo(_cursor.getString(_cursorIndexOfAadharNo));
              }
              if (_cursor.isNull(_cursorIndexOfIsLocalEnrolled)) {
                _result.setIs_Local_enrolled(null);
              } else {
                _result.setIs_Local_enrolled(_cursor.getString(_cursorIndexOfIsLocalEnrolled));
              }
              if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
                _result.setCamera_config(null);
              } else {
                _result.setCamera_config(_cursor.getString(_cursorIndexOfCameraConfig));
              }
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _result.setImage(null);
              } else {
                _result.setImage(_cursor.getString(_cursorIndexOfImage));
              }
              if (_cursor.isNull(_cursorIndexOfBase64ImageString)) {
                _result.setBase64ImageString(null);
              } else {
                _result.setBase64ImageString(_cursor.getString(_cursorIndexOfBase64ImageString));
              }
              if (_cursor.isNull(_cursorIndexOfIoTime)) {
                _result.setIo_time(null);
              } else {
                _result.setIo_time(_cursor.getString(_cursorIndexOfIoTime));
              }
              if (_cursor.isNull(_cursorIndexOfIsPresent)) {
                _result.setIs_present(null);
              } else {
                _result.setIs_present(_cursor.getString(_cursorIndexOfIsPresent));
              }
              if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
                _result.setEnrolled_date(null);
              } else {
                _result.setEnrolled_date(_cursor.getString(_cursorIndexOfEnrolledDate));
              }
              if (_cursor.isNull(_cursorIndexOfDatfile)) {
                _result.setDatfile(null);
              } else {
                _result.setDatfile(_cursor.getString(_cursorIndexOfDatfile));
              }
              if (_cursor.isNull(_cursorIndexOfInTime)) {
                _result.setIn_time(null);
              } else {
                _result.setIn_time(_cursor.getString(_cursorIndexOfInTime));
              }
              if (_cursor.isNull(_cursorIndexOfOutTime)) {
                _result.setOut_time(null);
              } else {
                _result.setOut_time(_cursor.getString(_cursorIndexOfOutTime));
              }
              if (_cursor.isNull(_cursorIndexOfPhotoId)) {
                _result.setPhotoId(null);
              } else {
                _result.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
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
              // is_aadhar_verified is stored as an integer. Any nonzero value becomes true, for
              // example 1 or 2. Both 0 and NULL become false, because getInt returns 0 for NULL.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAadharVerified);
              _result.setIs_aadhar_verified(_tmp != 0);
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
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _result.setUser_id(null);
              } else {
                _result.setUser_id(_cursor.getString(_cursorIndexOfUserId));
              }
              _result.setBlock_id(_cursor.getInt(_cursorIndexOfBlockId));
              if (_cursor.isNull(_cursorIndexOfClusterName)) {
                _result.setCluster_name(null);
              } else {
                _result.setCluster_name(_cursor.getString(_cursorIndexOfClusterName));
              }
              if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                _result.setDistrict_name(null);
              } else {
                _result.setDistrict_name(_cursor.getString(_cursorIndexOfDistrictName));
              }
              _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              if (_cursor.isNull(_cursorIndexOfStaffName)) {
                _result.setStaff_name(null);
              } else {
                _result.setStaff_name(_cursor.getString(_cursorIndexOfStaffName));
              }
              if (_cursor.isNull(_cursorIndexOfStaffCode)) {
                _result.setStaff_code(null);
              } else {
                _result.setStaff_code(_cursor.getString(_cursorIndexOfStaffCode));
              }
              if (_cursor.isNull(_cursorIndexOfSchoolName)) {
                _result.setSchool_name(null);
              } else {
                _result.setSchool_name(_cursor.getString(_cursorIndexOfSchoolName));
              }
              if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
                _result.setLast_login_time(null);
              } else {
                _result.setLast_login_time(_cursor.getString(_cursorIndexOfLastLoginTime));
              }
              if (_cursor.isNull(_cursorIndexOfUdiseId)) {
                _result.setUdise_id(null);
              } else {
                _result.setUdise_id(_cursor.getString(_cursorIndexOfUdiseId));
              }
              if (_cursor.isNull(_cursorIndexOfTokenGeneratedTime)) {
                _result.setToken_generated_time(null);
              } else {
                _result.setToken_generated_time(_cursor.getString(_cursorIndexOfTokenGeneratedTime));
              }
              if (_cursor.isNull(_cursorIndexOfStaffrollnumber)) {
                _result.setStaffrollnumber(null);
              } else {
                _result.setStaffrollnumber(_cursor.getString(_cursorIndexOfStaffrollnumber));
              }
              if (_cursor.isNull(_cursorIndexOfStaffUuid)) {
                _result.setStaff_uuid(null);
              } else {
                _result.setStaff_uuid(_cursor.getString(_cursorIndexOfStaffUuid));
              }
              // isPeer is passed through as a raw int, not converted to a boolean. Values such as
              // 2 or -1 reach the entity unchanged.
              _result.setIsPeer(_cursor.getInt(_cursorIndexOfIsPeer));
              // synced follows the same rule as is_aadhar_verified: nonzero is true, and 0 or NULL
              // is false.
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
              _result.setSynced(_tmp_1 != 0);
            } else {
              // No matching row gives a null result. Observers must treat null as "no staff for
              // this udise_id", not as a load failure.
              _result = null;
            }
            return _result;
          } finally {
            // The cursor is closed here, but the statement is not released. It is still needed for
            // the next invalidation-triggered run.
            _cursor.close();
          }
        }

        // The shared statement is returned to Room's pool only when the callable is
        // garbage-collected. The statement therefore stays held as long as the LiveData and its
        // callable are reachable.
        @Override
        protected void finalize() {
          _statement.release();
        }
      });
  }

  /**
   * Emits every row matching all three filters. The list is empty, never null, when nothing
   * matches, and it is rebuilt on each change to the table.
   */
  @Override
  public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffAttendanceMemebers(String is_enrolled,
      String date, String staffRollNumber) {
    // All three conditions are joined with AND. A row must match every bound value, and a NULL in
    // any matched column excludes that row.
    final String sql = "SELECT * from staff_enrollment_list_table WHERE  is_enrolled=? AND school_id=? AND column1=?";
    // The count of 3 must equal the number of ? placeholders in the SQL. Adding a filter means
    // raising this count and binding one more index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
    // Bind indices are 1-based and follow placeholder order in the SQL: 1 is is_enrolled, 2 is
    // school_id, 3 is column1. The school_id slot is bound as a string, so SQLite's type affinity
    // decides how it compares with the stored value.
    int _argIndex = 1;
    // Any null argument binds SQL NULL. Because "= NULL" never matches, a single null argument
    // makes the result an empty list.
    if (is_enrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_enrolled);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (staffRollNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffRollNumber);
    }
    // Same invalidation contract as the single-row query. Any write to staff_enrollment_list_table
    // re-runs this query with the originally bound arguments.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"},false, new Callable<List<StaffEnrollmentTable>>() {
        @Override
        public List<StaffEnrollmentTable> call() {
          // The cursor is uncopied and has no cancellation signal, so the finally block is the
          // only place it is closed.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indices are looked up once per run and reused for every row. A missing column
            // throws before any item is built, so no partial list is returned.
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
            // The list is presized to the row count. An empty cursor gives an empty list with
            // capacity 0.
            final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once. Row
            // order is whatever SQLite returns, because the SQL has no ORDER BY.
            while(_cursor.moveToNext()) {
              final StaffEnrollmentTable _item;
              // A new entity is created per row. Items share no state, so callers may change one
              // without affecting the others.
              _item = new StaffEnrollmentTable();
              // As in the single-row read, primitive columns turn NULL into 0 or 0.0 with no null
              // check.
              _item.setStaffId(_cursor.getInt(_cursorIndexOfStaffId));
              _item.setEnrollmentNo(_cursor.getLong(_cursorIndexOfEnrollmentNo));
              // Text columns keep NULL as null, so every String field on an item may be null.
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
              // Nonzero becomes true. Both 0 and NULL become false, for example a stored 1 gives
              // true.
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
              // isPeer stays a raw int, not a boolean.
              _item.setIsPeer(_cursor.getInt(_cursorIndexOfIsPeer));
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
              // synced uses the same nonzero-is-true rule, and NULL reads as false.
              _item.setSynced(_tmp_1 != 0);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing here frees the cursor after each run, while the statement stays bound for
            // reuse.
            _cursor.close();
          }
        }

        // The statement is released only when this callable is collected, so it is held for as
        // long as the LiveData lives.
        @Override
        protected void finalize() {
          _statement.release();
        }
      });
  }

  /**
   * Returns the rows whose is_enrolled, school_id and district_id all equal the given values. A
   * null argument is bound as SQL NULL. Since "column = NULL" is never true in SQL, any null
   * argument yields an empty list rather than skipping that filter.
   */
  @Override
  public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffListDataLeaves(String district_id,
      String school_id, String is_enrolled) {
    // The placeholder order here is is_enrolled, school_id, district_id, which is the reverse of
    // the parameter order. The bind indexes below follow this string, so reordering either the SQL
    // or the binds must change both together.
    final String _sql = "SELECT * from staff_enrollment_list_table WHERE is_enrolled=? AND school_id=? AND district_id=?";
    // The count 3 must equal the number of '?' placeholders in _sql. Binding an index above it, or
    // leaving one unbound, breaks the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Index 1 is the first '?' (is_enrolled), not the first parameter. SQLite bind indexes start
    // at 1.
    int _argIndex = 1;
    // bindString does not accept null, so a null argument is bound explicitly as SQL NULL.
    if (is_enrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_enrolled);
    }
    // Index 2 is school_id in _sql.
    _argIndex = 2;
    if (school_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, school_id);
    }
    // Index 3 is district_id, the last placeholder in _sql.
    _argIndex = 3;
    if (district_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, district_id);
    }
    // The table-name array lists what the invalidation tracker watches. Any write to
    // staff_enrollment_list_table marks the LiveData stale and re-runs call() while it has active
    // observers. The false flag means the query is not wrapped in a transaction. The same bound
    // _statement is reused on every re-run, so its arguments are fixed for the life of this
    // LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        // The null argument means no cancellation signal is attached to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try/finally closes the cursor on every path, including a missing-column exception
        // from the index lookups.
        try {
          // Columns are located by name rather than position, so "SELECT *" keeps working if the
          // table's column order changes. A column absent from the result makes
          // getColumnIndexOrThrow throw IllegalArgumentException, failing the whole query.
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
          // The list is pre-sized to the row count to avoid regrowth. With a count of 0 the loop
          // body never runs and the empty list is returned.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          // moveToNext starts before the first row and returns false past the last, so every row
          // is visited exactly once in cursor order.
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            final int _tmpStaffId;
            // staffId is read with getInt and no null check, so a NULL in this column arrives as 0
            // rather than as a missing value.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final long _tmpEnrollmentNo;
            // enrollmentNo is read as a long with no null check, so NULL becomes 0.
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final String _tmpName;
            // String columns check isNull first so that SQL NULL stays Java null instead of being
            // converted to text.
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
            // school_id is stored and read as an int even though the query filters it with a
            // String argument. SQLite column affinity decides how those compare. A NULL here reads
            // as 0.
            _tmpSchool_id = _cursor.getInt(_cursorIndexOfSchoolId);
            _item.setSchool_id(_tmpSchool_id);
            final int _tmpDistrict_id;
            // district_id has the same int read and String filter as school_id. NULL reads as 0.
            _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrict_id(_tmpDistrict_id);
            final long _tmpUuid;
            // uuid is read as a long with no null check, so NULL becomes 0.
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpIs_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
              _tmpIs_enrolled = null;
            } else {
              _tmpIs_enrolled = _cursor.getString(_cursorIndexOfIsEnrolled);
            }
            _item.setIs_enrolled(_tmpIs_enrolled);
            final String _tmpAadharNo;
            if (_cursor.isNull(_cursorIndexOfAadharNo)) {
              _tmpAadharNo = null;
            } else {
              _tmpAadharNo = _cursor.getString(_cursorIndexOfAadharNo);
            }
            _item.setAadharNo(_tmpAadharNo);
            final String _tmpIs_Local_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsLocalEnrolled)) {
              _tmpIs_Local_enrolled = null;
            } else {
              _tmpIs_Local_enrolled = _cursor.getString(_cursorIndexOfIsLocalEnrolled);
            }
            _item.setIs_Local_enrolled(_tmpIs_Local_enrolled);
            final String _tmpCamera_config;
            if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
              _tmpCamera_config = null;
            } else {
              _tmpCamera_config = _cursor.getString(_cursorIndexOfCameraConfig);
            }
            _item.setCamera_config(_tmpCamera_config);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpBase64ImageString;
            if (_cursor.isNull(_cursorIndexOfBase64ImageString)) {
              _tmpBase64ImageString = null;
            } else {
              _tmpBase64ImageString = _cursor.getString(_cursorIndexOfBase64ImageString);
            }
            _item.setBase64ImageString(_tmpBase64ImageString);
            final String _tmpIo_time;
            if (_cursor.isNull(_cursorIndexOfIoTime)) {
              _tmpIo_time = null;
            } else {
              _tmpIo_time = _cursor.getString(_cursorIndexOfIoTime);
            }
            _item.setIo_time(_tmpIo_time);
            final String _tmpIs_present;
            if (_cursor.isNull(_cursorIndexOfIsPresent)) {
              _tmpIs_present = null;
            } else {
              _tmpIs_present = _cursor.getString(_cursorIndexOfIsPresent);
            }
            _item.setIs_present(_tmpIs_present);
            final String _tmpEnrolled_date;
            if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
              _tmpEnrolled_date = null;
            } else {
              _tmpEnrolled_date = _cursor.getString(_cursorIndexOfEnrolledDate);
            }
            _item.setEnrolled_date(_tmpEnrolled_date);
            final String _tmpDatfile;
            if (_cursor.isNull(_cursorIndexOfDatfile)) {
              _tmpDatfile = null;
            } else {
              _tmpDatfile = _cursor.getString(_cursorIndexOfDatfile);
            }
            _item.setDatfile(_tmpDatfile);
            final String _tmpIn_time;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpIn_time = null;
            } else {
              _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setIn_time(_tmpIn_time);
            final String _tmpOut_time;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOut_time = null;
            } else {
              _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOut_time(_tmpOut_time);
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            _item.setPhotoId(_tmpPhotoId);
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
            final boolean _tmpIs_aadhar_verified;
            final int _tmp;
            // is_aadhar_verified is stored as an integer. Any nonzero value maps to true, and 0 or
            // NULL maps to false. For example, 1 and 2 both map to true.
            _tmp = _cursor.getInt(_cursorIndexOfIsAadharVerified);
            _tmpIs_aadhar_verified = _tmp != 0;
            _item.setIs_aadhar_verified(_tmpIs_aadhar_verified);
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
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUser_id);
            final int _tmpBlock_id;
            // block_id is read with no null check, so NULL becomes 0.
            _tmpBlock_id = _cursor.getInt(_cursorIndexOfBlockId);
            _item.setBlock_id(_tmpBlock_id);
            final String _tmpCluster_name;
            if (_cursor.isNull(_cursorIndexOfClusterName)) {
              _tmpCluster_name = null;
            } else {
              _tmpCluster_name = _cursor.getString(_cursorIndexOfClusterName);
            }
            _item.setCluster_name(_tmpCluster_name);
            final String _tmpDistrict_name;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrict_name = null;
            } else {
              _tmpDistrict_name = _cursor.getString(_cursorIndexOfDistrictName);
            }
            _item.setDistrict_name(_tmpDistrict_name);
            final double _tmpLongitude;
            // Longitude and latitude are read as doubles with no null check, so a NULL coordinate
            // becomes 0.0 and cannot be told apart from a real zero.
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpStaff_name;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaff_name = null;
            } else {
              _tmpStaff_name = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaff_name(_tmpStaff_name);
            final String _tmpStaff_code;
            if (_cursor.isNull(_cursorIndexOfStaffCode)) {
              _tmpStaff_code = null;
            } else {
              _tmpStaff_code = _cursor.getString(_cursorIndexOfStaffCode);
            }
            _item.setStaff_code(_tmpStaff_code);
            final String _tmpSchool_name;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchool_name = null;
            } else {
              _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
            }
            _item.setSchool_name(_tmpSchool_name);
            final String _tmpLast_login_time;
            if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
              _tmpLast_login_time = null;
            } else {
              _tmpLast_login_time = _cursor.getString(_cursorIndexOfLastLoginTime);
            }
            _item.setLast_login_time(_tmpLast_login_time);
            final String _tmpUdise_id;
            if (_cursor.isNull(_cursorIndexOfUdiseId)) {
              _tmpUdise_id = null;
            } else {
              _tmpUdise_id = _cursor.getString(_cursorIndexOfUdiseId);
            }
            _item.setUdise_id(_tmpUdise_id);
            final String _tmpToken_generated_time;
            if (_cursor.isNull(_cursorIndexOfTokenGeneratedTime)) {
              _tmpToken_generated_time = null;
            } else {
              _tmpToken_generated_time = _cursor.getString(_cursorIndexOfTokenGeneratedTime);
            }
            _item.setToken_generated_time(_tmpToken_generated_time);
            final String _tmpStaffrollnumber;
            if (_cursor.isNull(_cursorIndexOfStaffrollnumber)) {
              _tmpStaffrollnumber = null;
            } else {
              _tmpStaffrollnumber = _cursor.getString(_cursorIndexOfStaffrollnumber);
            }
            _item.setStaffrollnumber(_tmpStaffrollnumber);
            final String _tmpStaff_uuid;
            if (_cursor.isNull(_cursorIndexOfStaffUuid)) {
              _tmpStaff_uuid = null;
            } else {
              _tmpStaff_uuid = _cursor.getString(_cursorIndexOfStaffUuid);
            }
            _item.setStaff_uuid(_tmpStaff_uuid);
            final int _tmpIsPeer;
            // isPeer stays an int rather than a boolean, so values other than 0 and 1 reach the
            // setter unchanged.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            final boolean _tmpSynced;
            final int _tmp_1;
            // synced uses the same nonzero-is-true mapping as is_aadhar_verified. NULL reads as
            // false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            _result.add(_item);
          }
          // The list is returned after the loop but before the finally block runs, so the cursor
          // is already closed when callers see the result. The items hold only copied values, not
          // cursor references.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned to the RoomSQLiteQuery pool only when this Callable is
      // garbage-collected. It cannot be released inside call(), because later re-runs of the
      // LiveData still need the bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the rows matching is_Local_enrolled, school_id, column1 and district_id. A null
   * argument binds SQL NULL, which never satisfies "=", so the result is then an empty list.
   */
  @Override
  public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffMembers(String isLocalEnrolled,
      String schooolId, String districId, String column1) {
    // The placeholder order is is_Local_enrolled, school_id, column1, district_id. column1 is the
    // fourth parameter but the third placeholder, so the bind indexes follow this string, not the
    // parameter list.
    final String _sql = "SELECT * from staff_enrollment_list_table WHERE is_Local_enrolled=? AND school_id=? AND column1=? AND district_id=?";
    // The count 4 must match the four '?' placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Index 1 binds isLocalEnrolled, the first placeholder.
    int _argIndex = 1;
    if (isLocalEnrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isLocalEnrolled);
    }
    // Index 2 binds schooolId to school_id.
    _argIndex = 2;
    if (schooolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schooolId);
    }
    // Index 3 is column1. It is bound before districId because that is its position in _sql.
    _argIndex = 3;
    if (column1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column1);
    }
    // Index 4 binds districId to district_id, the last placeholder.
    _argIndex = 4;
    if (districId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, districId);
    }
    // The LiveData watches the same single table, so it re-runs this four-filter query after any
    // write to staff_enrollment_list_table. It does this even when the changed rows do not match
    // the filters.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        // This reuses the statement bound above on each re-run. The null argument means no
        // cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The name-based column lookup is the same as in getAllEnrolledStaffListDataLeaves. A
          // renamed or dropped column throws before any row is read.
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
          // The list is pre-sized from the row count. If no rows match, an empty list is returned,
          // never null.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            final int _tmpStaffId;
            // Integer, long and double columns below are read without null checks, so NULL becomes
            // 0 or 0.0. Only String columns keep null.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final long _tmpEnrollmentNo;
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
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
            final int _tmpDistrict_id;
            _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrict_id(_tmpDistrict_id);
            final long _tmpUuid;
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpIs_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
              _tmpIs_enrolled = null;
            } else {
              _tmpIs_enrolled = _cursor.getString(_cursorIndexOfIsEnrolled);
            }
            _item.setIs_enrolled(_tmpIs_enrolled);
            final String _tmpAadharNo;
            if (_cursor.isNull(_cursorIndexOfAadharNo)) {
              _tmpAadharNo = null;
            } else {
              _tmpAadharNo = _cursor.getString(_cursorIndexOfAadharNo);
            }
            _item.setAadharNo(_tmpAadharNo);
            final String _tmpIs_Local_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsLocalEnrolled)) {
              _tmpIs_Local_enrolled = null;
            } else {
              _tmpIs_Local_enrolled = _cursor.getString(_cursorIndexOfIsLocalEnrolled);
            }
            _item.setIs_Local_enrolled(_tmpIs_Local_enrolled);
            final String _tmpCamera_config;
            if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
              _tmpCamera_config = null;
            } else {
              _tmpCamera_config = _cursor.getString(_cursorIndexOfCameraConfig);
            }
            _item.setCamera_config(_tmpCamera_config);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpBase64ImageString;
            if (_cursor.isNull(_cursorIndexOfBase64ImageString)) {
              _tmpBase64ImageString = null;
            } else {
              _tmpBase64ImageString = _cursor.getString(_cursorIndexOfBase64ImageString);
            }
            _item.setBase64ImageString(_tmpBase64ImageString);
            final String _tmpIo_time;
            if (_cursor.isNull(_cursorIndexOfIoTime)) {
              _tmpIo_time = null;
            } else {
              _tmpIo_time = _cursor.getString(_cursorIndexOfIoTime);
            }
            _item.setIo_time(_tmpIo_time);
            final String _tmpIs_present;
            if (_cursor.isNull(_cursorIndexOfIsPresent)) {
              _tmpIs_present = null;
            } else {
              _tmpIs_present = _cursor.getString(_cursorIndexOfIsPresent);
            }
            _item.setIs_present(_tmpIs_present);
            final String _tmpEnrolled_date;
            if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
              _tmpEnrolled_date = null;
            } else {
              _tmpEnrolled_date = _cursor.getString(_cursorIndexOfEnrolledDate);
            }
            _item.setEnrolled_date(_tmpEnrolled_date);
            final String _tmpDatfile;
            if (_cursor.isNull(_cursorIndexOfDatfile)) {
              _tmpDatfile = null;
            } else {
              _tmpDatfile = _cursor.getString(_cursorIndexOfDatfile);
            }
            _item.setDatfile(_tmpDatfile);
            final String _tmpIn_time;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpIn_time = null;
            } else {
              _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setIn_time(_tmpIn_time);
            final String _tmpOut_time;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOut_time = null;
            } else {
              _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOut_time(_tmpOut_time);
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            _item.setPhotoId(_tmpPhotoId);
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
            final boolean _tmpIs_aadhar_verified;
            final int _tmp;
            // Nonzero means true, and 0 or NULL means false.
            _tmp = _cursor.getInt(_cursorIndexOfIsAadharVerified);
            _tmpIs_aadhar_verified = _tmp != 0;
            _item.setIs_aadhar_verified(_tmpIs_aadhar_verified);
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
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUser_id);
            final int _tmpBlock_id;
            _tmpBlock_id = _cursor.getInt(_cursorIndexOfBlockId);
            _item.setBlock_id(_tmpBlock_id);
            final String _tmpCluster_name;
            if (_cursor.isNull(_cursorIndexOfClusterName)) {
              _tmpCluster_name = null;
            } else {
              _tmpCluster_name = _cursor.getString(_cursorIndexOfClusterName);
            }
            _item.setCluster_name(_tmpCluster_name);
            final String _tmpDistrict_name;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrict_name = null;
            } else {
              _tmpDistrict_name = _cursor.getString(_cursorIndexOfDistrictName);
            }
            _item.setDistrict_name(_tmpDistrict_name);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpStaff_name;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaff_name = null;
            } else {
              _tmpStaff_name = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaff_name(_tmpStaff_name);
            final String _tmpStaff_code;
            if (_cursor.isNull(_cursorIndexOfStaffCode)) {
              _tmpStaff_code = null;
            } else {
              _tmpStaff_code = _cursor.getString(_cursorIndexOfStaffCode);
            }
            _item.setStaff_code(_tmpStaff_code);
            final String _tmpSchool_name;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchool_name = null;
            } else {
              _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
            }
            _item.setSchool_name(_tmpSchool_name);
            final String _tmpLast_login_time;
            if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
              _tmpLast_login_time = null;
            } else {
              _tmpLast_login_time = _cursor.getString(_cursorIndexOfLastLoginTime);
            }
            _item.setLast_login_time(_tmpLast_login_time);
            final String _tmpUdise_id;
            if (_cursor.isNull(_cursorIndexOfUdiseId)) {
              _tmpUdise_id = null;
            } else {
              _tmpUdise_id = _cursor.getString(_cursorIndexOfUdiseId);
            }
            _item.setUdise_id(_tmpUdise_id);
            final String _tmpToken_generated_time;
            if (_cursor.isNull(_cursorIndexOfTokenGeneratedTime)) {
              _tmpToken_generated_time = null;
            } else {
              _tmpToken_generated_time = _cursor.getString(_cursorIndexOfTokenGeneratedTime);
            }
            _item.setToken_generated_time(_tmpToken_generated_time);
            final String _tmpStaffrollnumber;
            if (_cursor.isNull(_cursorIndexOfStaffrollnumber)) {
              _tmpStaffrollnumber = null;
            } else {
              _tmpStaffrollnumber = _cursor.getString(_cursorIndexOfStaffrollnumber);
            }
            _item.setStaffrollnumber(_tmpStaffrollnumber);
            final String _tmpStaff_uuid;
            if (_cursor.isNull(_cursorIndexOfStaffUuid)) {
              _tmpStaff_uuid = null;
            } else {
              _tmpStaff_uuid = _cursor.getString(_cursorIndexOfStaffUuid);
            }
            _item.setStaff_uuid(_tmpStaff_uuid);
            final int _tmpIsPeer;
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            final boolean _tmpSynced;
            final int _tmp_1;
            // synced is mapped with the same nonzero-is-true rule.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws. Otherwise its window would stay
          // open until garbage collection.
          _cursor.close();
        }
      }

      // This statement is released only when the Callable is finalized, because every re-run of
      // the LiveData still needs its four bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffMembersList(String schoolId,String districtId,String isSynced){
    // Rows match only if all three columns equal the given strings; the comparison is plain SQL
    // equality, so two rows with the same staffId are both returned.
    final String _sql = "SELECT * from staff_enrollment_list_table WHERE school_id=? AND district_id=? AND column1=?";
    // The second argument must equal the number of '?' placeholders in the SQL, here 3; binding an
    // index above it fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes are one-based and follow the order of the placeholders: school_id, district_id,
    // then column1.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and "column = NULL" is never true in SQLite, so
    // passing null for any of the three filters yields an empty list rather than ignoring that
    // filter.
    if (schoolId== null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    int _argIndex1 = 2;
    if (districtId== null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, districtId);
    }
    int _argIndex2 = 3;
    if (isSynced== null) {
      _statement.bindNull(_argIndex2);
    } else {
      _statement.bindString(_argIndex2, isSynced);
    }
    // The observable is re-queried whenever staff_enrollment_list_table changes; false means the
    // query runs outside a transaction, and the list is rebuilt from scratch each time rather than
    // patched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      @Override
      protected void finalize() {
        // The bound statement is released only when this callable is garbage-collected, because
        // every re-run of the query reuses the same statement and its bound arguments; releasing
        // it earlier would leave later runs with nothing to execute.
        _statement.release();
      }

      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        // Runs on the background thread that LiveData uses for the query; false means no
        // cancellation signal is passed, so a running query finishes even if nobody observes the
        // result any more.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The cursor is closed in finally so it is released even when a column lookup throws or a
        // getter fails partway through a row.
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // IllegalArgumentException, so renaming a column in the table without updating these
          // names breaks every emission of this LiveData.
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
          // Presizing with the row count avoids regrowing the list; an empty result gives an empty
          // list, never null.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          // Each row yields a new object, so observers never see objects shared with an earlier
          // emission.
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            final int _tmpStaffId;
            // Integer columns are read with getInt, which returns 0 for a NULL value, so a NULL
            // here cannot be told apart from a stored 0.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final long _tmpEnrollmentNo;
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final String _tmpName;
            // Text columns check for NULL first so that a missing value reaches the setter as null
            // instead of being turned into some other value.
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
            final int _tmpSchoolId;
            // school_id is bound as a string but read back as an int; SQLite's column affinity
            // decides how the comparison in the WHERE clause behaves, so a value stored as text
            // like "12" still reads as 12 here.
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            _item.setSchool_id(_tmpSchoolId);
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrict_id(_tmpDistrictId);
            final long _tmpUuid;
            // uuid is read as a long; a NULL reads as 0.
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpIs_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
              _tmpIs_enrolled = null;
            } else {
              _tmpIs_enrolled = _cursor.getString(_cursorIndexOfIsEnrolled);
            }
            _item.setIs_enrolled(_tmpIs_enrolled);
            final String _tmpAadharNo;
            if (_cursor.isNull(_cursorIndexOfAadharNo)) {
              _tmpAadharNo = null;
            } else {
              _tmpAadharNo = _cursor.getString(_cursorIndexOfAadharNo);
            }
            _item.setAadharNo(_tmpAadharNo);
            final String _tmpIs_Local_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsLocalEnrolled)) {
              _tmpIs_Local_enrolled = null;
            } else {
              _tmpIs_Local_enrolled = _cursor.getString(_cursorIndexOfIsLocalEnrolled);
            }
            _item.setIs_Local_enrolled(_tmpIs_Local_enrolled);
            final String _tmpCamera_config;
            if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
              _tmpCamera_config = null;
            } else {
              _tmpCamera_config = _cursor.getString(_cursorIndexOfCameraConfig);
            }
            _item.setCamera_config(_tmpCamera_config);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpBase64ImageString;
            if (_cursor.isNull(_cursorIndexOfBase64ImageString)) {
              _tmpBase64ImageString = null;
            } else {
              _tmpBase64ImageString = _cursor.getString(_cursorIndexOfBase64ImageString);
            }
            _item.setBase64ImageString(_tmpBase64ImageString);
            final String _tmpIo_time;
            if (_cursor.isNull(_cursorIndexOfIoTime)) {
              _tmpIo_time = null;
            } else {
              _tmpIo_time = _cursor.getString(_cursorIndexOfIoTime);
            }
            _item.setIo_time(_tmpIo_time);
            final String _tmpIs_present;
            if (_cursor.isNull(_cursorIndexOfIsPresent)) {
              _tmpIs_present = null;
            } else {
              _tmpIs_present = _cursor.getString(_cursorIndexOfIsPresent);
            }
            _item.setIs_present(_tmpIs_present);
            final String _tmpEnrolled_date;
            if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
              _tmpEnrolled_date = null;
            } else {
              _tmpEnrolled_date = _cursor.getString(_cursorIndexOfEnrolledDate);
            }
            _item.setEnrolled_date(_tmpEnrolled_date);
            final String _tmpDatfile;
            if (_cursor.isNull(_cursorIndexOfDatfile)) {
              _tmpDatfile = null;
            } else {
              _tmpDatfile = _cursor.getString(_cursorIndexOfDatfile);
            }
            _item.setDatfile(_tmpDatfile);
            final String _tmpIn_time;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpIn_time = null;
            } else {
              _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setIn_time(_tmpIn_time);
            final String _tmpOut_time;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOut_time = null;
            } else {
              _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOut_time(_tmpOut_time);
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            _item.setPhotoId(_tmpPhotoId);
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
            final boolean _tmpIs_aadhar_verified;
            final int _tmp;
            // The boolean is stored as an integer; any non-zero value reads as true and NULL reads
            // as false, since getInt returns 0 for NULL.
            _tmp = _cursor.getInt(_cursorIndexOfIsAadharVerified);
            _tmpIs_aadhar_verified = _tmp != 0;
            _item.setIs_aadhar_verified(_tmpIs_aadhar_verified);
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
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUser_id);
            final int _tmpBlock_id;
            _tmpBlock_id = _cursor.getInt(_cursorIndexOfBlockId);
            _item.setBlock_id(_tmpBlock_id);
            final String _tmpCluster_name;
            if (_cursor.isNull(_cursorIndexOfClusterName)) {
              _tmpCluster_name = null;
            } else {
              _tmpCluster_name = _cursor.getString(_cursorIndexOfClusterName);
            }
            _item.setCluster_name(_tmpCluster_name);
            final String _tmpDistrict_name;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrict_name = null;
            } else {
              _tmpDistrict_name = _cursor.getString(_cursorIndexOfDistrictName);
            }
            _item.setDistrict_name(_tmpDistrict_name);
            final double _tmpLongitude;
            // Coordinates are read as doubles; a NULL becomes 0.0, which is indistinguishable from
            // a real position at zero latitude or longitude.
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpStaff_name;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaff_name = null;
            } else {
              _tmpStaff_name = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaff_name(_tmpStaff_name);
            final String _tmpStaff_code;
            if (_cursor.isNull(_cursorIndexOfStaffCode)) {
              _tmpStaff_code = null;
            } else {
              _tmpStaff_code = _cursor.getString(_cursorIndexOfStaffCode);
            }
            _item.setStaff_code(_tmpStaff_code);
            final String _tmpSchool_name;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchool_name = null;
            } else {
              _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
            }
            _item.setSchool_name(_tmpSchool_name);
            final String _tmpLast_login_time;
            if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
              _tmpLast_login_time = null;
            } else {
              _tmpLast_login_time = _cursor.getString(_cursorIndexOfLastLoginTime);
            }
            _item.setLast_login_time(_tmpLast_login_time);
            final String _tmpUdise_id;
            if (_cursor.isNull(_cursorIndexOfUdiseId)) {
              _tmpUdise_id = null;
            } else {
              _tmpUdise_id = _cursor.getString(_cursorIndexOfUdiseId);
            }
            _item.setUdise_id(_tmpUdise_id);
            final String _tmpToken_generated_time;
            if (_cursor.isNull(_cursorIndexOfTokenGeneratedTime)) {
              _tmpToken_generated_time = null;
            } else {
              _tmpToken_generated_time = _cursor.getString(_cursorIndexOfTokenGeneratedTime);
            }
            _item.setToken_generated_time(_tmpToken_generated_time);
            final String _tmpStaffrollnumber;
            if (_cursor.isNull(_cursorIndexOfStaffrollnumber)) {
              _tmpStaffrollnumber = null;
            } else {
              _tmpStaffrollnumber = _cursor.getString(_cursorIndexOfStaffrollnumber);
            }
            _item.setStaffrollnumber(_tmpStaffrollnumber);
            final String _tmpStaff_uuid;
            if (_cursor.isNull(_cursorIndexOfStaffUuid)) {
              _tmpStaff_uuid = null;
            } else {
              _tmpStaff_uuid = _cursor.getString(_cursorIndexOfStaffUuid);
            }
            _item.setStaff_uuid(_tmpStaff_uuid);
            final int _tmpIsPeer;
            // isPeer is kept as a raw int rather than converted to a boolean, so callers see
            // whatever number was stored, not only 0 or 1.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            final boolean _tmpSynced;
            final int _tmp_1;
            // Like is_aadhar_verified, a stored 0 or NULL reads as false and any other integer as
            // true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            _result.add(_item);
          }
          // The list returned here is what observers receive; it is built fresh on every
          // invalidation of the table.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffMembersSchools(
      String isPresentSyncStatus) {
    // Only is_present is filtered; the trailing space in the SQL has no effect on the query.
    final String _sql = "SELECT * from staff_enrollment_list_table WHERE is_present=? ";
    // One placeholder, so the statement is acquired with one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "is_present = NULL" matches no row, so null yields an
    // empty list rather than the rows whose is_present is NULL.
    if (isPresentSyncStatus== null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isPresentSyncStatus);
    }
    // Re-queries whenever staff_enrollment_list_table changes, outside a transaction, and emits a
    // freshly built list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      @Override
      protected void finalize() {
        // The statement is kept alive for as long as the callable exists because each invalidation
        // re-runs it with the same bound argument; it is released only when the callable is
        // collected.
        _statement.release();
      }

      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        // Runs on the LiveData query thread without a cancellation signal, so an in-flight query
        // always completes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The finally block closes the cursor even if a column lookup throws partway.
        try {
          // Columns are resolved by name once per run; any column missing from the table throws,
          // so these names must stay in step with the table definition.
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
          // Presized to the row count; no matching rows gives an empty list, never null.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            final int _tmpStaffId;
            // getInt returns 0 for NULL, so a NULL id and a stored 0 read the same.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final long _tmpEnrollmentNo;
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final String _tmpName;
            // NULL text stays null on the object rather than becoming some other value.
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
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            _item.setSchool_id(_tmpSchoolId);
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrict_id(_tmpDistrictId);
            final long _tmpUuid;
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpIs_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
              _tmpIs_enrolled = null;
            } else {
              _tmpIs_enrolled = _cursor.getString(_cursorIndexOfIsEnrolled);
            }
            _item.setIs_enrolled(_tmpIs_enrolled);
            final String _tmpAadharNo;
            if (_cursor.isNull(_cursorIndexOfAadharNo)) {
              _tmpAadharNo = null;
            } else {
              _tmpAadharNo = _cursor.getString(_cursorIndexOfAadharNo);
            }
            _item.setAadharNo(_tmpAadharNo);
            final String _tmpIs_Local_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsLocalEnrolled)) {
              _tmpIs_Local_enrolled = null;
            } else {
              _tmpIs_Local_enrolled = _cursor.getString(_cursorIndexOfIsLocalEnrolled);
            }
            _item.setIs_Local_enrolled(_tmpIs_Local_enrolled);
            final String _tmpCamera_config;
            if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
              _tmpCamera_config = null;
            } else {
              _tmpCamera_config = _cursor.getString(_cursorIndexOfCameraConfig);
            }
            _item.setCamera_config(_tmpCamera_config);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpBase64ImageString;
            if (_cursor.isNull(_cursorIndexOfBase64ImageString)) {
              _tmpBase64ImageString = null;
            } else {
              _tmpBase64ImageString = _cursor.getString(_cursorIndexOfBase64ImageString);
            }
            _item.setBase64ImageString(_tmpBase64ImageString);
            final String _tmpIo_time;
            if (_cursor.isNull(_cursorIndexOfIoTime)) {
              _tmpIo_time = null;
            } else {
              _tmpIo_time = _cursor.getString(_cursorIndexOfIoTime);
            }
            _item.setIo_time(_tmpIo_time);
            final String _tmpIs_present;
            if (_cursor.isNull(_cursorIndexOfIsPresent)) {
              _tmpIs_present = null;
            } else {
              _tmpIs_present = _cursor.getString(_cursorIndexOfIsPresent);
            }
            _item.setIs_present(_tmpIs_present);
            final String _tmpEnrolled_date;
            if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
              _tmpEnrolled_date = null;
            } else {
              _tmpEnrolled_date = _cursor.getString(_cursorIndexOfEnrolledDate);
            }
            _item.setEnrolled_date(_tmpEnrolled_date);
            final String _tmpDatfile;
            if (_cursor.isNull(_cursorIndexOfDatfile)) {
              _tmpDatfile = null;
            } else {
              _tmpDatfile = _cursor.getString(_cursorIndexOfDatfile);
            }
            _item.setDatfile(_tmpDatfile);
            final String _tmpIn_time;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpIn_time = null;
            } else {
              _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setIn_time(_tmpIn_time);
            final String _tmpOut_time;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOut_time = null;
            } else {
              _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOut_time(_tmpOut_time);
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            _item.setPhotoId(_tmpPhotoId);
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
            final boolean _tmpIs_aadhar_verified;
            final int _tmp;
            // Any non-zero integer reads as true; 0 and NULL read as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsAadharVerified);
            _tmpIs_aadhar_verified = _tmp != 0;
            _item.setIs_aadhar_verified(_tmpIs_aadhar_verified);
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
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUser_id);
            final int _tmpBlock_id;
            _tmpBlock_id = _cursor.getInt(_cursorIndexOfBlockId);
            _item.setBlock_id(_tmpBlock_id);
            final String _tmpCluster_name;
            if (_cursor.isNull(_cursorIndexOfClusterName)) {
              _tmpCluster_name = null;
            } else {
              _tmpCluster_name = _cursor.getString(_cursorIndexOfClusterName);
            }
            _item.setCluster_name(_tmpCluster_name);
            final String _tmpDistrict_name;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrict_name = null;
            } else {
              _tmpDistrict_name = _cursor.getString(_cursorIndexOfDistrictName);
            }
            _item.setDistrict_name(_tmpDistrict_name);
            final double _tmpLongitude;
            // NULL coordinates read as 0.0.
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpStaff_name;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaff_name = null;
            } else {
              _tmpStaff_name = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaff_name(_tmpStaff_name);
            final String _tmpStaff_code;
            if (_cursor.isNull(_cursorIndexOfStaffCode)) {
              _tmpStaff_code = null;
            } else {
              _tmpStaff_code = _cursor.getString(_cursorIndexOfStaffCode);
            }
            _item.setStaff_code(_tmpStaff_code);
            final String _tmpSchool_name;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchool_name = null;
            } else {
              _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
            }
            _item.setSchool_name(_tmpSchool_name);
            final String _tmpLast_login_time;
            if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
              _tmpLast_login_time = null;
            } else {
              _tmpLast_login_time = _cursor.getString(_cursorIndexOfLastLoginTime);
            }
            _item.setLast_login_time(_tmpLast_login_time);
            final String _tmpUdise_id;
            if (_cursor.isNull(_cursorIndexOfUdiseId)) {
              _tmpUdise_id = null;
            } else {
              _tmpUdise_id = _cursor.getString(_cursorIndexOfUdiseId);
            }
            _item.setUdise_id(_tmpUdise_id);
            final String _tmpToken_generated_time;
            if (_cursor.isNull(_cursorIndexOfTokenGeneratedTime)) {
              _tmpToken_generated_time = null;
            } else {
              _tmpToken_generated_time = _cursor.getString(_cursorIndexOfTokenGeneratedTime);
            }
            _item.setToken_generated_time(_tmpToken_generated_time);
            final String _tmpStaffrollnumber;
            if (_cursor.isNull(_cursorIndexOfStaffrollnumber)) {
              _tmpStaffrollnumber = null;
            } else {
              _tmpStaffrollnumber = _cursor.getString(_cursorIndexOfStaffrollnumber);
            }
            _item.setStaffrollnumber(_tmpStaffrollnumber);
            final String _tmpStaff_uuid;
            if (_cursor.isNull(_cursorIndexOfStaffUuid)) {
              _tmpStaff_uuid = null;
            } else {
              _tmpStaff_uuid = _cursor.getString(_cursorIndexOfStaffUuid);
            }
            _item.setStaff_uuid(_tmpStaff_uuid);
            final int _tmpIsPeer;
            // Kept as the raw stored integer, not mapped to a boolean.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            final boolean _tmpSynced;
            final int _tmp_1;
            // Non-zero reads as true; 0 and NULL read as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Watches enrolled students in one class and school whose column1 equals the given value. A null
   * argument is bound as SQL NULL, and "column = NULL" is never true in SQL, so any null argument
   * gives an empty list rather than ignoring that filter.
   */
  @Override
  public LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudentsList(String schoolClassId,
      String schoolId, String column1) {
    final String _sql = "SELECT * from student_enrollment_list_table WHERE school_class_id=? AND school_id=? AND column1=?";
    // The 3 must match the number of '?' placeholders in _sql. This statement is reused each time
    // the LiveData re-runs its query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes are 1-based and follow the order of the placeholders in _sql, not the order of
    // the method's parameters.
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
    if (column1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column1);
    }
    // The table array tells the invalidation tracker when to re-run call(). A table added to the
    // query but left out of this array would not trigger a refresh. The false flag means the query
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"},false,new Callable<List<StudentEnrollmentTable>>() {
      // The statement is released only when this callable is garbage-collected, not at the end of
      // call(). call() runs again on every table change and needs the bound statement each time,
      // so releasing it earlier would break those later runs.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StudentEnrollmentTable> call() throws Exception {
        // A new cursor is opened on every run. The finally block below closes it even when mapping
        // a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row. The
          // names must match the table's column names exactly.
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
          // The list is sized from the row count. With no matching rows it stays empty and is
          // returned as an empty list, not null.
          final List<StudentEnrollmentTable> _result = new ArrayList<StudentEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentEnrollmentTable _item;
            _item = new StudentEnrollmentTable();
            // Primitive fields such as int and long are read with no null check because these
            // types cannot hold null.
            final int _tmpStudentId;
            _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final long _tmpEnrollmentNo;
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final long _tmpRoll_number;
            _tmpRoll_number = _cursor.getLong(_cursorIndexOfRollNumber);
            _item.setRoll_number(_tmpRoll_number);
            // String fields keep SQL NULL as Java null, so callers must expect a null name, uuid,
            // path and so on.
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
          // This list is what the LiveData delivers to observers on each run.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same row mapping as getAllEnrolledStudentsList, but filters on class, face-enrolment value and
   * school. As there, a null argument matches no rows.
   */
  @Override
  public LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudentsListLeaves(
      String schoolClassId, String schoolId, String isFaceEnrolled) {
    // The placeholders run in the order class, is_face_enrolled, school_id. The bindings below
    // follow this order, which differs from the parameter order.
    final String _sql = "SELECT * from student_enrollment_list_table WHERE school_class_id=? AND is_face_enrolled=? AND school_id=?";
    // The 3 must stay equal to the number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (schoolClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolClassId);
    }
    // The second placeholder is is_face_enrolled, so the third parameter is bound here.
    _argIndex = 2;
    if (isFaceEnrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFaceEnrolled);
    }
    // The schoolId parameter fills the last placeholder.
    _argIndex = 3;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    // Only changes to student_enrollment_list_table re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"},false,new Callable<List<StudentEnrollmentTable>>() {
      // Released only when the callable is collected, because every re-run reuses the bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StudentEnrollmentTable> call() throws Exception {
        // Closed in the finally block below on both success and failure.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Empty when nothing matches. Rows are mapped the same way as in
          // getAllEnrolledStudentsList.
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
    });
  }

  /**
   * Watches staff attendance rows for one school with the given synced flag. A null schoolId
   * matches no rows, since school_id = NULL is never true.
   */
  @Override
  public LiveData<List<StaffAttendanceTransactionTable>> getAllPendingSchoolStaffDataTransactionList(
      String schoolId, boolean isSynced) {
    // The placeholders are school_id first, then isSynced. The bindings below follow that order.
    final String _sql = "SELECT * from staff_transaction_table  WHERE school_id=? AND isSynced=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    _argIndex = 2;
    // The boolean is stored and compared as an integer. For example, true binds 1 and false binds
    // 0, so rows are matched only if they hold exactly that value.
    final int _tmp = isSynced ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Only changes to staff_transaction_table trigger a re-run. For example, marking rows as
    // synced removes them from a list that was built with isSynced=false.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_transaction_table"},false,new Callable<List<StaffAttendanceTransactionTable>>() {
      // Kept until the callable is collected so that each re-run can reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StaffAttendanceTransactionTable> call() throws Exception {
        // The finally block closes this cursor even if mapping a row fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStaffTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTransactionId");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRollNumber");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1");
          final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2");
          final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "column3");
          final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, "column4");
          final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, "column5");
          final int _cursorIndexOfDeputation = CursorUtil.getColumnIndexOrThrow(_cursor, "deputation");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfIsPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPeer");
          // Empty when no rows match.
          final List<StaffAttendanceTransactionTable> _result = new ArrayList<StaffAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffAttendanceTransactionTable _item;
            _item = new StaffAttendanceTransactionTable();
            final int _tmpStaffTransactionId;
            _tmpStaffTransactionId = _cursor.getInt(_cursorIndexOfStaffTransactionId);
            _item.setStaffTransactionId(_tmpStaffTransactionId);
            final String _tmpStaffId;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaffId = null;
            } else {
              _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaffId(_tmpStaffId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            // Here school_id is read as a String, whereas the student table maps its school_id as
            // an int.
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaffRollNumber;
            if (_cursor.isNull(_cursorIndexOfStaffRollNumber)) {
              _tmpStaffRollNumber = null;
            } else {
              _tmpStaffRollNumber = _cursor.getString(_cursorIndexOfStaffRollNumber);
            }
            _item.setStaffRollNumber(_tmpStaffRollNumber);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            // Any nonzero stored value reads as true. For example, 2 maps to true and 0 maps to
            // false.
            final boolean _tmpManual;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp_1 != 0;
            _item.setManual(_tmpManual);
            // isSynced uses the same rule: 1 is bound when querying, but any nonzero value reads
            // back as true.
            final boolean _tmpSynced;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_2 != 0;
            _item.setSynced(_tmpSynced);
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaffName(_tmpStaffName);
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
            final String _tmpDeputation;
            if (_cursor.isNull(_cursorIndexOfDeputation)) {
              _tmpDeputation = null;
            } else {
              _tmpDeputation = _cursor.getString(_cursorIndexOfDeputation);
            }
            _item.setDeputation(_tmpDeputation);
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            _item.setReason(_tmpReason);
            // isPeer stays an int here rather than being converted to a boolean like manual and
            // isSynced.
            final int _tmpIsPeer;
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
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
  public LiveData<List<StaffAttendanceTransactionTable>> getAllPendingStaffTransactionList(
      final boolean isSynced) {
    // isSynced is bound as 1 or 0, so rows are matched only if they hold exactly that integer. A
    // row that stored 2 or NULL for the flag matches neither true nor false.
    final String _sql = "SELECT * from staff_transaction_table  WHERE  isSynced=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1L : 0L);
    // The query is re-run on a background thread whenever staff_transaction_table changes, and
    // only while the LiveData has an active observer. The false flag means it runs outside a
    // transaction. The statement is bound once here and reused on every re-run, so the isSynced
    // filter is fixed for the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_transaction_table"}, false, new Callable<List<StaffAttendanceTransactionTable>>() {
      @Override
      public List<StaffAttendanceTransactionTable> call() throws Exception {
        // Passing false and a null cancellation signal means the full result is loaded and no copy
        // of the cursor is made. Every emission is a new list built from the rows as they are at
        // the moment of the run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. A column renamed or
          // dropped from the table makes this throw IllegalArgumentException before any row is
          // read.
          final int _cursorIndexOfStaffTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTransactionId");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRollNumber");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1");
          final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2");
          final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "column3");
          final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, "column4");
          final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, "column5");
          final int _cursorIndexOfDeputation = CursorUtil.getColumnIndexOrThrow(_cursor, "deputation");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfIsPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPeer");
          // getCount is used only as the starting capacity. An empty table gives an empty list,
          // never null.
          final List<StaffAttendanceTransactionTable> _result = new ArrayList<StaffAttendanceTransactionTable>(_cursor.getCount());
          // Every field is copied through a setter on a freshly constructed entity. The entity
          // needs a public no-argument constructor and a setter for each mapped column, and
          // columns with no index lookup above are left at their defaults.
          while (_cursor.moveToNext()) {
            final StaffAttendanceTransactionTable _item;
            _item = new StaffAttendanceTransactionTable();
            final int _tmpStaffTransactionId;
            // This column is read as a primitive with no null check, so a SQL NULL here comes
            // through as 0.
            _tmpStaffTransactionId = _cursor.getInt(_cursorIndexOfStaffTransactionId);
            _item.setStaffTransactionId(_tmpStaffTransactionId);
            final String _tmpStaffId;
            // Nullable string columns are checked with isNull first, so a stored NULL reaches the
            // entity as null rather than being converted by getString.
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaffId = null;
            } else {
              _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaffId(_tmpStaffId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaffRollNumber;
            if (_cursor.isNull(_cursorIndexOfStaffRollNumber)) {
              _tmpStaffRollNumber = null;
            } else {
              _tmpStaffRollNumber = _cursor.getString(_cursorIndexOfStaffRollNumber);
            }
            _item.setStaffRollNumber(_tmpStaffRollNumber);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            // The boolean columns are stored as integers. Any non-zero value reads as true, so 2
            // is true and NULL (read as 0) is false.
            final boolean _tmpManual;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp != 0;
            _item.setManual(_tmpManual);
            // The same non-zero-is-true rule applies to isSynced. This matches the bind above,
            // where true is written as 1 and false as 0.
            final boolean _tmpSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaffName(_tmpStaffName);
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
            final String _tmpDeputation;
            if (_cursor.isNull(_cursorIndexOfDeputation)) {
              _tmpDeputation = null;
            } else {
              _tmpDeputation = _cursor.getString(_cursorIndexOfDeputation);
            }
            _item.setDeputation(_tmpDeputation);
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            _item.setReason(_tmpReason);
            final int _tmpIsPeer;
            // isPeer stays an int and is not mapped to a boolean, so callers see the raw stored
            // number. A NULL reads as 0.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a missing column from getColumnIndexOrThrow or a
          // failed read does not leak it. The exception still reaches the LiveData's executor.
          _cursor.close();
        }
      }

      // The pooled statement can be released only when the Callable is garbage collected, because
      // every invalidation re-runs it. Releasing it after the first call would return it to the
      // pool while later runs still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PeriodTable>> getAllPeriods(final int attendance_taken) {
    // attendance_taken is compared by exact integer equality. The value is passed straight through
    // with no range check.
    final String _sql = "SELECT * from period_table where attendance_taken=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attendance_taken);
    // Only changes to period_table re-trigger this query. Writes to other tables never refresh
    // these results.
    return __db.getInvalidationTracker().createLiveData(new String[]{"period_table"}, false, new Callable<List<PeriodTable>>() {
      @Override
      public List<PeriodTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfClass = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "period_id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimetaken = CursorUtil.getColumnIndexOrThrow(_cursor, "timetaken");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfAttendanceTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken");
          final List<PeriodTable> _result = new ArrayList<PeriodTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PeriodTable _item;
            _item = new PeriodTable();
            final int _tmpId;
            // id, period_id, sync and attendance_taken are read as primitives, so a NULL in any of
            // them becomes 0 on the entity.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSchool_id;
            // Here the index variables are named after the field, but they look up the school_id
            // and class_id columns by their SQL names. The SQL name is what must match the table.
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchool);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpClass_id;
            if (_cursor.isNull(_cursorIndexOfClass)) {
              _tmpClass_id = null;
            } else {
              _tmpClass_id = _cursor.getString(_cursorIndexOfClass);
            }
            _item.setClass_id(_tmpClass_id);
            final int _tmpPeriod_id;
            _tmpPeriod_id = _cursor.getInt(_cursorIndexOfPeriodId);
            _item.setPeriod_id(_tmpPeriod_id);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final String _tmpTimetaken;
            if (_cursor.isNull(_cursorIndexOfTimetaken)) {
              _tmpTimetaken = null;
            } else {
              _tmpTimetaken = _cursor.getString(_cursorIndexOfTimetaken);
            }
            _item.setTimetaken(_tmpTimetaken);
            final int _tmpSync;
            _tmpSync = _cursor.getInt(_cursorIndexOfSync);
            _item.setSync(_tmpSync);
            final int _tmpAttendance_taken;
            _tmpAttendance_taken = _cursor.getInt(_cursorIndexOfAttendanceTaken);
            _item.setAttendance_taken(_tmpAttendance_taken);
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

  @Override
  public LiveData<List<StudentEnrollmentTable>> getAllPresentAttendanceStudentList(
      final int school_class_id, final String is_present, final String is_face_enrolled,
      final String column1) {
    // is_present is matched with NOT LIKE. The bound string is therefore a pattern in which % and
    // _ act as wildcards, and matching is case-insensitive for ASCII letters. A null argument
    // binds SQL NULL, so NOT LIKE NULL, is_face_enrolled = NULL and column1 = NULL are never true.
    // Any null argument therefore yields an empty list instead of dropping that filter.
    final String _sql = "SELECT * from student_enrollment_list_table WHERE school_class_id =? AND is_present NOT LIKE? AND is_face_enrolled=? AND column1=?";
    // Four placeholders are declared here, and each is bound by its one-based position in the SQL.
    // Reordering the WHERE clause means renumbering the binds below to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // school_class_id is a primitive int, so it is always bound as a number. It cannot be null.
    _statement.bindLong(_argIndex, school_class_id);
    _argIndex = 2;
    if (is_present == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_present);
    }
    _argIndex = 3;
    if (is_face_enrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_face_enrolled);
    }
    _argIndex = 4;
    if (column1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column1);
    }
    // Only student_enrollment_list_table invalidates this LiveData, and the four filter values
    // stay bound for as long as it lives. Different filters need a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_enrollment_list_table"}, false, new Callable<List<StudentEnrollmentTable>>() {
      @Override
      public List<StudentEnrollmentTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<StudentEnrollmentTable> _result = new ArrayList<StudentEnrollmentTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StudentEnrollmentTable _item;
            _item = new StudentEnrollmentTable();
            final int _tmpStudentId;
            _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final long _tmpEnrollmentNo;
            // enrollmentNo and roll_number are read as long while most other numeric columns here
            // are read as int. Values beyond the int range survive only in these two fields.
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
            // school_id is a string column in the other tables here, but in this one it is read as
            // an int. A non-numeric stored value would come through as 0 or as its leading digits,
            // following SQLite's conversion rules.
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
            // is_face_enrolled is compared in the query as a bound string but read back as an int.
            // SQLite's type affinity on the column decides whether "1" and 1 compare equal, so the
            // argument must match how the value was stored.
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
            // is_present is read as an int even though the filter matches it with a string
            // pattern. The LIKE test works on the value's text form, so 1 matches the pattern "1".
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StudentAttendanceTransactionTable>> getAllStaffAttendanceTransactionFromSchool(
      final String school_id) {
    // Despite the method's name, the query reads student_attendance_transaction_table. school_id
    // is bound as a string, and a null argument binds NULL, which = never matches, so the result
    // is empty.
    final String _sql = "SELECT * from student_attendance_transaction_table where school_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (school_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, school_id);
    }
    // The observed table name must be the one queried above. If the two differ, writes to the
    // queried table would not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_attendance_transaction_table"}, false, new Callable<List<StudentAttendanceTransactionTable>>() {
      @Override
      public List<StudentAttendanceTransactionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_section_id");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfIsTwin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_twin");
          final int _cursorIndexOfTwinUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "twin_uuid");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "punchType");
          final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inTime");
          final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "outTime");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthId");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "period_id");
          final List<StudentAttendanceTransactionTable> _result = new ArrayList<StudentAttendanceTransactionTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StudentAttendanceTransactionTable _item;
            _item = new StudentAttendanceTransactionTable();
            final int _tmpTransactionId;
            // transactionId, present, monthId and period_id are read as primitives, so a NULL
            // becomes 0. The id column, in contrast, is read as a nullable string.
            _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpStudent_id;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudent_id = null;
            } else {
              _tmpStudent_id = _cursor.getString(_cursorIndexOfStudentId);
            }
            _item.setStudent_id(_tmpStudent_id);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDate_time;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDate_time = null;
            } else {
              _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
            }
            _item.setDate_time(_tmpDate_time);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpClass_section_id;
            if (_cursor.isNull(_cursorIndexOfClassSectionId)) {
              _tmpClass_section_id = null;
            } else {
              _tmpClass_section_id = _cursor.getString(_cursorIndexOfClassSectionId);
            }
            _item.setClass_section_id(_tmpClass_section_id);
            final int _tmpPresent;
            _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
            _item.setPresent(_tmpPresent);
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
            final String _tmpSubject_id;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubject_id = null;
            } else {
              _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
            }
            _item.setSubject_id(_tmpSubject_id);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaff_id;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaff_id = null;
            } else {
              _tmpStaff_id = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaff_id(_tmpStaff_id);
            // manual and isSynced are stored as integers and converted with the non-zero-is-true
            // rule, the same as in the staff transaction mapping.
            final boolean _tmpManual;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _item.setImei(_tmpImei);
            final String _tmpPunchType;
            if (_cursor.isNull(_cursorIndexOfPunchType)) {
              _tmpPunchType = null;
            } else {
              _tmpPunchType = _cursor.getString(_cursorIndexOfPunchType);
            }
            _item.setPunchType(_tmpPunchType);
            final String _tmpInTime;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpInTime = null;
            } else {
              _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setInTime(_tmpInTime);
            final String _tmpOutTime;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOutTime = null;
            } else {
              _tmpOutTime = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOutTime(_tmpOutTime);
            final int _tmpMonthId;
            _tmpMonthId = _cursor.getInt(_cursorIndexOfMonthId);
            _item.setMonthId(_tmpMonthId);
            final int _tmpPeriod_id;
            _tmpPeriod_id = _cursor.getInt(_cursorIndexOfPeriodId);
            _item.setPeriod_id(_tmpPeriod_id);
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

  @Override
  public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransactionList(
      String staff_id, int isPeer) {
    // Both arguments are bound once, here, and reused on every refresh, so a LiveData always
    // reflects the staff_id and isPeer it was created with; a different staff needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from staff_transaction_table  WHERE staffId=? and isPeer=?", 2);
    if (staff_id == null) {
      // A null staff_id is bound as SQL NULL, and "staffId = NULL" is never true in SQL, so a null
      // argument always yields an empty list rather than the rows whose staffId is null.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, staff_id);
    }
    int _argIndex = 2;
    // isPeer is compared as an integer, so only rows holding exactly this number match; there is
    // no range check on the value passed.
    _statement.bindLong(_argIndex, isPeer);
    // The table array is the only thing that triggers a re-query: any write to
    // staff_transaction_table reruns call() for active observers, while writes to other tables
    // never refresh this list. The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_transaction_table"}, false, new Callable<List<StaffAttendanceTransactionTable>>() {
      @Override
      public List<StaffAttendanceTransactionTable> call() throws Exception {
        // The query runs each time the tracker invalidates, on a background executor, not on the
        // caller's thread; the null cancellation signal means a running query is not cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of per row; if the table
          // loses or renames any of these columns, this throws IllegalArgumentException and no
          // partial list is returned.
          final int _cursorIndexOfStaffTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTransactionId");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRollNumber");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1");
          final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2");
          final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "column3");
          final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, "column4");
          final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, "column5");
          final int _cursorIndexOfDeputation = CursorUtil.getColumnIndexOrThrow(_cursor, "deputation");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfIsPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPeer");
          // The capacity is only a size hint from the row count; an empty result gives an empty
          // list, never null.
          final List<StaffAttendanceTransactionTable> _result = new ArrayList<StaffAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffAttendanceTransactionTable _item;
            _item = new StaffAttendanceTransactionTable();
            final int _tmpStaffTransactionId;
            // getInt on a NULL column returns 0, so a missing transaction id cannot be told apart
            // from an id of 0.
            _tmpStaffTransactionId = _cursor.getInt(_cursorIndexOfStaffTransactionId);
            _item.setStaffTransactionId(_tmpStaffTransactionId);
            final String _tmpStaffId;
            // Nullable text columns are checked first so that SQL NULL becomes Java null rather
            // than whatever the cursor would return for a null cell.
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaffId = null;
            } else {
              _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaffId(_tmpStaffId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaffRollNumber;
            if (_cursor.isNull(_cursorIndexOfStaffRollNumber)) {
              _tmpStaffRollNumber = null;
            } else {
              _tmpStaffRollNumber = _cursor.getString(_cursorIndexOfStaffRollNumber);
            }
            _item.setStaffRollNumber(_tmpStaffRollNumber);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final boolean _tmpManual;
            final int _tmp;
            // manual is stored as an integer flag: 0 maps to false and any other value, including
            // negative numbers, maps to true; NULL reads as 0 and so as false.
            _tmp = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpSynced;
            final int _tmp_1;
            // isSynced uses the same rule as manual, so a value of 2 still reads as synced.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaffName(_tmpStaffName);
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
            final String _tmpDeputation;
            if (_cursor.isNull(_cursorIndexOfDeputation)) {
              _tmpDeputation = null;
            } else {
              _tmpDeputation = _cursor.getString(_cursorIndexOfDeputation);
            }
            _item.setDeputation(_tmpDeputation);
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            _item.setReason(_tmpReason);
            final int _tmpIsPeer;
            // isPeer is kept as the raw integer, not turned into a boolean, so values other than 0
            // and 1 survive the read unchanged.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that a column lookup failure or a bad row still
          // frees it; the statement is not released here because later refreshes reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is shared by every re-run of the query, so it goes back to the pool
        // only when this callable is garbage-collected; releasing it at the end of call() would
        // leave later re-runs with a recycled statement that may carry other arguments.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransactionListPeer(
      String school_id, int isPeer) {
    // Same columns and mapping as the staffId query, but filtered by school_id, so one LiveData
    // covers every row of that school with the given isPeer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from staff_transaction_table  WHERE school_id=? and isPeer=?", 2);
    if (school_id == null) {
      // A null school_id binds SQL NULL, which equals nothing, so the list comes back empty
      // instead of matching rows with no school.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, school_id);
    }
    int _argIndex = 2;
    _statement.bindLong(_argIndex, isPeer);
    // Only staff_transaction_table is observed; changes to the enrollment table do not refresh
    // this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_transaction_table"}, false, new Callable<List<StaffAttendanceTransactionTable>>() {
      @Override
      public List<StaffAttendanceTransactionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Any column missing from the table makes this throw before any row is read.
          final int _cursorIndexOfStaffTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTransactionId");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRollNumber");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1");
          final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2");
          final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "column3");
          final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, "column4");
          final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, "column5");
          final int _cursorIndexOfDeputation = CursorUtil.getColumnIndexOrThrow(_cursor, "deputation");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfIsPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPeer");
          final List<StaffAttendanceTransactionTable> _result = new ArrayList<StaffAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffAttendanceTransactionTable _item;
            _item = new StaffAttendanceTransactionTable();
            final int _tmpStaffTransactionId;
            _tmpStaffTransactionId = _cursor.getInt(_cursorIndexOfStaffTransactionId);
            _item.setStaffTransactionId(_tmpStaffTransactionId);
            final String _tmpStaffId;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaffId = null;
            } else {
              _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaffId(_tmpStaffId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaffRollNumber;
            if (_cursor.isNull(_cursorIndexOfStaffRollNumber)) {
              _tmpStaffRollNumber = null;
            } else {
              _tmpStaffRollNumber = _cursor.getString(_cursorIndexOfStaffRollNumber);
            }
            _item.setStaffRollNumber(_tmpStaffRollNumber);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final boolean _tmpManual;
            final int _tmp;
            // Nonzero means true, matching the rule used for manual in the staffId query.
            _tmp = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaffName(_tmpStaffName);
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
            final String _tmpDeputation;
            if (_cursor.isNull(_cursorIndexOfDeputation)) {
              _tmpDeputation = null;
            } else {
              _tmpDeputation = _cursor.getString(_cursorIndexOfDeputation);
            }
            _item.setDeputation(_tmpDeputation);
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            _item.setReason(_tmpReason);
            final int _tmpIsPeer;
            // isPeer stays an int here as well, so callers compare it with the same number they
            // passed in.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws; the statement stays
          // bound for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As above, the statement lives as long as this callable so every refresh can re-run it
        // with the same school_id and isPeer.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StaffEnrollmentTable>> getAllStaffMembers() {
    // No arguments are bound, so every row of staff_enrollment_list_table is returned, with no
    // filter on school, peer flag or sync state.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from staff_enrollment_list_table", 0);
    // Refreshes only on writes to staff_enrollment_list_table; the false flag keeps the read
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All forty-seven columns must exist by these exact names; note that the staff name
          // column here is staff_name and the roll number column is staffrollnumber, unlike the
          // transaction table.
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
          // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            final int _tmpStaffId;
            // staffId here is an int column, while the transaction table keeps staffId as text, so
            // matching rows across the two tables needs a conversion.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final long _tmpEnrollmentNo;
            // enrollmentNo and uuid are read as long; a NULL in either becomes 0.
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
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
            // school_id is an int in this table but text in the transaction table, so the value
            // passed to the school query must be the text form.
            _tmpSchool_id = _cursor.getInt(_cursorIndexOfSchoolId);
            _item.setSchool_id(_tmpSchool_id);
            final int _tmpDistrict_id;
            _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrict_id(_tmpDistrict_id);
            final long _tmpUuid;
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpIs_enrolled;
            // is_enrolled, is_Local_enrolled and is_present are kept as strings, not booleans, so
            // their text is passed through as stored and NULL stays null.
            if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
              _tmpIs_enrolled = null;
            } else {
              _tmpIs_enrolled = _cursor.getString(_cursorIndexOfIsEnrolled);
            }
            _item.setIs_enrolled(_tmpIs_enrolled);
            final String _tmpAadharNo;
            if (_cursor.isNull(_cursorIndexOfAadharNo)) {
              _tmpAadharNo = null;
            } else {
              _tmpAadharNo = _cursor.getString(_cursorIndexOfAadharNo);
            }
            _item.setAadharNo(_tmpAadharNo);
            final String _tmpIs_Local_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsLocalEnrolled)) {
              _tmpIs_Local_enrolled = null;
            } else {
              _tmpIs_Local_enrolled = _cursor.getString(_cursorIndexOfIsLocalEnrolled);
            }
            _item.setIs_Local_enrolled(_tmpIs_Local_enrolled);
            final String _tmpCamera_config;
            if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
              _tmpCamera_config = null;
            } else {
              _tmpCamera_config = _cursor.getString(_cursorIndexOfCameraConfig);
            }
            _item.setCamera_config(_tmpCamera_config);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpBase64ImageString;
            // The base64 image string is read whole into memory for every row, so large images
            // multiply the memory this list holds.
            if (_cursor.isNull(_cursorIndexOfBase64ImageString)) {
              _tmpBase64ImageString = null;
            } else {
              _tmpBase64ImageString = _cursor.getString(_cursorIndexOfBase64ImageString);
            }
            _item.setBase64ImageString(_tmpBase64ImageString);
            final String _tmpIo_time;
            if (_cursor.isNull(_cursorIndexOfIoTime)) {
              _tmpIo_time = null;
            } else {
              _tmpIo_time = _cursor.getString(_cursorIndexOfIoTime);
            }
            _item.setIo_time(_tmpIo_time);
            final String _tmpIs_present;
            if (_cursor.isNull(_cursorIndexOfIsPresent)) {
              _tmpIs_present = null;
            } else {
              _tmpIs_present = _cursor.getString(_cursorIndexOfIsPresent);
            }
            _item.setIs_present(_tmpIs_present);
            final String _tmpEnrolled_date;
            if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
              _tmpEnrolled_date = null;
            } else {
              _tmpEnrolled_date = _cursor.getString(_cursorIndexOfEnrolledDate);
            }
            _item.setEnrolled_date(_tmpEnrolled_date);
            final String _tmpDatfile;
            if (_cursor.isNull(_cursorIndexOfDatfile)) {
              _tmpDatfile = null;
            } else {
              _tmpDatfile = _cursor.getString(_cursorIndexOfDatfile);
            }
            _item.setDatfile(_tmpDatfile);
            final String _tmpIn_time;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpIn_time = null;
            } else {
              _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setIn_time(_tmpIn_time);
            final String _tmpOut_time;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOut_time = null;
            } else {
              _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOut_time(_tmpOut_time);
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            _item.setPhotoId(_tmpPhotoId);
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
            final boolean _tmpIs_aadhar_verified;
            final int _tmp;
            // is_aadhar_verified uses the integer flag rule: 0 or NULL is false, anything else is
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfIsAadharVerified);
            _tmpIs_aadhar_verified = _tmp != 0;
            _item.setIs_aadhar_verified(_tmpIs_aadhar_verified);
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
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUser_id);
            final int _tmpBlock_id;
            // block_id is an int; a NULL reads as 0.
            _tmpBlock_id = _cursor.getInt(_cursorIndexOfBlockId);
            _item.setBlock_id(_tmpBlock_id);
            final String _tmpCluster_name;
            if (_cursor.isNull(_cursorIndexOfClusterName)) {
              _tmpCluster_name = null;
            } else {
              _tmpCluster_name = _cursor.getString(_cursorIndexOfClusterName);
            }
            _item.setCluster_name(_tmpCluster_name);
            final String _tmpDistrict_name;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrict_name = null;
            } else {
              _tmpDistrict_name = _cursor.getString(_cursorIndexOfDistrictName);
            }
            _item.setDistrict_name(_tmpDistrict_name);
            final double _tmpLongitude;
            // Coordinates here are doubles, while the transaction table stores them as strings; a
            // NULL coordinate reads as 0.0, which cannot be told apart from a real zero.
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpStaff_name;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaff_name = null;
            } else {
              _tmpStaff_name = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaff_name(_tmpStaff_name);
            final String _tmpStaff_code;
            if (_cursor.isNull(_cursorIndexOfStaffCode)) {
              _tmpStaff_code = null;
            } else {
              _tmpStaff_code = _cursor.getString(_cursorIndexOfStaffCode);
            }
            _item.setStaff_code(_tmpStaff_code);
            final String _tmpSchool_name;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchool_name = null;
            } else {
              _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
            }
            _item.setSchool_name(_tmpSchool_name);
            final String _tmpLast_login_time;
            if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
              _tmpLast_login_time = null;
            } else {
              _tmpLast_login_time = _cursor.getString(_cursorIndexOfLastLoginTime);
            }
            _item.setLast_login_time(_tmpLast_login_time);
            final String _tmpUdise_id;
            if (_cursor.isNull(_cursorIndexOfUdiseId)) {
              _tmpUdise_id = null;
            } else {
              _tmpUdise_id = _cursor.getString(_cursorIndexOfUdiseId);
            }
            _item.setUdise_id(_tmpUdise_id);
            final String _tmpToken_generated_time;
            if (_cursor.isNull(_cursorIndexOfTokenGeneratedTime)) {
              _tmpToken_generated_time = null;
            } else {
              _tmpToken_generated_time = _cursor.getString(_cursorIndexOfTokenGeneratedTime);
            }
            _item.setToken_generated_time(_tmpToken_generated_time);
            final String _tmpStaffrollnumber;
            if (_cursor.isNull(_cursorIndexOfStaffrollnumber)) {
              _tmpStaffrollnumber = null;
            } else {
              _tmpStaffrollnumber = _cursor.getString(_cursorIndexOfStaffrollnumber);
            }
            _item.setStaffrollnumber(_tmpStaffrollnumber);
            final String _tmpStaff_uuid;
            if (_cursor.isNull(_cursorIndexOfStaffUuid)) {
              _tmpStaff_uuid = null;
            } else {
              _tmpStaff_uuid = _cursor.getString(_cursorIndexOfStaffUuid);
            }
            _item.setStaff_uuid(_tmpStaff_uuid);
            final int _tmpIsPeer;
            // isPeer keeps its raw integer value, as in the transaction queries.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            final boolean _tmpSynced;
            final int _tmp_1;
            // The synced column here is named synced, not isSynced as in the transaction table,
            // and nonzero reads as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is always closed, even when a column lookup throws before any row is read.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement has no bound arguments but is still held until this callable is collected,
        // so each refresh reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffTransactionList(
      final String staffId) {
    final String _sql = "SELECT * from staff_transaction_table  WHERE staffId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null staffId is bound as SQL NULL. "staffId = NULL" is never true in SQLite, so a null
    // argument always yields an empty list rather than an error.
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    // Observes only staff_transaction_table, so writes to any other table never refresh this list.
    // The false flag means the query runs outside a transaction on each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"staff_transaction_table"},false,new Callable<List<StaffAttendanceTransactionTable>>() {
      @Override
      public List<StaffAttendanceTransactionTable> call() throws Exception {
        // Opens a fresh cursor on every invalidation. The bound staffId stays fixed for the life
        // of this LiveData, so a different staff member needs a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up columns by name because the query uses SELECT *, where column order follows
          // the table definition. A missing or renamed column throws IllegalArgumentException on
          // the first refresh instead of returning partial rows.
          final int _cursorIndexOfStaffTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTransactionId");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRollNumber");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1");
          final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2");
          final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "column3");
          final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, "column4");
          final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, "column5");
          final int _cursorIndexOfDeputation = CursorUtil.getColumnIndexOrThrow(_cursor, "deputation");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfIsPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "isPeer");
          // Sizes the list to the row count so it does not grow while filling. An empty result
          // gives an empty list, never null.
          final List<StaffAttendanceTransactionTable> _result = new ArrayList<StaffAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffAttendanceTransactionTable _item;
            _item = new StaffAttendanceTransactionTable();
            final int _tmpStaffTransactionId;
            // The transaction id is read as a plain int. A NULL here would read as 0, not null.
            _tmpStaffTransactionId = _cursor.getInt(_cursorIndexOfStaffTransactionId);
            _item.setStaffTransactionId(_tmpStaffTransactionId);
            final String _tmpStaffId;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaffId = null;
            } else {
              _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaffId(_tmpStaffId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaffRollNumber;
            if (_cursor.isNull(_cursorIndexOfStaffRollNumber)) {
              _tmpStaffRollNumber = null;
            } else {
              _tmpStaffRollNumber = _cursor.getString(_cursorIndexOfStaffRollNumber);
            }
            _item.setStaffRollNumber(_tmpStaffRollNumber);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final boolean _tmpManual;
            // Stores booleans as integers, so any nonzero value means true. A NULL column reads as
            // 0 and becomes false.
            _tmpManual = _cursor.getInt(_cursorIndexOfManual) != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpIsSynced;
            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced) != 0;
            // The isSynced column maps to setSynced, not setIsSynced. Keep these two names paired
            // if either one is renamed.
            _item.setSynced(_tmpIsSynced);
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaffName(_tmpStaffName);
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
            final String _tmpDeputation;
            if (_cursor.isNull(_cursorIndexOfDeputation)) {
              _tmpDeputation = null;
            } else {
              _tmpDeputation = _cursor.getString(_cursorIndexOfDeputation);
            }
            _item.setDeputation(_tmpDeputation);
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            _item.setReason(_tmpReason);
            final int _tmpIsPeer;
            // isPeer stays an int, not a boolean, so values other than 0 and 1 reach the entity
            // unchanged. A NULL reads as 0.
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor in finally, so a failed column lookup or setter still frees it
          // before the exception propagates to the LiveData.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the Callable is collected, not after call().
        // Every refresh reuses the same bound statement, so releasing it earlier would leave later
        // reruns with a recycled query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StudentAttendanceTransactionTable>> getAllStudentAttendanceTransaction(
      final String id) {
    // Filters on school_id, not student id. The parameter named id is therefore a school
    // identifier, and every student transaction for that school is returned.
    final String _sql = "SELECT * from student_attendance_transaction_table where school_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as SQL NULL, and "school_id = NULL" matches nothing, so the list comes back
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes only student_attendance_transaction_table. Any write to that table reruns this
    // query, even when the write touches another school.
    return __db.getInvalidationTracker().createLiveData(new String[] {"student_attendance_transaction_table"},false,new Callable<List<StudentAttendanceTransactionTable>>() {
      @Override
      public List<StudentAttendanceTransactionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups are by name and throw if the table lacks any of these 23 columns.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_section_id");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfIsTwin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_twin");
          final int _cursorIndexOfTwinUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "twin_uuid");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "punchType");
          final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inTime");
          final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "outTime");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthId");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "period_id");
          final List<StudentAttendanceTransactionTable> _result = new ArrayList<StudentAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentAttendanceTransactionTable _item;
            _item = new StudentAttendanceTransactionTable();
            final int _tmpTransactionId;
            _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            }
            _item.setStudent_id(_tmpStudentId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            _item.setDate_time(_tmpDateTime);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpClass_section_id;
            if (_cursor.isNull(_cursorIndexOfClassSectionId)) {
              _tmpClass_section_id = null;
            } else {
              _tmpClass_section_id = _cursor.getString(_cursorIndexOfClassSectionId);
            }
            _item.setClass_section_id(_tmpClass_section_id);
            final int _tmpPresent;
            // present is read as a raw int, not a boolean, so the entity receives whatever code is
            // stored. A NULL becomes 0.
            _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
            _item.setPresent(_tmpPresent);
            final String _tmpIs_twin;
            if (_cursor.isNull(_cursorIndexOfIsTwin)) {
              _tmpIs_twin = null;
            } else {
              // is_twin is stored as text, not as an integer flag. It is passed through as a
              // string, with NULL kept as null.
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
            final String _tmpSubject_id;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubject_id = null;
            } else {
              _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
            }
            _item.setSubject_id(_tmpSubject_id);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaff_id;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaff_id = null;
            } else {
              _tmpStaff_id = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaff_id(_tmpStaff_id);
            final boolean _tmpManual;
            final int _tmp;
            // Reads the integer into a temporary first, then treats any nonzero value as true.
            // NULL reads as 0 and becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpSynced;
            final int _tmp_1;
            // The isSynced column maps to setSynced, using the same nonzero-means-true rule.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _item.setImei(_tmpImei);
            final String _tmpPunchType;
            if (_cursor.isNull(_cursorIndexOfPunchType)) {
              _tmpPunchType = null;
            } else {
              _tmpPunchType = _cursor.getString(_cursorIndexOfPunchType);
            }
            _item.setPunchType(_tmpPunchType);
            final String _tmpInTime;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpInTime = null;
            } else {
              _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setInTime(_tmpInTime);
            final String _tmpOutTime;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOutTime = null;
            } else {
              _tmpOutTime = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOutTime(_tmpOutTime);
            final int _tmpMonthId;
            // monthId and period_id are plain ints. A NULL in either column reads as 0, which the
            // entity cannot tell apart from a stored 0.
            _tmpMonthId = _cursor.getInt(_cursorIndexOfMonthId);
            _item.setMonthId(_tmpMonthId);
            final int _tmpPeriod_id;
            _tmpPeriod_id = _cursor.getInt(_cursorIndexOfPeriodId);
            _item.setPeriod_id(_tmpPeriod_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Keeps the statement until this Callable is collected, because each table change reruns
        // the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StudentAttendanceTransactionTable>> getAllStudentAttendanceTransactionFromClasses(
      final String schoolId, final String classSectionId) {
    // Requires both filters to match. A row with a NULL class_section_id is never returned, even
    // when the school matches.
    final String _sql = "SELECT * FROM student_attendance_transaction_table where school_id=? AND class_section_id=?";
    // Declares two parameter slots. These indices are 1-based and must match the order of the ?
    // markers: school_id first, class_section_id second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null schoolId binds SQL NULL, so no row can match and the list is empty regardless of
    // classSectionId.
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    // Moves to the second placeholder. Binding classSectionId at index 1 would overwrite the
    // school filter.
    _argIndex = 2;
    // A null classSectionId likewise yields an empty list, because "= NULL" never matches.
    if (classSectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classSectionId);
    }
    // Refreshes on any write to the student transaction table, including writes for other classes
    // or schools.
    return __db.getInvalidationTracker().createLiveData(new String[] {"student_attendance_transaction_table"},false,new Callable<List<StudentAttendanceTransactionTable>>() {
      @Override
      public List<StudentAttendanceTransactionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Uses the same name-based column lookup as the school-only query. Keep the two mappings
          // identical if the table changes.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfClassSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_section_id");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfIsTwin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_twin");
          final int _cursorIndexOfTwinUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "twin_uuid");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "punchType");
          final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inTime");
          final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "outTime");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthId");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "period_id");
          // The list is presized from the cursor count. With no matching rows, an empty list is
          // emitted.
          final List<StudentAttendanceTransactionTable> _result = new ArrayList<StudentAttendanceTransactionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentAttendanceTransactionTable _item;
            _item = new StudentAttendanceTransactionTable();
            final int _tmpTransactionId;
            _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            }
            _item.setStudent_id(_tmpStudentId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            _item.setDate_time(_tmpDateTime);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpClass_section_id;
            if (_cursor.isNull(_cursorIndexOfClassSectionId)) {
              _tmpClass_section_id = null;
            } else {
              _tmpClass_section_id = _cursor.getString(_cursorIndexOfClassSectionId);
            }
            _item.setClass_section_id(_tmpClass_section_id);
            final int _tmpPresent;
            // present is an int code, with NULL read as 0.
            _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
            _item.setPresent(_tmpPresent);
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
            final String _tmpSubject_id;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubject_id = null;
            } else {
              _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
            }
            _item.setSubject_id(_tmpSubject_id);
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            _item.setSchool_id(_tmpSchool_id);
            final String _tmpStaff_id;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaff_id = null;
            } else {
              _tmpStaff_id = _cursor.getString(_cursorIndexOfStaffId);
            }
            _item.setStaff_id(_tmpStaff_id);
            final boolean _tmpManual;
            final int _tmp;
            // Any nonzero manual value is true, and NULL is false.
            _tmp = _cursor.getInt(_cursorIndexOfManual);
            _tmpManual = _tmp != 0;
            _item.setManual(_tmpManual);
            final boolean _tmpSynced;
            final int _tmp_1;
            // The isSynced column goes to setSynced, and NULL reads as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _item.setImei(_tmpImei);
            final String _tmpPunchType;
            if (_cursor.isNull(_cursorIndexOfPunchType)) {
              _tmpPunchType = null;
            } else {
              _tmpPunchType = _cursor.getString(_cursorIndexOfPunchType);
            }
            _item.setPunchType(_tmpPunchType);
            final String _tmpInTime;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpInTime = null;
            } else {
              _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setInTime(_tmpInTime);
            final String _tmpOutTime;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOutTime = null;
            } else {
              _tmpOutTime = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOutTime(_tmpOutTime);
            final int _tmpMonthId;
            // NULL monthId or period_id values read as 0.
            _tmpMonthId = _cursor.getInt(_cursorIndexOfMonthId);
            _item.setMonthId(_tmpMonthId);
            final int _tmpPeriod_id;
            _tmpPeriod_id = _cursor.getInt(_cursorIndexOfPeriodId);
            _item.setPeriod_id(_tmpPeriod_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when a lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the two-argument statement only once the Callable itself is collected, so
        // reruns keep both bound values.
        _statement.release();
      }
    });
  }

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

  @Override
  public LiveData<QueryResult> getMinMaxDate(String schoolId) {
    // MIN and MAX on a text column compare strings, so the range is correct only if date_time is
    // stored in a format that sorts the same way as time, for example "2023-01-05 08:00" before
    // "2023-01-12 07:30".
    final String _sql = "SELECT MIN(date_time) as startDate,MAX(date_time) as endDate  FROM student_attendance_transaction_table where school_id=?";
    // The 1 is the number of "?" placeholders. It must stay equal to the placeholders in the SQL,
    // or binding index 1 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null schoolId is bound as SQL NULL. "school_id = NULL" never matches, so the aggregates
    // then run over no rows.
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    // The LiveData re-runs the query whenever student_attendance_transaction_table changes. The
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"student_attendance_transaction_table"}, false, new Callable<QueryResult>() {
      @Override
      public QueryResult call() throws Exception {
        // The same bound statement is executed again on every invalidation, so its arguments must
        // not be changed after this method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QueryResult _result;
          // An aggregate without GROUP BY yields exactly one row, even when nothing matches. When
          // no rows match, both dates come back null rather than the result itself being null.
          if(_cursor.moveToFirst()) {
            _result = new QueryResult();
            final String _tmpMinDate;
            if (_cursor.isNull(0)) {
              _tmpMinDate = null;
            } else {
              _tmpMinDate = _cursor.getString(0);
            }
            _result.setMinDate(_tmpMinDate);
            final String _tmpMaxDate;
            if (_cursor.isNull(1)) {
              _tmpMaxDate = null;
            } else {
              _tmpMaxDate = _cursor.getString(1);
            }
            _result.setMaxDate(_tmpMaxDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, not after each call,
      // because later invalidations run it again. Releasing it in call() would break the next
      // refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getOutTime(long uuid, int schoolId) {
    final String _sql = "SELECT out_time FROM staff_enrollment_list_table WHERE school_id = ? AND uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is school_id and index 2 is uuid, matching the order of the placeholders in the SQL
    // rather than the order of the parameters.
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    // uuid is bound as an integer here. Other lookups on the same column bind it as text, and
    // SQLite's column affinity decides whether both forms match the stored value.
    _statement.bindLong(_argIndex, uuid);
    // Blocking query. It throws if called inside a suspending transaction, where a synchronous
    // read could deadlock.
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
  public LiveData<List<StaffEnrollmentTable>> getStaffAbsentess(String isEnrolled,
      int schoolId, String outTime, String column1) {
    final String _sql = "SELECT * from staff_enrollment_list_table where school_id=? and is_enrolled=? and out_time=? and column1=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    if (isEnrolled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isEnrolled);
    }
    _argIndex = 3;
    if (outTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outTime);
    }
    _argIndex = 4;
    if (column1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<List<StaffEnrollmentTable>>() {
      @Override
      public List<StaffEnrollmentTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if the table lacks a column, so a rename in
          // StaffEnrollmentTable must be matched by the schema.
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
          // The list is pre-sized to the row count. An empty result gives an empty list, never
          // null.
          final List<StaffEnrollmentTable> _result = new ArrayList<StaffEnrollmentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffEnrollmentTable _item;
            _item = new StaffEnrollmentTable();
            final int _tmpStaffId;
            // Primitive fields are read without a NULL check. A NULL in these columns becomes 0,
            // or 0.0 for longitude and latitude.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final long _tmpEnrollmentNo;
            _tmpEnrollmentNo = _cursor.getLong(_cursorIndexOfEnrollmentNo);
            _item.setEnrollmentNo(_tmpEnrollmentNo);
            final String _tmpName;
            // Object fields keep NULL as null instead of an empty string.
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
            final int _tmpDistrict_id;
            _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrict_id(_tmpDistrict_id);
            final long _tmpUuid;
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpIs_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsEnrolled)) {
              _tmpIs_enrolled = null;
            } else {
              _tmpIs_enrolled = _cursor.getString(_cursorIndexOfIsEnrolled);
            }
            _item.setIs_enrolled(_tmpIs_enrolled);
            final String _tmpAadharNo;
            if (_cursor.isNull(_cursorIndexOfAadharNo)) {
              _tmpAadharNo = null;
            } else {
              _tmpAadharNo = _cursor.getString(_cursorIndexOfAadharNo);
            }
            _item.setAadharNo(_tmpAadharNo);
            final String _tmpIs_Local_enrolled;
            if (_cursor.isNull(_cursorIndexOfIsLocalEnrolled)) {
              _tmpIs_Local_enrolled = null;
            } else {
              _tmpIs_Local_enrolled = _cursor.getString(_cursorIndexOfIsLocalEnrolled);
            }
            _item.setIs_Local_enrolled(_tmpIs_Local_enrolled);
            final String _tmpCamera_config;
            if (_cursor.isNull(_cursorIndexOfCameraConfig)) {
              _tmpCamera_config = null;
            } else {
              _tmpCamera_config = _cursor.getString(_cursorIndexOfCameraConfig);
            }
            _item.setCamera_config(_tmpCamera_config);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpBase64ImageString;
            if (_cursor.isNull(_cursorIndexOfBase64ImageString)) {
              _tmpBase64ImageString = null;
            } else {
              _tmpBase64ImageString = _cursor.getString(_cursorIndexOfBase64ImageString);
            }
            _item.setBase64ImageString(_tmpBase64ImageString);
            final String _tmpIo_time;
            if (_cursor.isNull(_cursorIndexOfIoTime)) {
              _tmpIo_time = null;
            } else {
              _tmpIo_time = _cursor.getString(_cursorIndexOfIoTime);
            }
            _item.setIo_time(_tmpIo_time);
            final String _tmpIs_present;
            if (_cursor.isNull(_cursorIndexOfIsPresent)) {
              _tmpIs_present = null;
            } else {
              _tmpIs_present = _cursor.getString(_cursorIndexOfIsPresent);
            }
            _item.setIs_present(_tmpIs_present);
            final String _tmpEnrolled_date;
            if (_cursor.isNull(_cursorIndexOfEnrolledDate)) {
              _tmpEnrolled_date = null;
            } else {
              _tmpEnrolled_date = _cursor.getString(_cursorIndexOfEnrolledDate);
            }
            _item.setEnrolled_date(_tmpEnrolled_date);
            final String _tmpDatfile;
            if (_cursor.isNull(_cursorIndexOfDatfile)) {
              _tmpDatfile = null;
            } else {
              _tmpDatfile = _cursor.getString(_cursorIndexOfDatfile);
            }
            _item.setDatfile(_tmpDatfile);
            final String _tmpIn_time;
            if (_cursor.isNull(_cursorIndexOfInTime)) {
              _tmpIn_time = null;
            } else {
              _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
            }
            _item.setIn_time(_tmpIn_time);
            final String _tmpOut_time;
            if (_cursor.isNull(_cursorIndexOfOutTime)) {
              _tmpOut_time = null;
            } else {
              _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
            }
            _item.setOut_time(_tmpOut_time);
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            _item.setPhotoId(_tmpPhotoId);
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
            final boolean _tmpIs_aadhar_verified;
            final int _tmp;
            // A boolean stored as an integer: any nonzero value is true. A NULL reads as 0, so it
            // becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfIsAadharVerified);
            _tmpIs_aadhar_verified = _tmp != 0;
            _item.setIs_aadhar_verified(_tmpIs_aadhar_verified);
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
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUser_id);
            final int _tmpBlock_id;
            _tmpBlock_id = _cursor.getInt(_cursorIndexOfBlockId);
            _item.setBlock_id(_tmpBlock_id);
            final String _tmpCluster_name;
            if (_cursor.isNull(_cursorIndexOfClusterName)) {
              _tmpCluster_name = null;
            } else {
              _tmpCluster_name = _cursor.getString(_cursorIndexOfClusterName);
            }
            _item.setCluster_name(_tmpCluster_name);
            final String _tmpDistrict_name;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrict_name = null;
            } else {
              _tmpDistrict_name = _cursor.getString(_cursorIndexOfDistrictName);
            }
            _item.setDistrict_name(_tmpDistrict_name);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpStaff_name;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaff_name = null;
            } else {
              _tmpStaff_name = _cursor.getString(_cursorIndexOfStaffName);
            }
            _item.setStaff_name(_tmpStaff_name);
            final String _tmpStaff_code;
            if (_cursor.isNull(_cursorIndexOfStaffCode)) {
              _tmpStaff_code = null;
            } else {
              _tmpStaff_code = _cursor.getString(_cursorIndexOfStaffCode);
            }
            _item.setStaff_code(_tmpStaff_code);
            final String _tmpSchool_name;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchool_name = null;
            } else {
              _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
            }
            _item.setSchool_name(_tmpSchool_name);
            final String _tmpLast_login_time;
            if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
              _tmpLast_login_time = null;
            } else {
              _tmpLast_login_time = _cursor.getString(_cursorIndexOfLastLoginTime);
            }
            _item.setLast_login_time(_tmpLast_login_time);
            final String _tmpUdise_id;
            if (_cursor.isNull(_cursorIndexOfUdiseId)) {
              _tmpUdise_id = null;
            } else {
              _tmpUdise_id = _cursor.getString(_cursorIndexOfUdiseId);
            }
            _item.setUdise_id(_tmpUdise_id);
            final String _tmpToken_generated_time;
            if (_cursor.isNull(_cursorIndexOfTokenGeneratedTime)) {
              _tmpToken_generated_time = null;
            } else {
              _tmpToken_generated_time = _cursor.getString(_cursorIndexOfTokenGeneratedTime);
            }
            _item.setToken_generated_time(_tmpToken_generated_time);
            final String _tmpStaffrollnumber;
            if (_cursor.isNull(_cursorIndexOfStaffrollnumber)) {
              _tmpStaffrollnumber = null;
            } else {
              _tmpStaffrollnumber = _cursor.getString(_cursorIndexOfStaffrollnumber);
            }
            _item.setStaffrollnumber(_tmpStaffrollnumber);
            final String _tmpStaff_uuid;
            if (_cursor.isNull(_cursorIndexOfStaffUuid)) {
              _tmpStaff_uuid = null;
            } else {
              _tmpStaff_uuid = _cursor.getString(_cursorIndexOfStaffUuid);
            }
            _item.setStaff_uuid(_tmpStaff_uuid);
            final int _tmpIsPeer;
            _tmpIsPeer = _cursor.getInt(_cursorIndexOfIsPeer);
            _item.setIsPeer(_tmpIsPeer);
            final boolean _tmpSynced;
            final int _tmp_1;
            // Same mapping as is_aadhar_verified: nonzero is true, and 0 or NULL is false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_1 != 0;
            _item.setSynced(_tmpSynced);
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

  @Override
  public LiveData<StaffQueryCount> getStaffCount(int schoolId) {
    // school_id only filters the outer rows, and DISTINCT collapses them to one. The two
    // subqueries count across the whole table. Example: school 5 with 3 staff while the table
    // holds 40 enrolled staff overall gives totalStaff 40, not 3. A school with no staff rows
    // gives no row at all.
    final String _sql = "select distinct (select count(1) from staff_enrollment_list_table where is_present=1 and is_enrolled=1) as attendedCount,(select count(1) from staff_enrollment_list_table where is_enrolled=1) as totalStaff from staff_enrollment_list_table where school_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    // Re-evaluated on every change to staff_enrollment_list_table, including changes to other
    // schools, since the counts span the whole table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff_enrollment_list_table"}, false, new Callable<StaffQueryCount>() {
      @Override
      public StaffQueryCount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StaffQueryCount _result;
          // No row means the school has no staff rows, and observers then receive null instead of
          // zero counts.
          if(_cursor.moveToFirst()) {
            _result = new StaffQueryCount();
            final int _tmpAttendedCount;
            // count() never returns NULL, so reading it as a plain int is exact.
            _tmpAttendedCount = _cursor.getInt(0);
            _result.setAttendedCount(_tmpAttendedCount);
            final int _tmpTotalStaff;
            _tmpTotalStaff = _cursor.getInt(1);
            _result.setTotalStaff(_tmpTotalStaff);
          } else {
            _result = null;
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

  @Override
  public String getStaffDatObject(String uuid, int schoolId) {
    final String _sql = "SELECT face_dat_object FROM staff_enrollment_list_table WHERE school_id = ? AND uuid=?";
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
    // Only the first matching row is read. If duplicate (school_id, uuid) rows exist, which one is
    // returned depends on SQLite's row order.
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
  public String getStaffDatObjectTimestamp(String schoolClassId, String schoolId) {
    final String _sql = "SELECT groupDatUpdatedTimeStamp FROM class_section_table WHERE school_id = ? AND school_class_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both ids are bound as text. A null for either one matches no row and yields null.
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
  public String getStaffImageObject(String uuid, int schoolId) {
    final String _sql = "SELECT face_image_object FROM staff_enrollment_list_table WHERE school_id = ? AND uuid=?";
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
  public String getStudentAttendanceTimeRecord(String uuid, int schoolId) {
    final String _sql = "SELECT io_time FROM student_enrollment_list_table WHERE school_id = ? AND uuid=?";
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
      // Only the first row is used. If there is no row or io_time is NULL, the method returns
      // null.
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
  public void insertIntoLoginTable(LoginTable loginTable) {
    // This is a blocking call: it must not run inside a suspending transaction, and it should stay
    // off the main thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginTable.insert(loginTable);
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
  public void updateStaffEnrollment(final String staffId, final String name, final long timeStamp,
      final String email, final String phone, final String address, final String photo, final String designation,
      final String gender, final long dateOfBirth, final String bloodGroup, final String category, final String qualification,
      final String subject, final String status, final long dateOfJoining, final String schoolId, final String sessionId,
      final String schoolName, final String sessionName, final String remarks, final String periodId) {
    __db.assertNotSuspendingTransaction();
    // The bind order here differs sharply from the parameter list: sessionId through periodId come first,
    // then schoolId, dateOfJoining, staffId, name and timeStamp, and dateOfBirth is bound last. Any edit to the parameters must keep this
    // positional mapping of 22 arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffEnrollment.acquire();
    // String arguments that are null are bound as SQL NULL rather than skipped, so a null here
    // writes NULL or matches nothing in a comparison instead of leaving a value unchanged.
    int _argIndex = 1;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    if (schoolName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolName);
    }
    _argIndex = 3;
    if (sessionName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionName);
    }
    _argIndex = 4;
    if (remarks == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remarks);
    }
    _argIndex = 5;
    if (periodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, periodId);
    }
    _argIndex = 6;
    if (schoolId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolId);
    }
    _argIndex = 7;
    // dateOfJoining is bound as the seventh value, between two groups of strings. It is not grouped with timeStamp
    // and dateOfBirth.
    _stmt.bindLong(_argIndex, dateOfJoining);
    _argIndex = 8;
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    _argIndex = 9;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 10;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 11;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 12;
    // phone is bound at position 16, after gender, so address and not phone follows email at position 12.
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 13;
    if (photo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, photo);
    }
    _argIndex = 14;
    if (designation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, designation);
    }
    _argIndex = 15;
    if (gender == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gender);
    }
    _argIndex = 16;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 17;
    if (bloodGroup == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bloodGroup);
    }
    _argIndex = 18;
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    _argIndex = 19;
    if (qualification == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, qualification);
    }
    _argIndex = 20;
    if (subject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subject);
    }
    _argIndex = 21;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 22;
    // dateOfBirth is the final bound value, so it sits after every SET value, most likely in the filter.
    _stmt.bindLong(_argIndex, dateOfBirth);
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
  public void updateClassSection(final String classId, final int sectionId, final String sessionId, final int studentCount,
      final int maleEnrolledStudents, final int femaleEnrolledStudents, final String subject, final int otherGenderEnrolledStudents, final String teacher, final String className,
      final String sectionName) {
    __db.assertNotSuspendingTransaction();
    // sectionName is bound first and studentCount last; studentCount appears to serve as the row
    // filter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClassSection.acquire();
    int _argIndex = 1;
    if (sectionName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sectionName);
    }
    _argIndex = 2;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    // sectionId, maleEnrolledStudents, femaleEnrolledStudents and otherGenderEnrolledStudents are Java ints and are widened to long by bindLong, so negative values keep
    // their sign.
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 4;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, maleEnrolledStudents);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, femaleEnrolledStudents);
    _argIndex = 7;
    if (subject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subject);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, otherGenderEnrolledStudents);
    _argIndex = 9;
    if (teacher == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teacher);
    }
    _argIndex = 10;
    if (className == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, className);
    }
    _argIndex = 11;
    // The ordering gap between maleEnrolledStudents and femaleEnrolledStudents at positions 5 and 6 and studentCount at position 11 must match the
    // statement text; swapping them updates the wrong rows.
    _stmt.bindLong(_argIndex, studentCount);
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
  public void updateStaffEnrollOffline(final String staffId, final String name, final String email,
      final String phone, final String address, final String photo, final int schoolId, final String designation,
      final String gender) {
    __db.assertNotSuspendingTransaction();
    // name is bound sixth, after email through photo, and the int schoolId is bound last at position 9.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffEnrollOffline.acquire();
    int _argIndex = 1;
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    _argIndex = 2;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 3;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 4;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 5;
    if (photo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, photo);
    }
    _argIndex = 6;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 7;
    if (designation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, designation);
    }
    _argIndex = 8;
    if (gender == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gender);
    }
    _argIndex = 9;
    _stmt.bindLong(_argIndex, schoolId);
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
  public int updateLoginpassword(final String id, final String pass, final String email) {
    __db.assertNotSuspendingTransaction();
    // Bind order is email, id, pass, not the declared id, pass, email. The returned count comes from
    // executeUpdateDelete, so 0 means no row matched id and pass, or the statement matched nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoginpassword.acquire();
    int _argIndex = 1;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (pass == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pass);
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
  public void updateStaffAttendanceOffline(final String meritId, final String timeStamp, final String inTime,
      final String mobileNo, final String isSync, final String date) {
    __db.assertNotSuspendingTransaction();
    // timeStamp, the second parameter, is bound last at position 6, after inTime, mobileNo, isSync and date.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffAttendanceOffline.acquire();
    int _argIndex = 1;
    if (meritId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, meritId);
    }
    _argIndex = 2;
    if (inTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inTime);
    }
    _argIndex = 3;
    if (mobileNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileNo);
    }
    _argIndex = 4;
    if (isSync == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isSync);
    }
    _argIndex = 5;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 6;
    if (timeStamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timeStamp);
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
  public void updateAllStudentEnrollmentTable(final String studentId, final String classId,
      final String sectionId) {
    __db.assertNotSuspendingTransaction();
    // The first parameter studentId is bound last; classId and sectionId come first.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllStudentEnrollmentTable.acquire();
    int _argIndex = 1;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sectionId);
    }
    _argIndex = 3;
    if (studentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, studentId);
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
  public void updateAllStudentClassSectionTable(final String classId, final int sectionId,
      final int period, final boolean synced) {
    __db.assertNotSuspendingTransaction();
    // classId is bound twice, at positions 3 and 4, because the statement uses it in two places. A null
    // classId binds NULL to both.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllStudentClassSectionTable.acquire();
    int _argIndex = 1;
    // A boolean is stored as 1 for true and 0 for false, the usual SQLite integer form.
    _stmt.bindLong(_argIndex, synced ? 1 : 0);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, period);
    _argIndex = 3;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 4;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, sectionId);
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
  public void updateDat(final String classId, final String sectionId, final String date, final String status,
      final String timeStamp) {
    __db.assertNotSuspendingTransaction();
    // The bind order is classId, timeStamp, status, sectionId, date; it does not follow the parameter list.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDat.acquire();
    int _argIndex = 1;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (timeStamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timeStamp);
    }
    _argIndex = 3;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 4;
    if (sectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sectionId);
    }
    _argIndex = 5;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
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
  public void updateStaffDat(final String staffId, final String checkOut, final String checkIn, final long date) {
    __db.assertNotSuspendingTransaction();
    // The long date is bound at position 2, between staffId and the string filters checkOut and checkIn.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaffDat.acquire();
    int _argIndex = 1;
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, date);
    _argIndex = 3;
    if (checkOut == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkOut);
    }
    _argIndex = 4;
    if (checkIn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkIn);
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
  public void updateImage(final String classId, final String sectionId, final String date, final String photo,
      final String timeStamp) {
    __db.assertNotSuspendingTransaction();
    // The order is classId, timeStamp, photo, sectionId, date; the last two parameters come second and third.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImage.acquire();
    int _argIndex = 1;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (timeStamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timeStamp);
    }
    _argIndex = 3;
    if (photo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, photo);
    }
    _argIndex = 4;
    if (sectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sectionId);
    }
    _argIndex = 5;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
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
  public void updateGroupDat(final String classId, final String sectionId, final String timeStamp) {
    __db.assertNotSuspendingTransaction();
    // timeStamp is bound before sectionId, the reverse of their declared order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupDat.acquire();
    int _argIndex = 1;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (timeStamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timeStamp);
    }
    _argIndex = 3;
    if (sectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sectionId);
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
  public void updateGroupDatStaff(final String staffId, final String timeStamp) {
    __db.assertNotSuspendingTransaction();
    // staffId and timeStamp bind in declared order at positions 1 and 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupDatStaff.acquire();
    int _argIndex = 1;
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    _argIndex = 2;
    if (timeStamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timeStamp);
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
  public void updateClassSectionEnrollment(final String classId, final int sectionId,
      final int count, final int sessionId, final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClassSectionEnrollment.acquire();
    // The three ints come first, then the string classId and date, which appear to select the row.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sessionId);
    _argIndex = 4;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 5;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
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
  public void updatePeriodTable(final int uniqueId,
      final int schoolId, final int classId, final int sectionId, final String startTime, final String endTime) {
    __db.assertNotSuspendingTransaction();
    // classId is bound before schoolId even though schoolId is declared first.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePeriodTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uniqueId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, classId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, schoolId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 5;
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    _argIndex = 6;
    if (endTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endTime);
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
  public void updateMarkAsAbsent(final String classId, final int absentCount, final String date) {
    __db.assertNotSuspendingTransaction();
    // absentCount is bound first, ahead of classId and date, although classId is declared first.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarkAsAbsent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, absentCount);
    _argIndex = 2;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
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
