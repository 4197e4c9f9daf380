/*
 * Declares the Room data-access interface for the app's local attendance and enrolment store. It
 * covers login rows, student and staff enrolment, class-section summaries, per-student attendance
 * lists, student and staff attendance transactions, periods and per-class settings in
 * app_config_table. Room generates the implementation, and callers reach it through
 * ApplicationRoomDatabase.wordDao(). Writes are plain inserts followed by UPDATE statements keyed
 * by class, section, student or staff ids. Several of those updates reset a localSynced or synced
 * flag, which the pending-row queries such as getAllEnrolledList and
 * getAllPendingStaffTransactionList read back, so a row stays listed until another update changes
 * the flag. LiveData reads re-emit whenever a referenced table changes, while the boolean, int and
 * String lookups run on the calling thread, which must not be the main thread since the builder
 * does not allow main-thread queries.
 */
package com.calralio.riims.roomDB;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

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

import java.util.List;

@Dao
public interface ApplicationDao {
    //Inserts

    @Insert
    void insertLoginTable(LoginTableLocal loginTable);

    @Insert
    void insertIntoStudentEnrollmentListDataTable(StudentClassEnrollmentList table);

    /**
     * Inserts one class-section summary with the same abort-on-duplicate behaviour; to change an
     * existing summary, the UPDATE methods further down are the way in.
     */
    @Insert
    void insertIntoStudentEnrollmentListClassSectionTable(StudentClassSection table);

    /**
     * Adds one student enrolment; later edits to the student go through the updates keyed by
     * student_uid, such as updateStudentEnrollOffline and updateTwinStudentEnrollOffline, since a
     * second insert of the same key would throw.
     */
    @Insert
    void insertIntoStudentEnrollmentListTable(StudentEnrollmentTable table);

    /**
     * Writes the entity that geCurrentLogin later observes from login_table by Login_ID and
     * Password; deleteAllClasses empties that same table.
     */
    @Insert
    void insertIntoLoginTable(LoginTable loginTable);


    /**
     * Adds one staff enrolment; the staff updates below find this row again by node_id, and the
     * staff listing queries by School_Id.
     */
    @Insert
    void insertIntoStaffEnrollment(StaffEnrollmentTable table);

    //Attendance Tables

    //Student Attendance Subject Table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStuddentAttendanceSubjectTable(com.calralio.riims.models.staff.attendance.subjectslist.Classes classes);

    //Student Attendance Subject Table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntoStudentAttendanceList(List<com.calralio.riims.models.staff.attendance.subjectslist.Classes> classes);

    //Student Attendance Transaction Table
    @Insert
    void insertStuddentAttendanceTransactionTable(StudentAttendanceTransactionTable attendanceTransactionTable);

    /**
     * Inserts one per-student attendance row with the default ABORT strategy, unlike the two
     * Classes inserts above that REPLACE on a key clash; updateStudentAttendance and
     * updateStudentAttendanceOffline later change its attendance_status.
     */
    @Insert
    void insertIntoStudentAttendance(StudentAttendanceListTable attendanceListTable);

    /**
     * Records one staff attendance transaction; these rows are listed oldest first by uid in the
     * staff transaction queries and get synced = 1 through updateStaffAttendanceOffline.
     */
    @Insert
    void insertStaffAttendanceTransaction(StaffAttendanceTransactionTable table);


    //Period table
    @Insert
    void insertPeriodTable(PeriodTable periodTable);


    //Updates

    @Query("" +
            "update student_class_enrollment_by_class_section_table " +
            "SET Date_Of_Period = :date , Absent_Count = :count " +
            "WHERE Class_id = :classId and Section_id = :sectionId" +
            "")
    void updateClassSectionEnrollment(String classId, int sectionId, int count, int sessionId, String date);

    /**
     * Room binds the boolean mode as 1 or 0. SQLite table names are not case-sensitive, so
     * APP_CONFIG_TABLE here names the same table as app_config_table in the dat and image queries.
     */
    @Query("" +
            "update APP_CONFIG_TABLE set " +
            "Is_Ai_Mode_Enabled = :mode " +
            "WHERE Class_Id = :classId and Section_Id = :sectionId" +
            "")
    void updateEnableAiMode(boolean mode, int classId, String sectionId);

    /**
     * Returns the number of rows changed, so 0 tells the caller that no enrolment has this
     * student_uid. The WHERE clause uses only student_uid, so every row with that id is rewritten,
     * whatever its class or section.
     */
    @Query("" +
            "update student_enrollment_by_class_section_table " +
            "SET name_of_student = :name , name_of_father = :email , phone_of_student = :phone , present_address = :address , " +
            "photo_of_student = :photo, localSynced = :synced WHERE student_uid = :studentId" +
            "")
    int updateStudentEnrollOffline(String studentId, String name, String synced, String phone, String email, String address, String photo,
                                   String classId, String sectionId);


    /**
     * Writes the student_name column, not name_of_student, together with the localSynced value
     * passed in; returns the count of updated rows, 0 when the student_uid is not stored.
     */
    @Query("" +
            "update student_enrollment_by_class_section_table " +
            "SET student_name = :name , localSynced = :synced WHERE student_uid = :studentId" +
            "")
    int updateStudentLocalEnrollOffline(String studentId, String name, String synced);


    /**
     * Applies the same date and percentage to every row of the class and section at once; the
     * integer in :count is stored as given, so any rounding or scaling happens in the caller.
     */
    @Query("" +
            "update student_class_enrollment_by_class_section_table " +
            "SET Date_Of_Period = :date , All_Attendance_Percentage = :count " +
            "WHERE Class_id = :classId and Section_id = :sectionId" +
            "")
    void updateClassSectionLocalAttendancePercentage(String classId, String sectionId, String date, int count);

    //Update Drop Out
    @Query("" +
            "update student_enrollment_by_class_section_table " +
            "SET period_id = :periodId, mark_as_dropout = :dropOut , isNew = 0 WHERE " +
            "student_uid = :studentId and Class_id = :classId" +
            "")
    void updateStudentEnrollmentForPeriod(int classId, String studentId, int dropOut, int periodId);

    /**
     * Moves every section of the class to the new period in one statement, because only Class_id
     * is in the WHERE clause; updateStudentEnrollmentForPeriod does the same per student and also
     * clears isNew.
     */
    @Query("" +
            "update student_class_enrollment_by_class_section_table " +
            "SET period_id = :periodId WHERE " +
            "Class_id = :classId" +
            "")
    void updateClassSectionPeriod(int periodId, int classId);

    /**
     * The WHERE clause compares Class_id with :classId. Only the four enrolment counts are
     * written; the other parameters are accepted but do not appear in the SQL.
     */
    @Query("" +
            "update student_class_enrollment_by_class_section_table " +
            "SET Total_Enrolled_Students = :studentCount , Male_Enrolled_Students = :maleEnrolledStudents, " +
            "Female_Enrolled_Students = :femaleEnrolledStudents , OtherGender_Enrolled_Students = :otherGenderEnrolledStudents WHERE " +
            "Class_id = :classId and Section_Id = :sectionId and Session_Id = :sessionId" +
            "")
    void updateClassSection(String classId, int sectionId, String sessionId, int studentCount, int maleEnrolledStudents, int femaleEnrolledStudents, String subject,
                            int otherGenderEnrolledStudents, String teacher, String className, String sectionName);

    /**
     * Matches on the exact Date_Of_Period text, so it must receive the same date string that
     * updateClassSectionEnrollment or updateClassSectionLocalAttendancePercentage stored; any
     * other format matches no row and the void call changes nothing without any sign.
     */
    @Query("" +
            "update student_class_enrollment_by_class_section_table " +
            "SET Absent_Student_Count = :absentCount WHERE " +
            "Class_id = :classId and Date_Of_Period = :date" +
            "")
    void updateMarkAsAbsent(String classId, int absentCount, String date);

    /**
     * Rewrites most enrolment columns of one student, matched on student_uid together with
     * School_Id compared against sessionYear; if that School_Id does not match, no row changes,
     * and the void return gives the caller no count to check.
     */
    @Query("" +
            "update student_enrollment_by_class_section_table " +
            "SET name_of_student = :name , class_id = :classId , section_id = :sectionId , session_id = :sessionId , roll_NO = :rollNumber , " +
            "name_of_father = :guardian , phone_of_student = :phone , present_address = :address , " +
            "photo_of_student = :photo , blood_Group = :bloodGroup , category = :category , age = :dateOfBirth , isNew = :isNew , " +
            "mark_as_dropout = :periodId ,  DOB = :timeStamp , App_User_ID = :status WHERE " +
            "student_uid = :studentId and School_Id = :sessionYear" +
            "")
    void updateStudentEnrollment(String studentId, String name, long timeStamp, String classId,
                                 String sectionId, String sessionId, int rollNumber, String guardian,
                                 String phone, String address, String photo, String bloodGroup,
                                 String category, int dateOfBirth, long isNew, String periodId,
                                 String status, String schoolName, String sessionName, int genderId, int sessionYear);
    //Updates Student Attendance Method
    @Query("" +
            "update student_attendance_list_table " +
            "SET attendance_status = :status " +
            "WHERE student_ID = :studentId" +
            "")
    int updateStudentAttendance(Integer studentId, String status, String date);

    /**
     * Changes one attendance entry, identified by student and InTime, and resets syncStatus to 0,
     * which updateStudentAttendance above does not do; that method instead changes every row of
     * the student regardless of time.
     */
    @Query("" +
            "update student_attendance_list_table " +
            "SET attendance_status = :status , syncStatus = 0 " +
            "WHERE student_ID = :studentId and InTime = :timeStamp" +
            "")
    void updateStudentAttendanceOffline(String studentId, String timeStamp, String status, String date);


    /**
     * Rewrites the period row of one school, class and section, including its unique_id; an UPDATE
     * never creates rows, so a period not yet stored must first go through insertPeriodTable.
     */
    @Query("" +
            "update period_table set " +
            "unique_id = :uniqueId , period_start_time = :startTime , period_end_time = :endTime WHERE " +
            "school_reference_id = :schoolId and class_reference_id = :classId and section_reference_id = :sectionId" +
            "")
    void updatePeriodTable(int uniqueId, int schoolId, int classId, int sectionId, String startTime, String endTime);

    /**
     * Same match as updatePeriodTable but leaves unique_id as it is and changes only the start and
     * end times.
     */
    @Query("" +
            "update period_table set " +
            "period_start_time = :startTime , period_end_time = :endTime WHERE " +
            "school_reference_id = :schoolId and class_reference_id = :classId and section_reference_id = :sectionId" +
            "")
    void updateSyncPeriodTable(int schoolId, int classId, int sectionId, String startTime, String endTime);


    /**
     * Setting localSynced to 1 takes the student out of getAllEnrolledList, which lists only
     * localSynced = 0, and puts them among the rows getAllEnrolledLocal accepts with localSynced
     * != 0.
     */
    @Query("" +
            "update student_enrollment_by_class_section_table set " +
            "localSynced = 1 " +
            "WHERE " +
            "student_uid = :studentId" +
            "")
    void updateAllStudentEnrollmentTable(String studentId, String classId, String sectionId);

    /**
     * Section_id is compared with :sectionId here. Room binds the boolean :synced as 1 or 0.
     */
    @Query("" +
            "update student_class_enrollment_by_class_section_table set " +
            "ClassSectionSynced = :synced " +
            "WHERE " +
            "Class_id = :classId and Section_id = :sectionId and Date_Of_Period = :period" +
            "")
    void updateAllStudentClassSectionTable(String classId, int sectionId, int period, boolean synced);

    /**
     * Sets localSynced back to 0 so the row is listed again by getAllEnrolledList as pending.
     * Returns the number of rows changed. period_id is compared with :periodId.
     */
    @Query("" +
            "update student_enrollment_by_class_section_table " +
            "SET mark_as_dropout = :dropOutStatus ,  Drop_Out_Reason = :reasonOfDropOut , isNew = :isNew , localSynced = 0 WHERE " +
            "student_uid = :studentId and period_id = :periodId" +
            "")
    int updateTwinStudentEnrollOffline(String studentId, String dropOutStatus, String isNew, String reasonOfDropOut, String periodId);



    //Update Basic Details

    @Query("" +
            "update staff_enrollment_by_school_table set " +
            "contact_number = :phone , photo_staff = :photo , time_stamp = :timeStamp WHERE " +
            "node_id = :staffId" +
            "")
    void updateStaffEnrollmentData(String staffId, String name, long timeStamp, String phone, String address, String photo,
                                   long dateOfBirth, String email, String gender, String status);


    /**
     * Stamps InTime on every row of student_attendance_list_table with this student_ID, across all
     * dates, since no date or period is in the WHERE clause; updateStudentEnrollmentLocalVal
     * narrows the same write to one class and period.
     */
    @Query("" +
            "update student_attendance_list_table set " +
            "InTime = :inTime " +
            "WHERE " +
            "student_ID = :studentId" +
            "")
    void updateStaffEnrollmentInTime(String studentId, long inTime);

    /**
     * Counterpart of the InTime write for OutTime, with the same match on student_ID alone, so a
     * student with attendance rows on 5 dates gets all 5 OutTime values overwritten.
     */
    @Query("" +
            "update student_attendance_list_table set " +
            "OutTime = :outTime " +
            "WHERE " +
            "student_ID = :studentId" +
            "")
    void updateStaffEnrollmentOutTime(String studentId, long outTime);

    /**
     * Stores the status string in localAttendancePercentage, a new time_stamp, and resets
     * localSynced to 0 for the one staff member whose node_id matches.
     */
    @Query("" +
            "update staff_enrollment_by_school_table set " +
            "time_stamp = :timeStamp , localAttendancePercentage = :status , localSynced = 0 " +
            "WHERE " +
            "node_id = :staffId" +
            "")
    void updateStaffEnrollmentOffline(String staffId, long timeStamp, String status);

    //Local Value
    @Query("update student_attendance_list_table set " +
            "InTime = :inTime , OutTime = :outTime , localSynced = 0 WHERE " +
            "class_id = :classId and student_ID = :studentId and period_id = :periodId")
    void updateStudentEnrollmentLocalVal(int periodId, String studentId, String classId, String inTime, String outTime);



    //Delete All
    @Query("" +
            "DELETE FROM login_table" +
            "")
    void deleteAllClasses();

    //Values
    //Select All
    @Transaction
    @Query("" +
            "SELECT DISTINCT Class_id,Section_id,ClassSectionSynced,last_synced,Class_masters_Online,School_Id,Date_Of_Period,Total_Enrolled_Students, " +
            "Male_Enrolled_Students,Female_Enrolled_Students,OtherGender_Enrolled_Students ,Absent_Count,All_Attendance_Percentage,Present_Student_Count,Absent_Student_Count,Late_Student_Count,Session_Id,Section_Name," +
            "Class_Name,Subject_Name,Teacher_Name,others FROM student_class_enrollment_list_table where School_Id = :schoolId and Session_Id = :sessionId and others = :date GROUP BY  Section_Name"
    )
    LiveData<List<StudentClassSection>> getAllClasses(String schoolId, String sessionId, String date);

    /**
     * For a boolean result Room reads the first column of the first returned row as an int and
     * answers true only when it is non-zero; with no matching row the answer is false. The same
     * rule holds for every boolean lookup in this interface.
     */
    @Query("" +
            "SELECT * FROM student_class_enrollment_list_table " +
            "WHERE Class_id = :classId and Section_id = :sectionId and Date_Of_Period = :date" +
            "")
    boolean checkInDbExists(int classId, String sectionId, String date);

    /**
     * Existence check on the class-section summary table by Class_id alone, so a row for any
     * section or date of the class counts.
     */
    @Query("" +
            "SELECT * FROM student_class_enrollment_by_class_section_table " +
            "WHERE Class_id = :classId" +
            "")
    boolean checkInDbAttendanceSectionClassesExists(String classId);

    /**
     * Both username and password must match; the int password is bound as an integer, while
     * updateLoginpassword writes the same column from a String.
     */
    @Query("" +
            "SELECT * FROM Room_Data_Table_Login WHERE password_iLogin = :password AND  username_iLogin = :id" +
            "")
    boolean checkILoginPasswordExistsInDB(String id, int password);

    /**
     * Lists the distinct Date_Of_Period values among rows whose School_Id is NULL; each emitted
     * StudentClassSection is filled only from that one selected column.
     */
    @Query("" +
            "SELECT DISTINCT Date_Of_Period FROM student_class_enrollment_list_table where School_Id IS NULL" +
            "")
    LiveData<List<StudentClassSection>> getAllClassesForPeriod(String schoolId);


    /**
     * Only username_iLogin is compared, so this tells whether the account exists locally at all,
     * while checkILoginPasswordExistsInDB also requires the password to match.
     */
    @Query("" +
            "SELECT * FROM Room_Data_Table_Login WHERE username_iLogin = :id" +
            "")
    boolean checkILoginExistsInDB(String id, String pass);


    /**
     * Lists classes with ClassSectionSynced = 0 from every school and session stored, since there
     * is no school or session filter; GROUP BY Class_id keeps one row per class, and SQLite fills
     * the other columns from one row of each group.
     */
    @Transaction
    @Query("" +
            "SELECT DISTINCT Class_id,Section_id,ClassSectionSynced,last_synced,School_ID,Class_masters_Online,Date_Of_Period,Total_Enrolled_Students, " +
            "Male_Enrolled_Students,Female_Enrolled_Students,OtherGender_Enrolled_Students ,Absent_Count,All_Attendance_Percentage,Present_Student_Count,Absent_Student_Count,Late_Student_Count,Session_Id,Section_Name," +
            "Class_Name,Subject_Name,Teacher_Name FROM student_class_enrollment_list_table where ClassSectionSynced = 0 GROUP BY  Class_id"
    )
    LiveData<List<StudentClassSection>> getAllClassesMasters();


    /**
     * GROUP BY student_uid keeps one row per student even if the class and session hold several
     * rows for the same id; the columns then come from one of those rows.
     */
    @Transaction
    @Query("" +
            "SELECT DISTINCT * FROM student_enrollment_by_class_section_table WHERE " +
            "School_Id = :schoolId and Class_id = :classId and Session_Id = :sessionId " +
            "GROUP BY student_uid" +
            "")
    LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudentsList(String schoolId, String classId, String sessionId);


    //Get All Present Students
    @Transaction
    @Query("" +
            "SELECT DISTINCT student_enrollment_by_class_section_table.*, student_attendance_list_table.attendance_status, " +
            "student_attendance_list_table.Date FROM student_enrollment_by_class_section_table " +
            "LEFT OUTER JOIN student_attendance_list_table ON student_enrollment_by_class_section_table.student_uid = student_attendance_list_table.student_ID " +
            "WHERE isNew = 0 AND Class_id = :classId and Date = :date  " +
            "GROUP BY student_enrollment_by_class_section_table.student_name " +
            "" +
            "" +
            "")
    LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudentsListLeaves(String classId, String sectionId, String date);




    //Select All Students List
    @Transaction
    @Query( "SELECT DISTINCT student_enrollment_by_class_section_table.*, student_attendance_list_table.attendance_status, " +
            "student_attendance_list_table.Date FROM student_enrollment_by_class_section_table " +
            "LEFT OUTER JOIN student_attendance_list_table ON student_enrollment_by_class_section_table.student_uid = student_attendance_list_table.student_ID " +
            "WHERE isNew = 0 AND Class_id = :classId and Section_id = :sectionId and Date = :date  " +
            "GROUP BY student_enrollment_by_class_section_table.student_name " +
           "")
    LiveData<List<StudentEnrollmentTable>> getAllStudentList(int classId, String sectionId, String sessionId, String date);



    //Get all present List
    @Transaction
    @Query( "SELECT DISTINCT student_enrollment_by_class_section_table.*, student_attendance_list_table.attendance_status, " +
            "student_attendance_list_table.Date FROM student_enrollment_by_class_section_table " +
            "RIGHT JOIN student_attendance_list_table ON student_enrollment_by_class_section_table.student_uid = student_attendance_list_table.student_ID " +
            "WHERE Class_id = :classId and Section_id = :sectionId and Date = :date and attendance_status = 1 " +
            "GROUP BY student_enrollment_by_class_section_table.student_name" +
            "")
    LiveData<List<StudentEnrollmentTable>> getAllStudentListEnrolled(int classId, String sectionId, String date);

    //Get all present List
    @Transaction
    @Query( "SELECT DISTINCT student_enrollment_by_class_section_table.*, student_attendance_list_table.InTime, " +
            "student_attendance_list_table.OutTime, student_attendance_list_table.Date FROM student_enrollment_by_class_section_table " +
            "RIGHT JOIN student_attendance_list_table ON student_enrollment_by_class_section_table.student_uid = student_attendance_list_table.student_ID " +
            "WHERE Class_id = :classId and Section_id = :sectionId and Session_Id = :sessionId and Date = :date and " +
            "attendance_status = 1 " +
            "GROUP BY student_enrollment_by_class_section_table.student_name" +
            "")
    LiveData<List<StudentEnrollmentTable>> getAllPresentAttendanceStudentList(int classId, String sectionId, String sessionId, String date);


    //Get all absent List
    @Transaction
    @Query( "SELECT DISTINCT student_enrollment_by_class_section_table.*, student_attendance_list_table.attendance_status, " +
            "student_attendance_list_table.Date FROM student_enrollment_by_class_section_table " +
            "RIGHT JOIN student_attendance_list_table ON student_enrollment_by_class_section_table.student_uid = student_attendance_list_table.student_ID " +
            "WHERE Class_id = :classId and Date = :date and attendance_status = 0 " +
            "GROUP BY student_enrollment_by_class_section_table.student_name" +
            "")
    LiveData<List<StudentEnrollmentTable>> getAllTwinEnrolledLocal(int classId, String date);

    /**
     * The RIGHT JOIN starts from attendance rows and joins enrolment rows by student id, then the
     * WHERE clause keeps students of one class, section and session with an attendance row dated
     * :date and localSynced not 0, the complement of what getAllEnrolledList lists.
     */
    @Transaction
    @Query( "SELECT DISTINCT student_enrollment_by_class_section_table.*, student_attendance_list_table.attendance_status, " +
            "student_attendance_list_table.Date FROM student_enrollment_by_class_section_table " +
            "RIGHT JOIN student_attendance_list_table ON student_enrollment_by_class_section_table.student_uid = student_attendance_list_table.student_ID " +
            "WHERE Class_id = :classId and Section_id = :sectionId and Session_Id = :sessionId and Date = :date and " +
            "student_enrollment_by_class_section_table.localSynced != 0  " +
            "GROUP BY student_enrollment_by_class_section_table.student_name" +
            "")
    LiveData<List<StudentEnrollmentTable>> getAllEnrolledLocal(String classId, String sectionId, String sessionId, String date);


    //Enrolled Students
    @Transaction
    @Query("" +
            "SELECT DISTINCT * FROM student_enrollment_by_class_section_table where Class_id = :classId and Section_id = :sectionId and Session_Id = :sessionId" +
            "")
    LiveData<List<StudentEnrollmentTable>> getAllTotalEnrolledStudents(String classId, String sectionId, String sessionId);

    //Enrolled Students
    @Transaction
    @Query("" +
            "SELECT DISTINCT * FROM student_enrollment_by_class_section_table where localSynced = 0" +
            "")
    LiveData<List<StudentEnrollmentTable>> getAllEnrolledList(String schoolId, String sessionId);

    //Enrolled Students
    @Transaction
    @Query("" +
            "SELECT * FROM student_enrollment_by_class_section_table WHERE student_uid = :studentUId" +
            "")
    LiveData<StudentEnrollmentTable> getStudentByUUid(String studentUId);

    //Enrolled Students
    @Transaction
    @Query("" +
            "SELECT DISTINCT School_Id, Session_Id,  MIN(Year_of_joiningDate_of_joining) as firstDate, MAX(Year_of_joiningDate_of_joining) as lastDate " +
            "FROM student_enrollment_by_class_section_table " +
            "where School_Id = :schoolId" +
            "")
    LiveData<QueryResult> getMinMaxDate(String schoolId);


    //Class Enrolled Table
    @Query("SELECT * FROM login_table WHERE Login_ID = :id AND Password = :pass")
    LiveData<LoginTable> geCurrentLogin(final String id, final String pass);

    /**
     * Room's LiveData for a single object emits null while no row has this username and emits
     * again after insertLoginTable or updateLoginpassword changes the table.
     */
    @Query("SELECT * FROM Room_Data_Table_Login WHERE username_iLogin = :id")
    LiveData<LoginTableLocal> getLoginDetails(final String id);

    /**
     * Joins attendance rows of one class and date to enrolment rows by class and section, not by
     * student, so 30 attendance rows and 30 enrolled students in that section give 900 joined
     * rows; DISTINCT removes only rows identical in every column.
     */
    @Transaction
    @Query( "SELECT DISTINCT student_enrollment_by_class_section_table.*, student_attendance_list_table.attendance_status,* " +
            "FROM student_attendance_list_table " +
            "LEFT OUTER JOIN student_enrollment_by_class_section_table ON student_enrollment_by_class_section_table.Class_id = student_attendance_list_table.class_id AND " +
            "student_enrollment_by_class_section_table.Section_id = student_attendance_list_table.section_id " +
            "Where student_attendance_list_table.Date = :date " +
            "and student_attendance_list_table.class_id = :classId" +
            "")
    LiveData<List<StudentAttendanceListTable>> getAllAttendanceStudentListClone(int classId, String date);
 



    /**
     * The inner join on class id alone pairs every attendance row with every enrolment row of the
     * same class, with no date, section or student filter; a class with no enrolment rows
     * contributes nothing.
     */
    @Transaction
    @Query("" +
            "SELECT DISTINCT student_enrollment_by_class_section_table.*, " +
            "student_attendance_list_table.* FROM student_attendance_list_table " +
            "Inner Join student_enrollment_by_class_section_table ON student_enrollment_by_class_section_table.Class_id = student_attendance_list_table.class_id" +
            "")
    LiveData<List<StudentAttendanceClassSection>> getAllSubjects();



    /**
     * Selects columns of student_class_enrollment_by_class_section_table, the only table
     * named in the FROM clause.
     */
    @Transaction
    @Query( "SELECT DISTINCT student_class_enrollment_by_class_section_table.Class_id,student_class_enrollment_by_class_section_table.Section_id," +
            " student_class_enrollment_by_class_section_table.Total_Enrolled_Students, student_class_enrollment_by_class_section_table.ClassSectionSynced" +
            " FROM student_class_enrollment_by_class_section_table" +
            ""
    )
    LiveData<List<Classes>> getAllAttendanceClassSection();


    /**
     * Returns every enrolment row stored, for all schools, sessions and classes; DISTINCT * drops
     * only rows identical in every column.
     */
    @Transaction
    @Query( "" +
            "SELECT DISTINCT * FROM student_enrollment_by_class_section_table"
    )
    LiveData<List<StudentEnrollmentTable>> getAllStudentsList(String school);



    /**
     * Only Class_id is matched, so when the class has several sections Room emits the first
     * returned row, and null when the class has no summary row.
     */
    @Transaction
    @Query( "SELECT DISTINCT student_class_enrollment_by_class_section_table.Class_id, student_class_enrollment_by_class_section_table.Section_id," +
            " student_class_enrollment_by_class_section_table.Total_Enrolled_Students, student_class_enrollment_by_class_section_table.ClassSectionSynced" +
            " FROM student_class_enrollment_by_class_section_table WHERE student_class_enrollment_by_class_section_table.Class_id = :classId" +
            ""
    )
    LiveData<StudentClassSection> getIsAIModeEnabled(int classId, String sectionId);



    //Dat Files
    @Query("" +
            "UPDATE app_config_table SET " +
            "is_dat_group_file_present = :status , App_Var_1 = :timeStamp WHERE " +
            "Class_Id = :classId and Section_Id = :sectionId and others = :date" +
            "")
    void updateTimeStamp(String classId, String sectionId, String status, String timeStamp, String date);

    //Dat Files
    @Query("" +
            "UPDATE app_config_table SET " +
            "is_dat_group_file_present = :status , App_Var_1 = :timeStamp WHERE " +
            "Class_Id = :classId and Section_Id = :sectionId and others = :date" +
            "")
    void updateDat(String classId, String sectionId, String date, String status, String timeStamp);

    //Image Files
    @Query("" +
            "UPDATE app_config_table SET " +
            "photo = :photo , App_Var_1 = :timeStamp WHERE " +
            "Class_Id = :classId and Section_Id = :sectionId and others = :date" +
            "")
    void updateImage(String classId, String sectionId, String date, String photo, String timeStamp);


    //Dat Files
    @Query("" +
            "select App_Var_1 FROM app_config_table WHERE " +
            "Class_Id = :classId" +
            "")
    String getIsPresent(long classId, int sectionId);


    //Dat Files
    @Query("" +
            "select App_Var_1 FROM app_config_table WHERE " +
            "Class_Id = :studentID" +
            "")
    String getStudentAttendanceTimeRecord(String studentID, int sectionId);


    //Dat Files
    @Query("" +
            "select is_dat_group_file_present FROM app_config_table WHERE " +
            "Class_Id = :classId and Section_Id = :sectionId" +
            "")
    String getDatObject(String classId, int sectionId);


    //Is Student Present Status
    @Query("" +
            "select * FROM student_enrollment_by_class_section_table WHERE " +
            "student_uid = :classId and local_period_id = :periodId" +
            "")
    int getIsStudentPresent(String classId, int periodId);


    //Dat Files
    @Query("" +
            "select localAttendancePercentage FROM student_enrollment_by_class_section_table WHERE " +
            "student_uid = :classId and isNew = :timeStamp" +
            "")
    String getOutTime(long classId, int timeStamp);



    //Dat Files
    @Query("" +
            "select localAttendancePercentage FROM student_enrollment_by_class_section_table WHERE " +
            "student_uid = :classId and isNew = :timeStamp" +
            "")
    String getInTime(long classId, int timeStamp);


    /**
     * Matches the student row by student_uid against the int classId and by localSynced equal to
     * :outTime, and writes that same :outTime into isNew; when no row meets both conditions
     * nothing changes.
     */
    @Query("UPDATE student_enrollment_by_class_section_table SET " +
            "localAttendancePercentage = :timeStamp , " +
            "isNew = :outTime WHERE " +
            "student_uid = :classId and localSynced = :outTime" +
            "")
    void updateStaffEnrollmentLocalVal(int classId, String timeStamp, long isNew, String outTime, String status);

    //Dat Files
    @Query("" +
            "UPDATE app_config_table SET " +
            "App_Var_1 = :timeStamp WHERE " +
            "Class_Id = :classId and Section_Id = :sectionId" +
            "")
    void updateGroupDat(String classId, String sectionId, String timeStamp);

    //Staff Dat Files
    @Query("" +
            "UPDATE staff_enrollment_by_school_table SET " +
            "is_dat_group_file_present = :timeStamp WHERE " +
            "node_id = :staffId" +
            "")
    void updateGroupDatStaff(String staffId, String timeStamp);


    //Get Staff Dat
    @Query("" +
            "select is_dat_group_file_present FROM staff_enrollment_by_school_table WHERE " +
            "node_id = :staffId and is_local = :date" +
            "")
    String getStaffDatObject(String staffId, int date);

    /**
     * The two OR branches together accept every synced value except NULL, so any transaction of
     * the staff member with a non-null synced satisfies the filter; the result then follows the
     * first-column rule described at checkInDbExists.
     */
    @Query("" +
            "select * FROM staff_attendance_transaction_table WHERE " +
            "(staff_id = :staffId and synced = :checkIn)" +
            " or" +
            " (staff_id = :staffId and synced != :checkIn)" +
            "")
    boolean checkInDbStaffRecordTimeStampExists(String staffId, long checkIn, String checkOut, int transactionTABLE, int staffId1);

    /**
     * Requires a row in table_attendance_transaction_table matching all five values at once,
     * student, InTime, class, section and login; a difference in any one of them makes the answer
     * false.
     */
    @Query("" +
            "select * FROM table_attendance_transaction_table WHERE " +
            "student_Id = :studentId and InTime = :checkIn and class_ID = :classId and " +
            "section_Id = :sectionId and loginId = :loginId" +
            "")
    boolean checkInDbStudentRecordTimeStampExists(String studentId, String checkIn, int classId, int sectionId, int loginId);

    /**
     * A row matches when its Date equals :date, or when its Date differs and its id is not
     * :checkIn; with rows of ids 1 and 2 and checkIn 1, row 2 matches whatever its Date. The
     * trailing empty strings add nothing to the SQL.
     */
    @Query("" +
            "select * FROM staff_attendance_transaction_table WHERE " +
            "Date = :date or " +
            "(Date != :date and " +
            "id != :checkIn) " +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            ""

            )
    boolean checkInDbStaffRecordExistsInDbExists(long checkIn, int date, int checkOut);


    /**
     * Queries the staff transaction table by id, date_calendar and an access value different from
     * :access; the backticks make SQLite read access as a column identifier.
     */
    @Query("" +
            "select * FROM staff_attendance_transaction_table WHERE " +
            "id = :checkIn and date_calendar = :date and `access` != :access" +
            "")
    boolean checkInStudentAttendanceRecordExistsInDb(String checkIn, String date, String access);

    /**
     * Room returns null for a String query with no rows, so the caller gets null both when no
     * staff row has this time_stamp and others pair and when the stored column is NULL.
     */
    @Query("" +
            "select is_dat_group_file_present FROM staff_enrollment_by_school_table WHERE " +
            "time_stamp = :classId and others = :date" +
            "")
    String getStaffDatObjectTimestamp(String classId, String date);

    /**
     * Returns photo_staff for the staff row whose node_id and is_local both match, or null when
     * none does; updateStaffImage writes the same column under the same two conditions.
     */
    @Query("" +
            "select photo_staff FROM staff_enrollment_by_school_table WHERE " +
            "node_id = :classId and is_local = :sectionId" +
            "")
    String getStaffImageObject(String classId, int sectionId);


    //Update Date
    @Query("UPDATE staff_enrollment_by_school_table SET " +
            "is_dat_group_file_present = :checkIn " +
            "WHERE node_id = :staffId and others = :checkOut" +
            "")
    void updateStaffDat(String staffId, String checkOut, String checkIn, long date);

    //Update Date
    @Query("UPDATE staff_enrollment_by_school_table SET " +
            "photo_staff = :userId, localAttendancePercentage = :localSynced , " +
            "localSynced = 0 WHERE " +
            "node_id = :staffId and is_local = :date" +
            "")
    void updateStaffImage(String staffId, String userId, String localSynced, long date);



    //Get Staff Dat
    @Query("" +
            "select is_dat_group_file_present FROM app_config_table WHERE " +
            "Class_Id = :classId and Section_Id = :sectionId and others = :date" +
            "")
    boolean getGroupDatExistsInDB(String classId, String sectionId, String date);



    //Get Staff Dat
    @Query("" +
            "select count(*), is_dat_group_file_present FROM app_config_table WHERE " +
            "Class_Id = :classId and Section_Id = :sectionId" +
            "")
    boolean getGroupDatExistsInDBStaff(String classId, String sectionId);

    //Get Staff Dat
    @Query("" +
            "select photo FROM app_config_table WHERE " +
            "Class_Id = :classId and Section_Id = :sectionId" +
            "")
    String getImageObject(String classId, int sectionId);


    //Update Login Password
    @Transaction
    @Query("" +
            "UPDATE Room_Data_Table_Login SET password_iLogin = :pass " +
            "WHERE username_iLogin = :id" +
            "")
    int updateLoginpassword(String id, String pass, String email);

    //Check in Transaction Database
    @Query("" +
            "select * FROM table_attendance_transaction_table WHERE " +
            "InTime = :checkIn" +
            "")
    boolean checkInDbAttendanceTransactionExists(String checkIn);

    //Check in Transaction Database
    @Query("" +
            "select * FROM table_attendance_transaction_table WHERE " +
            "InTime = :checkIn and student_Id = :studentId and " +
            "class_ID = :classId and loginId = :loginId" +
            "")
    boolean checkInDbStudentAttendanceExists(String checkIn, int studentId, int classId, int loginId);

    /**
     * Existence check on the attendance list for any date of the class, using the first-column
     * rule described at checkInDbExists.
     */
    @Query("" +
            "select * FROM student_attendance_list_table WHERE " +
            "class_id = :classId" +
            "")
    boolean checkInDbStudentAttendanceClassesExists(String classId);

    /**
     * Both student_ID and Date must match, and Date is compared as text, so the date must be
     * passed in the same string form that was stored when the row was inserted.
     */
    @Query("" +
            "select * FROM student_attendance_list_table WHERE " +
            "student_ID = :studentId and Date = :date" +
            "")
    boolean checkInDbStudentAttendanceListExists(String studentId, String date);

    /**
     * Emits every row of period_table in no guaranteed order, as there is no ORDER BY, and emits
     * again after insertPeriodTable, updatePeriodTable or updateSyncPeriodTable changes the table.
     */
    @Query("" +
            "select * from period_table " +
            "")
    LiveData<List<PeriodTable>> getAllPeriods(int periodId);

    //GetTransactionList
    @Transaction
    @Query("" +
            "select * from table_attendance_transaction_table Order By uid ASC" +
            "")
    LiveData<List<StudentAttendanceTransactionTable>> getAllStudentAttendanceTransaction(String imei);

    //GetTransactionList
    @Transaction
    @Query("" +
            "select * from staff_attendance_transaction_table order By uid ASC" +
            "")
    LiveData<List<StaffAttendanceTransactionTable>> getAllStaffTransactionList(String date);


    //GetTransactionList
    @Transaction
    @Query("" +
            "select * from staff_attendance_transaction_table WHERE " +
            "school_Id = :schoolId Order By uid ASC" +
            "")
    LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransactionList(String schoolId, int periodId);

    //GetTransactionList
    @Transaction
    @Query("" +
            "select * from staff_attendance_transaction_table WHERE " +
            "staff_Id = :staffId Order By uid ASC" +
            "")
    LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransactionListPeer(String staffId, int periodId);

    //GetTransactionList
    @Transaction
    @Query("" +
            "select * from staff_attendance_transaction_table WHERE " +
            "synced = :synced" +
            "")
    LiveData<List<StaffAttendanceTransactionTable>> getAllPendingStaffTransactionList(boolean synced);

    //GetTransactionList
    @Transaction
    @Query("" +
            "select * from staff_attendance_transaction_table WHERE " +
            "school_Id = :schoolId and synced = :synced" +
            "")
    LiveData<List<StaffAttendanceTransactionTable>> getAllPendingSchoolStaffDataTransactionList(String schoolId, boolean synced);

    //GetTransactionList - Inner join
    @Transaction
    @Query("" +
            "select * from table_attendance_transaction_table " +
            "Inner Join table_attendance_list_table " +
            "ON table_attendance_transaction_table.student_Id = table_attendance_list_table.student_ID GROUP BY InTime ORDER BY loginId" +
            "")
    LiveData<List<StudentAttendanceTransactionTable>> getAllStaffAttendanceTransactionFromSchool(String schoolId);

    //GetTransactionList
    @Transaction
    @Query("" +
            "select * from student_attendance_transaction_table " +
            "WHERE student_Id = :classId" +
            " order By InTime DESC" +
            "")
    LiveData<List<StudentAttendanceTransactionTable>> getAllStudentAttendanceTransactionFromClasses(String classId, String sectionId);


    //Staff Absentess
    @Transaction
    @Query(" " +
            "select * from staff_attendance_transaction_table " +
            "Inner Join staff_enrollment_by_school_table " +
            "ON staff_attendance_transaction_table.staff_id = staff_enrollment_by_school_table.node_id and staff_attendance_transaction_table.Date = :startDate" +
            "")
    LiveData<List<StaffEnrollmentTable>> getstaffAbsentessInTime(String startDate, String endDate, String date, String staffId, long periodId);

    //Staff Absentess
    @Transaction
    @Query(" " +
            "select * from staff_enrollment_by_school_table WHERE " +
            "School_Id = :schoolId and node_id NOT IN " +
            "(select staff_id from staff_attendance_transaction_table WHERE Date = :date)" +
            "")
    LiveData<List<StaffEnrollmentTable>> getStaffAbsentess(String date, int schoolId, String sessionId, String staffId);



    @Delete
    void deleteStaffAttendanceTransaction(StudentAttendanceTransactionTable table);

    /**
     * Same primary-key delete on the student transaction entity; deleteAllAttendanceTransaction
     * below empties table_attendance_transaction_table in one statement instead.
     */
    @Delete
    void deleteAttendanceTransaction(StudentAttendanceTransactionTable table);

    //Delete Query
    @Query("" +
            "DELETE FROM table_attendance_transaction_table" +
            "")
    void deleteAllAttendanceTransaction();

    //Staff Attendance
    @Transaction
    @Query(" " +
            "SELECT DISTINCT * FROM staff_enrollment_by_school_table WHERE " +
            "node_id = :startDate" +
            "")
    LiveData<StaffEnrollmentTable> getAllEnrolledPeerStaffAttendanceMemebers(String startDate);
    

    /**
     * This and the next three queries run the same SQL, filtering only by School_Id, so for the
     * same school id they emit the same rows.
     */
    @Transaction
    @Query(" " +
            "SELECT DISTINCT * FROM staff_enrollment_by_school_table WHERE " +
            "School_Id = :schoolId" +
            "")
    LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffMembers(String schoolId, String sessionId, String date, String staffId);


    /**
     * Same school filter as getAllEnrolledStaffMembers; DISTINCT * removes only rows identical in
     * every column.
     */
    @Transaction
    @Query(" " +
            "SELECT DISTINCT * FROM staff_enrollment_by_school_table WHERE " +
            "School_Id = :schoolId" +
            "")
    
    LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffAttendanceMemebers(String schoolId, String sessionId, String date);


    /**
     * Identical statement again; its LiveData re-emits whenever staff_enrollment_by_school_table
     * changes, for example after updateStaffEnrollOffline or updateStaffImage.
     */
    @Transaction
    @Query(" " +
            "SELECT DISTINCT * FROM staff_enrollment_by_school_table WHERE " +
            "School_Id = :schoolId" +
            "")
    
    LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffMembersList(String schoolId, String sessionId, String date);

    /**
     * Identical school filter, with the school id as its only parameter.
     */
    @Transaction
    @Query(" " +
            "SELECT DISTINCT * FROM staff_enrollment_by_school_table WHERE " +
            "School_Id = :schoolId" +
            "")
    
    LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffMembersSchools(String schoolId);

    /**
     * Every staff row for all schools, with no filter and no ordering.
     */
    @Transaction
    @Query(" " +
            "SELECT DISTINCT * FROM staff_enrollment_by_school_table" +
            "")
    LiveData<List<StaffEnrollmentTable>> getAllStaffMembers();

    /**
     * count(*) always yields exactly one row, so a school without staff gives a count of 0 rather
     * than null; the alias count lets Room map the column by name onto StaffQueryCount.
     */
    @Query("" +
            "SELECT count(*) count FROM staff_enrollment_by_school_table WHERE " +
            "School_Id = :schoolId" +
            "")
    LiveData<StaffQueryCount> getStaffCount(int schoolId);

    
    /**
     * School, session and Date_Of_Period must all match exactly, so a date passed in a different
     * text form produces an empty list.
     */
    @Transaction
    @Query("" +
            "SELECT DISTINCT * FROM staff_enrollment_by_school_table WHERE " +
            "School_Id = :schoolId and Session_Id = :sessionId and Date_Of_Period = :date" +
            "")
    LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffListDataLeaves(String schoolId, String sessionId, String date);


    /**
     * Room binds the boolean as 1 or 0 into sync_type of student_attendance_transaction_table, on
     * the row whose id equals the int passed as schoolId.
     */
    @Query("" +
            "UPDATE student_attendance_transaction_table SET " +
            "sync_type = :amount " +
            "WHERE " +
            "id = :schoolId" +
            "")
    void updateStaffAttendanceSync(boolean amount, int schoolId);


    //Update Staff Enrollment
    @Query("" +
            "UPDATE staff_enrollment_by_school_table SET " +
            "contact_number = :phone , photo_staff = :photo , localSynced = 0 " +
            "WHERE node_id = :staffId" +
            "")
    void updateStaffEnrollOffline(String staffId, String name, String email, String phone, String address, String photo,
                                  int schoolId, String designation, String gender);

    //Update Staff Enrollment
    @Query("" +
            "UPDATE staff_enrollment_by_school_table SET " +
            "contact_number = :phone , photo_staff = :photo , localSynced = :synced " +
            "WHERE node_id = :staffId" +
            "")
    void updateStaffEnrollOffline(String staffId, String name, String email, String phone, String address, String photo,
                                  int schoolId, String designation, String gender, boolean synced);

    //Update Staff Enrollment
    @Query("" +
            "UPDATE staff_enrollment_by_school_table SET " +
            "contact_number = :phone , photo_staff = :photo , time_stamp = :timeStamp " +
            "WHERE node_id = :staffId" +
            "")
    void updateStaffEnrollment(String staffId, String name, long timeStamp, String email, String phone, String address,
                               String photo, String designation, String gender, long dateOfBirth, String bloodGroup,
                               String category, String qualification, String subject, String status, long dateOfJoining,
                               String schoolId, String sessionId, String schoolName, String sessionName, String remarks,
                               String periodId);


    //Update Transactions
    @Transaction
    @Query("" +
            "update staff_attendance_transaction_table SET synced = 1" +
            " WHERE " +
            "store_Id = :meritId and store_id = :mobileNo" +
            "")
    void updateStaffAttendanceOffline(String meritId, String timeStamp, String inTime, String mobileNo, String isSync, String date);

    //Delete Query
    @Query("" +
            "DELETE FROM staff_attendance_transaction_table" +
            "")
    void deleteAllStaff();


    //Dat Files
    @Query("" +
            "update APP_CONFIG_TABLE SET " +
            "App_Var_1 = :timeStamp" +
            " WHERE " +
            "Class_Id = :classId and Section_Id = :sectionId" +
            "")
    void getUpdatedGroupDat(final String classId, final long sectionId, final String timeStamp);


    //Update Transactions
    @Query("" +
            "UPDATE staff_attendance_transaction_table SET store_id = :initialStartPeriod" +
            " WHERE " +
            "time_stamp = :id and Date = :currentPeriod" +
            "")
    int ReserStaffAttendance(final Long id, final String currentPeriod, final String initialStartPeriod);


    //delete Student Table
    @Query("" +
            "delete from table_student WHERE " +
            "uid != 65534 AND " +
            "VerifyBit = 0" +
            "")
    void deleteAllStudentTable();


}
