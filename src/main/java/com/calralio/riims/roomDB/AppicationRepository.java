/*
 * Gives the rest of the app one access point to the local Room database, through one
 * ApplicationDao fetched when the repository is built. Reads that return LiveData go straight to
 * the DAO; Room runs those queries in the background and sends new results to observers whenever
 * the tables behind them change. Reads that return a plain String, int or boolean call the DAO
 * directly, so they run on the caller's thread and block it. Most single-row inserts are handed to
 * a private AsyncTask subclass, which calls one DAO insert method from doInBackground.
 * getUpdatedGroupDatFile is the exception: it writes through the DAO on the caller's thread.
 */
package com.calralio.riims.roomDB;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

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
 * Instances can only be created inside the roomDB package, because the constructor is
 * package-private. Every method here delegates to applicationDao, so its behaviour on null or
 * empty arguments is whatever the DAO query does with them.
 */
public class AppicationRepository {
    private static final String TAG = "ApplicationRepository";
    /**
     * Set once in the constructor and never reassigned. It is shared by every read method and
     * passed to each AsyncTask created for an insert.
     */
    private ApplicationDao applicationDao;

    /**
     * Looks up the database through ApplicationRoomDatabase.getDatabase with the Application, then
     * keeps only the DAO that wordDao() returns. Nothing else from the database object is stored.
     */
    AppicationRepository(Application application) {
        ApplicationRoomDatabase db = ApplicationRoomDatabase.getDatabase(application);
        applicationDao = db.wordDao();
    }

    /**
     * Returns a live staff list filtered by date, period, school and year. Observers get a fresh
     * list after each change to the tables the query reads.
     */
    public LiveData<List<StaffEnrollmentTable>> getStaffAbsentess(String date, int periodId, String schoolID, String yearID) {
        return applicationDao.getStaffAbsentess(date, periodId, schoolID, yearID);
    }

    /**
     * The inTime argument is a long and is passed through unchanged. Callers must use the same
     * time unit as the stored rows, or the match fails.
     */
    public LiveData<List<StaffEnrollmentTable>> getstaffAbsentessInTime(String schoolId, String staffName, String academicLevelLevel, String staffUUid, long inTime) {
        return applicationDao.getstaffAbsentessInTime(schoolId, staffName, academicLevelLevel, staffUUid, inTime);
    }

    /**
     * Returns a single QueryResult row per emission, not a list, scoped to one school.
     */
    public LiveData<QueryResult> getMinMaxDate(String schoolID) {
        return applicationDao.getMinMaxDate(schoolID);
    }

    /**
     * This method and the Peer variant below take the same schoolID and id but call different DAO
     * queries. Pick the one whose query matches the caller's needs.
     */
    public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransactionList(String schoolID, int id) {
        return applicationDao.getAllStaffAttendanceTransactionList(schoolID, id);
    }
    public LiveData<List<StaffAttendanceTransactionTable>> getAllStaffAttendanceTransactionListPeer(String schoolID, int id) {
        return applicationDao.getAllStaffAttendanceTransactionListPeer(schoolID, id);
    }


    /**
     * Returns every student attendance transaction for one school, with no class filter. The next
     * method narrows the same data to one class.
     */
    public LiveData<List<StudentAttendanceTransactionTable>> getAllStudentAttendanceTransaction(String schoolID) {
        return applicationDao.getAllStudentAttendanceTransaction( schoolID);
    }

    public LiveData<List<StudentAttendanceTransactionTable>> getAllStudentAttendanceTransactionFromClasses(String schoolID, String classID) {
        return applicationDao.getAllStudentAttendanceTransactionFromClasses(schoolID, classID);
    }

    /**
     * Despite the Staff name, this returns StudentAttendanceTransactionTable rows, because the DAO
     * method has that return type.
     */
    public LiveData<List<StudentAttendanceTransactionTable>> getAllStaffAttendanceTransactionFromSchool(String schoolID) {
        return applicationDao.getAllStaffAttendanceTransactionFromSchool(schoolID);
    }

    public LiveData<List<StudentEnrollmentTable>> getAllTotalEnrolledStudents(String schoolID, String sessionCode, String siteCode) {
        return applicationDao.getAllTotalEnrolledStudents(schoolID, sessionCode, siteCode);
    }

    /**
     * Calls the same DAO query as getAllPeriods below, so the two methods return identical results
     * for the same periodId.
     */
    public LiveData<List<PeriodTable>> getAllPeriodList(int periodId) {
        return applicationDao.getAllPeriods(periodId);
    }

    /**
     * daysForOffset and date are passed unchanged. Any date arithmetic they drive happens inside
     * the DAO query.
     */
    public LiveData<List<StudentAttendanceListTable>> getAllAttendanceStudentListClone(int daysForOffset, String date) {
        return applicationDao.getAllAttendanceStudentListClone(daysForOffset, date);
    }

    /**
     * Package-private, so only classes in roomDB can call it.
     */
    LiveData<List<StudentEnrollmentTable>> getAllPresentAttendanceStudentList(int daysForOffset, String date, String studentUUid, String classID) {
        return applicationDao.getAllPresentAttendanceStudentList(daysForOffset, date, studentUUid, classID);
    }

    public LiveData<List<StaffEnrollmentTable>> getAllStaffMemebers() {
        return applicationDao.getAllStaffMembers();
    }

    /**
     * Returns one StaffEnrollmentTable rather than a list. If the query matches several rows, the
     * DAO decides which one is delivered.
     */
    public LiveData<StaffEnrollmentTable> getAllEnrolledPeerStaffAttendanceMemebers(String staffId) {
        return applicationDao.getAllEnrolledPeerStaffAttendanceMemebers(staffId);
    }

    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffAttendanceMemebers(String staffId, String schoolCode, String siteCode) {
        return applicationDao.getAllEnrolledStaffAttendanceMemebers(staffId, schoolCode, siteCode);
    }

    /**
     * The repository name differs from the DAO method it calls, getAllEnrolledLocal. Search for
     * that name when following the query.
     */
    public LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudents(String schoolID, String sesionID, String siteID, String classID) {
        return applicationDao.getAllEnrolledLocal(schoolID, sesionID, siteID, classID);
    }

    /**
     * Package-private like getAllPresentAttendanceStudentList. The extra schoolID and branchCode
     * narrow the offset-and-date lookup.
     */
    LiveData<List<StudentEnrollmentTable>> getAllStudentList(int daysForOffset, String date, String schoolID, String branchCode) {
        return applicationDao.getAllStudentList(daysForOffset, date, schoolID, branchCode);
    }

    public LiveData<List<StudentEnrollmentTable>> getAllStudentsList(String schoolID) {
        return applicationDao.getAllStudentsList( schoolID);
    }

    /**
     * daysForLeave is passed unchanged to the DAO with the date and school id.
     */
    public LiveData<List<StudentEnrollmentTable>> getAllStudentListEnrolled(int daysForLeave, String date, String schoolUUid) {
        return applicationDao.getAllStudentListEnrolled(daysForLeave, date, schoolUUid);
    }

    public LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudentsList(String schoolID, String sesionID, String siteID) {
        return applicationDao.getAllEnrolledStudentsList(schoolID, sesionID, siteID);
    }

    public LiveData<List<StudentEnrollmentTable>> getAllEnrolledStudentsListLeaves(String schoolID, String sesionID, String siteID) {
        return applicationDao.getAllEnrolledStudentsListLeaves(schoolID, sesionID, siteID);
    }

    /**
     * Argument order is site, year, school, which is also the order the DAO expects.
     */
    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffMemebersList(String siteID, String yearID, String schoolId) {
        return applicationDao.getAllEnrolledStaffMembersList(siteID, yearID, schoolId);
    }

    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffListSchools(String siteID) {
        return applicationDao.getAllEnrolledStaffMembersSchools(siteID);
    }

    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffListDataLeaves(String schoolId, String siteID, String groupId) {
        // the DAO takes these arguments in reverse order
        return applicationDao.getAllEnrolledStaffListDataLeaves(groupId, siteID, schoolId);
    }

    /**
     * Returns Classes model objects from the models package, not a Room table class. The DAO query
     * therefore maps its columns onto that type.
     */
    public LiveData<List<Classes>> getAllAttendanceClassSection() {
        return applicationDao.getAllAttendanceClassSection();
    }

    /**
     * Package-private. Takes site, session, school, the reverse of the school-first order used by
     * getAllEnrolledStudents.
     */
    LiveData<List<StudentClassSection>> getAllClasses(String siteID, String sesionID, String schoolID) {
        return applicationDao.getAllClasses(siteID,sesionID,schoolID);
}

    public LiveData<List<StudentClassSection>> getAllClassesMasters() {
        return applicationDao.getAllClassesMasters();
    }

    public LiveData<List<StudentAttendanceClassSection>> getAllSubjects() {
        return applicationDao.getAllSubjects();
    }

    /**
     * classLevelUUid is an int here, even though other *UUid parameters in this class are Strings.
     */
    public LiveData<List<StudentEnrollmentTable>> getAllTwinEnrolledStudents(int classLevelUUid, String siteCode) {
        return applicationDao.getAllTwinEnrolledLocal(classLevelUUid,siteCode);
    }

    public LiveData<List<StudentEnrollmentTable>> getAllClassesEnrolledList(String classSectionUUid, String siteId) {
        return applicationDao.getAllEnrolledList(classSectionUUid,siteId);
    }

    public LiveData<List<PeriodTable>> getAllPeriods(int periodId) {
        return applicationDao.getAllPeriods(periodId);
    }

    /**
     * The boolean is passed straight through as a query argument and picks which pending staff
     * transactions are returned.
     */
    public LiveData<List<StaffAttendanceTransactionTable>> getAllPendingStaffDataTransactionList(boolean b) {
        return applicationDao.getAllPendingStaffTransactionList(b);
    }

    /**
     * The same pending-transaction lookup as above, restricted to one site code.
     */
    public LiveData<List<StaffAttendanceTransactionTable>> getAllPendingSchoolStaffDataTransactionList(String siteCode, boolean b) {
        return applicationDao.getAllPendingSchoolStaffDataTransactionList(siteCode,b);
    }

    /**
     * Despite the plural name, this returns a single LoginTableLocal for the given user name.
     */
    public LiveData<LoginTableLocal> getAllLogins(String userName) {
        return applicationDao.getLoginDetails(userName);
    }

    /**
     * Returns the StudentClassSection row for one class and site. Callers read the flag from that
     * row.
     */
    public LiveData<StudentClassSection> getIsAIModeEnabled(int classUUid, String siteId) {
        return applicationDao.getIsAIModeEnabled(classUUid, siteId);
    }

    public LiveData<StaffQueryCount> getStaffCount(int staffUUid) {
        return applicationDao.getStaffCount(staffUUid);
    }

    /**
     * Synchronous: the DAO query runs on the calling thread, and the result comes back as a plain
     * int.
     */
    public int getIsStudentPresent(String date, int id) {
        return applicationDao.getIsStudentPresent(date, id);
    }

    public LiveData<StudentEnrollmentTable> getStudentByUUid(String stdID) {
        return applicationDao.getStudentByUUid(stdID);
    }

    /**
     * This method and the two after it share the same key pair, a long inTime and an attendance
     * id. Each returns a different column as a String, and runs on the caller's thread.
     */
    public String getIsPresent(long inTime, int attendenceId) {
        return applicationDao.getIsPresent(inTime, attendenceId);
    }

    public String getInTime(long inTime, int attendenceId) {
        return applicationDao.getInTime(inTime, attendenceId);
    }

    public String getOutTime(long inTime, int attendenceId) {
        return applicationDao.getOutTime(inTime, attendenceId);
    }

    /**
     * Adds a staffName filter to the site, year and school lookup done by
     * getAllEnrolledStaffMemebersList.
     */
    public LiveData<List<StaffEnrollmentTable>> getAllEnrolledStaffMemebers(String siteID, String yearID, String schoolId, String staffName) {
        return applicationDao.getAllEnrolledStaffMembers(siteID,yearID,schoolId, staffName);
    }

    /**
     * Like the three methods after it, this is a synchronous String lookup keyed by group name
     * plus a second value. The four differ only in which DAO query they call.
     */
    public String getStaffDatObject(String groupName, int groupID) {
        return applicationDao.getStaffDatObject(groupName,groupID);
    }

    public String getDatObject(String groupName, int groupID) {
        return applicationDao.getDatObject(groupName,groupID);
    }

    /**
     * Keyed by a timestamp String instead of an int group id.
     */
    public String getStaffDatObjectTimestamp(String groupName, String timestamp) {
        return applicationDao.getStaffDatObjectTimestamp(groupName, timestamp);
    }

    public String getImageObject(String groupName, int groupID) {
        return applicationDao.getImageObject(groupName, groupID);
    }

    public String getStaffImageObject(String groupName, int groupID) {
        return applicationDao.getStaffImageObject(groupName,groupID);
    }

    public String getStudentAttendanceTimeRecord(String dateTime, int id) {
        return applicationDao.getStudentAttendanceTimeRecord(dateTime,id);
    }

    /**
     * The DAO method name is geCurrentLogin. It takes fileName and userName in the same order as
     * this method.
     */
    public LiveData<LoginTable> getCurrentLogindetails(String fileName, String userName) {
        return applicationDao.geCurrentLogin(fileName, userName);
    }

    /**
     * Returns as soon as the task is queued, and there is no completion callback. A synchronous
     * read made straight after may run before the row has been inserted.
     */
    public void insertLoginMasters(LoginTableLocal masters) {
        // AsyncTask.execute runs its tasks one after another on one shared background thread.
        // Inserts queued through this class therefore run in the order they are called.
        new insertLoginMastersAsyncTask(applicationDao).execute(masters);
    }

    /**
     * A non-static inner class, so each task also holds a reference to the repository that created
     * it. It keeps its own copy of the DAO reference, passed in at construction.
     */
    private class insertLoginMastersAsyncTask extends AsyncTask<LoginTableLocal, Void, Void> {
        private ApplicationDao mAsyncTaskDao;
        public insertLoginMastersAsyncTask(ApplicationDao mapplicationDao) {
            mAsyncTaskDao = mapplicationDao;
        }

        @Override
        protected Void doInBackground(final LoginTableLocal... params) {
            // Only the first argument is inserted. Extra arguments to execute are ignored, and
            // calling execute with none throws ArrayIndexOutOfBoundsException.
            mAsyncTaskDao.insertLoginTable(params[0]);
            return null;
        }
    }

    /**
     * Same queued pattern as insertLoginMasters, with PeriodTable rows.
     */
    public void insertPeriodTable(PeriodTable masters) {
        new insertPeriodTableAsynckTask(applicationDao).execute(masters);
    }

    private class insertPeriodTableAsynckTask extends AsyncTask<PeriodTable, Void, Void> {
        private ApplicationDao mAsyncTaskDao;
        public insertPeriodTableAsynckTask(ApplicationDao mapplicationDao) {
            mAsyncTaskDao = mapplicationDao;
        }

        @Override
        protected Void doInBackground(final PeriodTable... params) {
            mAsyncTaskDao.insertPeriodTable(params[0]);
            return null;
        }
    }

    /**
     * LoginTable and LoginTableLocal are separate entities with separate insert paths. This one
     * reaches the DAO's insertIntoLoginTable.
     */
    public void insertLoginTable(LoginTable table) {
        new insertLoginTableAsynckTask(applicationDao).execute(table);
    }

    /**
     * Follows the same one-row doInBackground pattern as the other insert tasks.
     */
    private class insertLoginTableAsynckTask extends AsyncTask<LoginTable, Void, Void> {

        private ApplicationDao mAsyncTaskDao;
        public insertLoginTableAsynckTask(ApplicationDao mapplicationDao) {
            mAsyncTaskDao = mapplicationDao;
        }

        @Override
        protected Void doInBackground(final LoginTable... params) {
            mAsyncTaskDao.insertIntoLoginTable(params[0]);
            return null;
        }
    }

    /**
     * The method calls below name each task through AppicationRepository. The inner class is still
     * bound to this instance, because it is created from an instance method.
     */
    public void insertStudentattendance(StudentAttendanceListTable table) {
        new AppicationRepository.insertAttendanceStudentAsynckTask(applicationDao).execute(table);
    }

    /**
     * The whole list travels as one AsyncTask parameter. The DAO receives the list in a single
     * call instead of one call per item.
     */
    public void insertStudentattendanceList(List<Classes> classes) {
        new AppicationRepository.insertAttendanceStudentListAsynckTask(applicationDao).execute(classes);
    }

    /**
     * Passes one Classes object, which the task hands to insertStuddentAttendanceSubjectTable.
     */
    public void insertStudentattendanceClassesList(Classes masters) {
        new AppicationRepository.insertAttendanceClassSectionListAsynckTask(applicationDao).execute(masters);
    }

    /**
     * Class sections reach insertIntoStudentEnrollmentListClassSectionTable, not a table named for
     * attendance.
     */
    public void insertClassSectionList(StudentClassSection masters) {
        new AppicationRepository.insertClassSectionListAsynckTask(applicationDao).execute(masters);

    }

    public void insertStudentEnrollmentList(StudentEnrollmentTable masters) {
        new AppicationRepository.insertStudentEnrollmentListAsynckTask(applicationDao).execute(masters);

    }

    /**
     * Takes the aggregate StudentClassEnrollmentList model instead of a single
     * StudentEnrollmentTable row.
     */
    public void insertStudentEnrollmentListData(StudentClassEnrollmentList studentClassEnrollmentData) {
        new AppicationRepository.insertStudentEnrollmentListDataAsynckTask(applicationDao).execute(studentClassEnrollmentData);

    }

    /**
     * Not queued. The DAO call runs on the caller's thread and returns nothing, so it blocks until
     * the DAO returns.
     */
    public void getUpdatedGroupDatFile(String siteID, long longValue, String batchName) {
        applicationDao.getUpdatedGroupDat(siteID,longValue,batchName);
    }

    /**
     * Queued through the shared serial AsyncTask thread, like the other inserts.
     */
    public void insertStaffEnrollment(StaffEnrollmentTable masters) {
        new AppicationRepository.insertStaffEnrollmentAsynckTask(applicationDao).execute(masters);

    }

    /**
     * The task's constructor parameter is named masters but holds the DAO reference.
     */
    private class insertAttendanceStudentAsynckTask extends AsyncTask<StudentAttendanceListTable, Void, Void> {
        private ApplicationDao mAsyncTaskDao;
        public insertAttendanceStudentAsynckTask(ApplicationDao masters) {
            mAsyncTaskDao = masters;
        }

        @Override
        protected Void doInBackground(final StudentAttendanceListTable... params) {
            mAsyncTaskDao.insertIntoStudentAttendance(params[0]);
            return null;
        }
    }

    /**
     * AsyncTask's varargs are typed as List<Classes>, so execute builds a generic array, and only
     * element 0 is read.
     */
    private class insertAttendanceStudentListAsynckTask extends AsyncTask<List<Classes>, Void, Void> {
        private ApplicationDao mAsyncTaskDao;
        public insertAttendanceStudentListAsynckTask(ApplicationDao masters) {
            mAsyncTaskDao = masters;
        }

        @Override
        protected Void doInBackground(final List<Classes>... params) {
            mAsyncTaskDao.insertIntoStudentAttendanceList(params[0]);
            return null;
        }
    }

    /**
     * The task is named for class sections but calls the DAO's subject-table insert.
     */
    private class insertAttendanceClassSectionListAsynckTask extends AsyncTask<Classes, Void, Void> {
        private ApplicationDao mAsyncTaskDao;
        public insertAttendanceClassSectionListAsynckTask(ApplicationDao masters) {
            mAsyncTaskDao = masters;
        }

        @Override
        protected Void doInBackground(final Classes... params) {
            mAsyncTaskDao.insertStuddentAttendanceSubjectTable(params[0]);
            return null;
        }
    }

    /**
     * Inserts one enrollment row. The aggregate form goes through
     * insertStudentEnrollmentListDataAsynckTask below.
     */
    private class insertStudentEnrollmentListAsynckTask extends AsyncTask<StudentEnrollmentTable, Void, Void> {
        private ApplicationDao mAsyncTaskDao;
        public insertStudentEnrollmentListAsynckTask(ApplicationDao masters) {
            mAsyncTaskDao = masters;
        }

        @Override
        protected Void doInBackground(final StudentEnrollmentTable... params) {
            mAsyncTaskDao.insertIntoStudentEnrollmentListTable(params[0]);
            return null;
        }
    }

    private class insertStudentEnrollmentListDataAsynckTask extends AsyncTask<StudentClassEnrollmentList, Void, Void> {
        private ApplicationDao mAsyncTaskDao;
        public insertStudentEnrollmentListDataAsynckTask(ApplicationDao masters) {
            mAsyncTaskDao = masters;
        }

        @Override
        protected Void doInBackground(final StudentClassEnrollmentList... params) {
            mAsyncTaskDao.insertIntoStudentEnrollmentListDataTable(params[0]);
            return null;
        }
    }

    /**
     * Maps StudentClassSection onto the DAO's class-section insert.
     */
    private class insertClassSectionListAsynckTask extends AsyncTask<StudentClassSection, Void, Void> {
        private ApplicationDao mAsyncTaskDao;
        public insertClassSectionListAsynckTask(ApplicationDao masters) {
            mAsyncTaskDao = masters;
        }

        @Override
        protected Void doInBackground(final StudentClassSection... params) {
            mAsyncTaskDao.insertIntoStudentEnrollmentListClassSectionTable(params[0]);
            return null;
        }
    }

    /**
     * Inserts a single StaffEnrollmentTable row, one per execute.
     */
    private class insertStaffEnrollmentAsynckTask extends AsyncTask<StaffEnrollmentTable, Void, Void> {
        private ApplicationDao mAsyncTaskDao;
        public insertStaffEnrollmentAsynckTask(ApplicationDao masters) {
            mAsyncTaskDao = masters;
        }

        @Override
        protected Void doInBackground(final StaffEnrollmentTable... params) {
            mAsyncTaskDao.insertIntoStaffEnrollment(params[0]);
            return null;
        }
    }

    /**
     * This method and each existence check below call the DAO synchronously and return its
     * boolean. The calling thread is blocked until the query finishes.
     */
    boolean getInDbExistence(int groupId, String groupName, String siteID) {
        return applicationDao.checkInDbExists(groupId, groupName, siteID);
    }

    /**
     * Package-private. The five arguments go to the DAO in the order given, with classId, periodId
     * and purpose as ints.
     */
    boolean getStudentRecordTimeStampInDbExistence(String groupId, String groupName, int classId, int periodId, int purpose) {
        return applicationDao.checkInDbStudentRecordTimeStampExists(groupId, groupName, classId, periodId, purpose);
    }

    /**
     * This method and the one below both take only a group name, but they call different DAO
     * existence queries.
     */
    public boolean getAttendanceRecordExistence(String grName) {
        return applicationDao.checkInDbAttendanceSectionClassesExists(grName);
    }

    public boolean getInDbAttendanceClassExistence(String grName) {
        return applicationDao.checkInDbStudentAttendanceClassesExists(grName);
    }

    /**
     * Package-private. Checks for a match on both the group name and the period name.
     */
    boolean getInDbStudentAttendanceExistence(String grName, String periodName) {
        return applicationDao.checkInDbStudentAttendanceListExists(grName,periodName);
    }

    /**
     * Parameters named json and imageName are ints, and they are forwarded unchanged in positions
     * three and four.
     */
    boolean getInDbStudentExistence(String groupId, int groupName, int json, int imageName) {
        return applicationDao.checkInDbStudentAttendanceExists(groupId, groupName, json,imageName);
    }
    /**
     * groupId is a long here, unlike the String or int group ids used elsewhere.
     */
    public boolean getStaffRecordExistsInDb(long groupId, int groupName, int json) {
        return applicationDao.checkInDbStaffRecordExistsInDbExists(groupId, groupName, json);
    }

    public boolean getStudentAttendanceRecordExistsInDb(String groupId, String attendenceId, String periodId) {
        return applicationDao.checkInStudentAttendanceRecordExistsInDb(groupId,attendenceId,periodId);
    }

    /**
     * dateTime is a long and json a String. The arguments are passed through in the same order
     * they are received.
     */
    public boolean getStaffRecordTimeStampInDbExistence(String groupId, long dateTime, String json, int period,int purpose) {
        return applicationDao.checkInDbStaffRecordTimeStampExists(groupId, dateTime,json,period,purpose);
    }

    /**
     * Takes three Strings: group name, group id and timestamp. getGroupDatExistsInDBStaff below
     * takes only the first two.
     */
    public boolean getGroupDatExistsInDB(String groupName, String groupId, String timestamp) {
        return applicationDao.getGroupDatExistsInDB(groupName,groupId,timestamp);
    }

    public boolean getLoginExistsInDB(String groupName, String groupId) {
        return applicationDao.checkILoginExistsInDB(groupName,groupId);
    }

    /**
     * The same name-and-id check as getLoginExistsInDB, but with an int id and a different DAO
     * query.
     */
    public boolean getLoginPasswordExistsInDB(String groupName, int groupId) {
        return applicationDao.checkILoginPasswordExistsInDB(groupName,groupId);
    }

    public boolean getGroupDatExistsInDBStaff(String groupName, String groupId) {
        return applicationDao.getGroupDatExistsInDBStaff(groupName,groupId);
    }
}
