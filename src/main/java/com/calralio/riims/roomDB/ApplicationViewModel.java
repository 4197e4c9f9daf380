/*
 * Gives screens one entry point to the app's local attendance, enrollment and login data. Every
 * method except the constructor forwards its arguments, in the same order, to a single call on one
 * AppicationRepository and returns that call's result. Queries come back in two shapes: LiveData,
 * which callers observe and which delivers rows later, and plain boolean, String or int values,
 * which the caller gets straight from the call. The insert methods return nothing, so a caller
 * cannot tell from the call itself whether a row was written. No call order is required beyond
 * construction, which builds the repository.
 */
package com.calralio.riims.roomDB;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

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

/**
 * As an AndroidViewModel it receives the Application rather than an Activity. The repository it
 * builds therefore gets an application-wide context and lives as long as this ViewModel, surviving
 * configuration changes of the screen that holds it.
 */
public class ApplicationViewModel extends AndroidViewModel {
    /**
     * Assigned once in the constructor and shared by every method afterwards; nothing reassigns
     * it.
     */
    private AppicationRepository mRepository;


    private LiveData<List<LoginTableLocal>> mAllLoginTable;

    public ApplicationViewModel(Application application) {
        super(application);
        // Built per ViewModel instance, so two screens with separate ViewModel owners each get
        // their own repository object.
        mRepository = new AppicationRepository(application);
    }

    public LiveData<List<StudentAttendanceTransactionTable>> getAllAttendanceTransaction(String schoolId) {
        return mRepository.getAllStudentAttendanceTransaction(schoolId);
    }

    public LiveData<List<StudentClassSection>> getAllClassMasters() {
        return mRepository.getAllClassesMasters();
    }

    /**
     * Shares its repository query with getAllEnrolledPeerAttendanceList; here the third argument
     * is a staff type.
     */
    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledAttendanceList(String schoolId, String roleId, String staffType) {
        return mRepository.getAllEnrolledStaffAttendanceMemebers(schoolId, roleId, staffType);
    }

    /**
     * Reuses getAllEnrolledStaffAttendanceMemebers, the same query behind
     * getAllEnrolledAttendanceList, with relatedSchool as its third argument.
     */
    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledPeerAttendanceList(String schoolId, String roleId, String relatedSchool) {
        return mRepository.getAllEnrolledStaffAttendanceMemebers(schoolId, roleId, relatedSchool);
    }

    /**
     * No-argument overload; the four-argument getAllEnrolledStaffList filters by school, district,
     * staff type and mapped school through a different repository method.
     */
    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffList() {
        return mRepository.getAllStaffMemebers();
    }

    /**
     * Takes the same three arguments as getAllEnrolledStaffListDataLeaves but uses its own
     * repository query. isSynced and status are Strings here, while other methods take sync state
     * as a boolean or an int.
     */
    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffListData(String staffId, String isSynced, String status) {
        return mRepository.getAllEnrolledStaffMemebersList(staffId, isSynced, status);
    }

    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffListDataLeaves(String staffId, String isSynced, String status) {
        return mRepository.getAllEnrolledStaffListDataLeaves(staffId, isSynced, status);
    }

    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffListSchools(String employeeId) {
        return mRepository.getAllEnrolledStaffListSchools(employeeId);
    }

    /**
     * Four String filters are passed through unchanged; any filtering of empty or null values is
     * left to the repository.
     */
    public LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudents(String schoolId, String roleId, String classCode, String isSynced) {
        return mRepository.getAllEnrolledStudents(schoolId, roleId, classCode, isSynced);
    }

    public LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudentsList(String schoolId, String classCode, String sectionCode) {
        return mRepository.getAllEnrolledStudentsList(schoolId, classCode, sectionCode);
    }

    public LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudentsListLeaves(String schoolId, String classCode, String sectionCode) {
        return mRepository.getAllEnrolledStudentsListLeaves(schoolId, classCode, sectionCode);
    }

    /**
     * Emits a single LoginTableLocal for userName rather than a list. The value is whatever row
     * the repository finds.
     */
    public LiveData<LoginTableLocal> getAllLogins(String userName) {
        return mRepository.getAllLogins(userName);
    }

    /**
     * isSynced is a boolean here, while getAllStaffAttendanceTransaction(String, int) takes it as
     * an int and other queries as a String. Callers must match the type each method expects.
     */
    public LiveData<List<StaffAttendanceTransactionTable>> getAllPendingSchoolStaffDataTransactionList(String schoolId, boolean isSynced) {
        return mRepository.getAllPendingSchoolStaffDataTransactionList(schoolId, isSynced);
    }
    public LiveData<List<PeriodTable>> getAllPeriodList(int role_id) {
        return mRepository.getAllPeriods(role_id);
    }


    /**
     * Overload keyed only on sync state, unlike the (String, int) version, which also takes an id;
     * both return staff transaction rows.
     */
    public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransaction(boolean isSynced) {
        return mRepository.getAllPendingStaffDataTransactionList(isSynced);
    }

    /**
     * Returns StudentAttendanceTransactionTable rows looked up by studentId, the same row type
     * that getAllAttendanceTransaction returns.
     */
    public LiveData<List<StudentAttendanceTransactionTable>> getAllStaffAttendanceTransactionFromSchool(String studentId) {
        return mRepository.getAllStaffAttendanceTransactionFromSchool(studentId);
    }

    public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransactionPeer(String studentId, int isSynced) {
        return mRepository.getAllStaffAttendanceTransactionListPeer(studentId, isSynced);
    }


    public LiveData<List<StudentAttendanceTransactionTable>> getAllStudentAttendanceTransactionFromClasses(String classId, String sectionId) {
        return mRepository.getAllStudentAttendanceTransactionFromClasses(classId, sectionId);
    }

    /**
     * classId is an int here, while most other student queries take class codes and ids as
     * Strings.
     */
    public LiveData<List<StudentEnrollmentTable>> getAllStudents(int classId, String enrolled_id, String verification, String isSynced) {
        return mRepository.getAllStudentList(classId, enrolled_id, verification, isSynced);
    }

    /**
     * enrolled_id_student is an int but sectionId and schoolId are Strings, so callers convert ids
     * to the type each method wants.
     */
    public LiveData<List<StudentEnrollmentTable>> getAllStudentsEnrolled(int enrolled_id_student, String sectionId, String schoolId) {
        return mRepository.getAllStudentListEnrolled(enrolled_id_student, sectionId, schoolId);
    }

    public LiveData<List<StudentEnrollmentTable>> getAllStudentsList(String studentId) {
        return mRepository.getAllStudentsList(studentId);
    }

    public LiveData<List<StudentAttendanceClassSection>> getAllSubjects() {
        return mRepository.getAllSubjects();
    }


    public LiveData<List<StudentEnrollmentTable>> getAllTotalEnrolledStudents(String admission_no, String classId, String sectionId) {
        return mRepository.getAllTotalEnrolledStudents(admission_no, classId, sectionId);
    }

    /**
     * Matches on an int enrolled id and a date-of-birth String; the format dob must be in is set
     * by the stored rows, not checked here.
     */
    public LiveData<List<StudentEnrollmentTable>> getAllTwinEnrolledStudents(int enrolled_id, String dob) {
        return mRepository.getAllTwinEnrolledStudents(enrolled_id, dob);
    }


    public LiveData<List<Classes>> getAttendanceClassSection() {
        return mRepository.getAllAttendanceClassSection();
    }


    /**
     * Returns a boolean directly rather than LiveData, so the calling thread waits for the
     * repository lookup to finish before it gets the answer.
     */
    public boolean getAttendanceRecordExistsInDb(String date) {
        return mRepository.getAttendanceRecordExistence(date);
    }

    public boolean getClassRecordExistsInDb(String s) {
        return mRepository.getInDbAttendanceClassExistence(s);
    }


    public LiveData<List<StudentClassSection>> getClassSection(String classCode, String sectionCode, String schoolId) {
        return mRepository.getAllClasses(classCode, sectionCode, schoolId);
    }

    /**
     * getDatObject and getImageObject take the same (studentId, studentStrengthTotal) pair and
     * return Strings. The int is forwarded unchanged; only the repository decides its meaning.
     */
    public String getDatObject(String studentId, int studentStrengthTotal) {
        return mRepository.getDatObject(studentId, studentStrengthTotal);
    }

    public LiveData<StaffEnrollmentTable> getEnrolledPeerEmployee(String enrolled_id) {
        return mRepository.getAllEnrolledPeerStaffAttendanceMemebers(enrolled_id);
    }

    /**
     * getGroupDatExistance and getGroupDatExistsInDBStaff both answer synchronously. One keys on
     * class, section and school, the other on an entry date and an employee.
     */
    public boolean getGroupDatExistance(String classCode, String sectionCode, String schoolId) {
        return mRepository.getGroupDatExistsInDB(classCode, sectionCode, schoolId);
    }

    public boolean getGroupDatExistsInDBStaff(String entryDate, String employeeId) {
        return mRepository.getGroupDatExistsInDBStaff(entryDate, employeeId);
    }

    public String getImageObject(String studentId, int studentStrengthTotal) {
        return mRepository.getImageObject(studentId, studentStrengthTotal);
    }

    /**
     * getInTime, getOutTime and getIsPresent take the same (long timestamp, int studentId) pair,
     * and each makes its own repository call, so reading all three means three separate lookups.
     */
    public String getInTime(long timestamp, int studentId) {
        return mRepository.getInTime(timestamp,studentId);
    }

    /**
     * classCode is an int here but sectionCode a String. The LiveData carries one
     * StudentClassSection row, whose fields the caller reads.
     */
    public LiveData<StudentClassSection> getIsAIModeEnabled(int classCode, String sectionCode) {
        return mRepository.getIsAIModeEnabled(classCode, sectionCode);
    }

    public String getIsPresent(long timestamp, int studentId) {
        return mRepository.getIsPresent(timestamp,studentId);
    }

    /**
     * Returns an int rather than a boolean; its values are whatever the repository query yields
     * for studentId and periodId.
     */
    public int getIsStudentPresent(String studentId, int periodId) {
        return mRepository.getIsStudentPresent(studentId,periodId);
    }

    /**
     * Emits a LoginTable for the given credentials. getLoginExistsInDB takes the same pair but
     * answers synchronously with a boolean.
     */
    public LiveData<LoginTable> getLoginDetails(String userName, String password) {
        return mRepository.getCurrentLogindetails(userName, password);
    }

    public boolean getLoginExistsInDB(String userName, String password) {
        return mRepository.getLoginExistsInDB(userName, password);
    }


    /**
     * isPasswordUpdated is an int, matching the type of LoginTable's is_password_updated field.
     */
    public boolean getLoginPasswordExistsInDB(String password, int isPasswordUpdated) {
        return mRepository.getLoginPasswordExistsInDB(password, isPasswordUpdated);
    }

    /**
     * Emits one QueryResult for the given sync state, which is passed as a String.
     */
    public LiveData<QueryResult> getMinMaxDate(String isSynced) {
        return mRepository.getMinMaxDate(isSynced);
    }

    public String getOutTime(long timestamp, int studentId) {
        return mRepository.getOutTime(timestamp,studentId);
    }

    public LiveData<List<StudentEnrollmentTable>> getPresentStudentsAttendance(int classId, String isSynced, String schoolId, String employeeId) {
        return mRepository.getAllPresentAttendanceStudentList(classId, isSynced, schoolId, employeeId);
    }

    public boolean getRecordExistsInDb(int schoolId, String entryDate, String employeeId) {
        return mRepository.getInDbExistence(schoolId, entryDate, employeeId);
    }

    /**
     * Emits a StaffQueryCount whose attendedCount and totalStaff the caller compares; for example,
     * 12 and 40 mean 12 of 40 staff attended.
     */
    public LiveData<StaffQueryCount> getStaffCount(int employeeId) {
        return mRepository.getStaffCount(employeeId);

    }

    public String getStaffDatObject(String employeeId, int isPresent) {
        return mRepository.getStaffDatObject(employeeId, isPresent);
    }

    public String getStaffDatObjectTimestamp(String employeeId, String entryDate) {
        return mRepository.getStaffDatObjectTimestamp(employeeId, entryDate);
    }

    public String getStaffImageObject(String employeeId, int isPresent) {
        return mRepository.getStaffImageObject(employeeId, isPresent);
    }

    /**
     * The long timestamp and int timeStamp are forwarded in the same positions. Passing them in
     * the wrong order fails to compile only when a long value lands in the int slot.
     */
    public boolean getStaffRecordExistsInDb(long timestamp, int employeeId, int timeStamp) {

        return mRepository.getStaffRecordExistsInDb(timestamp, employeeId,timeStamp);
    }

    /**
     * Related values arrive in mixed types: employeeId and isSynced as Strings, entryDate as a
     * long, and status and timeStamp as ints.
     */
    public boolean getStaffRecordTimeStampInDb(String employeeId, long entryDate, String isSynced, int status, int timeStamp) {

        return mRepository.getStaffRecordTimeStampInDbExistence(employeeId, entryDate, isSynced, status, timeStamp);
    }

    public boolean getStudentAttendanceRecordExistsInDb(String attendanceDate, String sectionId, String isSynced) {
        return mRepository.getStudentAttendanceRecordExistsInDb(attendanceDate, sectionId, isSynced);
    }

    /**
     * Returns a String, so a time read this way needs parsing before any arithmetic.
     */
    public String getStudentAttendanceTime(String studentId, int studentAttendanceTimeStamp) {
        return mRepository.getStudentAttendanceTimeRecord(studentId, studentAttendanceTimeStamp);
    }

    /**
     * Looks up one student by uuid and emits a single row rather than a list.
     */
    public LiveData<StudentEnrollmentTable> getStudentByUUid(String uuid) {
        return mRepository.getStudentByUUid(uuid);
    }

    /**
     * timestamp1 and timestamp2 are ints, so they hold only 32-bit values, unlike the long
     * timestamps taken by getInTime and getStaffRecordExistsInDb.
     */
    public boolean getStudentRecordExistsInDb(String transactionId, int timestamp1, int timestamp2, int attendanceId) {
        return mRepository.getInDbStudentExistence(transactionId, timestamp1, timestamp2, attendanceId);
    }

    public boolean getStudentRecordTimeStampInDb(String admissionNo, String dob, int enrolledId, int attendanceId, int primaryKey) {
        return mRepository.getStudentRecordTimeStampInDbExistence(admissionNo, dob, enrolledId, attendanceId, primaryKey);
    }


    /**
     * schoolId is an int here, while most queries take it as a String; converting between the two
     * is the caller's job.
     */
    public LiveData<List<StudentAttendanceListTable>> getStudentsAttendanceClone(int schoolId, String attendanceDate) {
        return mRepository.getAllAttendanceStudentListClone(schoolId, attendanceDate);
    }


    /**
     * isSynced is an int here but a String in getstaffAbsentessInTime, which also puts sectionId
     * before isSynced and adds a long timeStamp.
     */
    public LiveData<List<StaffEnrollmentTable>> getstaffAbsentess(String attendanceDate, int isSynced, String sectionId, String schoolId) {
        return mRepository.getStaffAbsentess(attendanceDate, isSynced, sectionId, schoolId);
    }

    public LiveData<List<StaffEnrollmentTable>> getstaffAbsentessInTime(String attendanceDate, String sectionId, String isSynced, String schoolId, long timeStamp) {
        return mRepository.getstaffAbsentessInTime(attendanceDate, sectionId, isSynced, schoolId,timeStamp);
    }






    /**
     * Writes one LoginTableLocal, the type getAllLogins later emits for a userName.
     */
    public void insert(LoginTableLocal loginTableLocal) {
        mRepository.insertLoginMasters(loginTableLocal);
    }

    public void insertAttendanceClassSection(Classes attendanceClassSection) {
        mRepository.insertStudentattendanceClassesList(attendanceClassSection);
    }

    public void insertAttendanceList(StudentAttendanceListTable attendanceClasses) {
        mRepository.insertStudentattendance(attendanceClasses);
    }

    /**
     * Takes a whole list of Classes, while insertAttendanceClassSection takes one; each goes to a
     * different repository method.
     */
    public void insertAttendanceStudentList(List<Classes> attendanceStudentList) {
        mRepository.insertStudentattendanceList(attendanceStudentList);

    }

    public void insertClassSectionList(StudentClassSection studentClassSection) {
        mRepository.insertClassSectionList(studentClassSection);
    }

    public void insertLoginUsers(LoginTable loginTable) {
        mRepository.insertLoginTable(loginTable);
    }

    public void insertPeriodTable(PeriodTable periodTable) {
        mRepository.insertPeriodTable(periodTable);
    }

    public void insertStaffEnrollmentList(StaffEnrollmentTable employeeDetails) {
        mRepository.insertStaffEnrollment(employeeDetails);
    }

    public void insertStudentEnrollmentList(StudentEnrollmentTable detailsTables) {
        mRepository.insertStudentEnrollmentList(detailsTables);

    }

    /**
     * StudentClassEnrollmentList is a different type from the StudentEnrollmentTable rows taken by
     * insertStudentEnrollmentList, and it goes to its own repository method.
     */
    public void insertStudentEnrollmentListData(StudentClassEnrollmentList studentClassEnrollmentList) {
        mRepository.insertStudentEnrollmentListData(studentClassEnrollmentList);

    }
    /**
     * Four-argument overload of the no-argument getAllEnrolledStaffList; it calls
     * getAllEnrolledStaffMemebers rather than getAllStaffMemebers.
     */
    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffList(String schoolId, String districtId, String staffType,String mappedSchool) {
        return mRepository.getAllEnrolledStaffMemebers(schoolId, districtId, staffType,mappedSchool);
    }

    /**
     * isSynced is an int here, and studentId is forwarded as the repository's first argument for
     * staff transaction rows.
     */
    public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransaction(String studentId, int isSynced) {
        return mRepository.getAllStaffAttendanceTransactionList(studentId, isSynced);
    }
}
