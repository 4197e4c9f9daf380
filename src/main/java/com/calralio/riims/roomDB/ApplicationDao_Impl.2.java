package com.calralio.riims.roomDB;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calralio.riims.models.staff.attendance.subjectslist.Classes;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.attendance.PeriodTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceListTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassEnrollmentList;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginTableLocal> __insertionAdapterOfLoginTableLocal;

  private final EntityInsertionAdapter<StudentClassSection> __insertionAdapterOfStudentClassSection;

  private final EntityInsertionAdapter<StudentClassEnrollmentList> __insertionAdapterOfStudentClassEnrollmentList;

  private final EntityInsertionAdapter<StudentEnrollmentTable> __insertionAdapterOfStudentEnrollmentTable;

  private final EntityInsertionAdapter<Classes> __insertionAdapterOfClasses;

  private final EntityInsertionAdapter<StaffEnrollmentTable> __insertionAdapterOfStaffEnrollmentTable;

  private final EntityInsertionAdapter<StudentAttendanceTransactionTable> __insertionAdapterOfStudentAttendanceTransactionTable;

  private final EntityInsertionAdapter<StudentAttendanceListTable> __insertionAdapterOfStudentAttendanceListTable;

  private final EntityInsertionAdapter<LoginTable> __insertionAdapterOfLoginTable;

  private final EntityInsertionAdapter<StaffAttendanceTransactionTable> __insertionAdapterOfStaffAttendanceTransactionTable;

  private final EntityInsertionAdapter<PeriodTable> __insertionAdapterOfPeriodTable;

  private final EntityDeletionOrUpdateAdapter<StudentAttendanceTransactionTable> __deletionAdapterOfStudentAttendanceTransactionTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentEnrollOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentLocalEnrollOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTwinStudentEnrollOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendance;

  private final SharedSQLiteStatement __preparedStmtOfReserStaffAttendance;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendanceOffline;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendanceTransaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStudentTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClasses;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStaff;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentEnrollment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaffEnrollOffline;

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
        final String _tmp = ApplicationDao_Impl.getStudentEnrollmentConverters(ApplicationDao_Impl.this)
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
}
