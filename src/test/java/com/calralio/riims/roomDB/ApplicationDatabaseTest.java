/*
 * Uses the main Room database the way the screens do: rows are written through the DAO on one
 * worker thread and read back through ApplicationViewModel's LiveData, unwrapped by valueOf. The
 * tests cover an offline enrolment read back as pending, student attendance staying unsynced until
 * deleted, and staff attendance moving from the pending list to the synced list. A last test takes
 * a version-3 file to version 4 and checks that its row is kept. After each test, closeDatabase
 * clears the singleton so the next getDatabase opens anew.
 */
package com.calralio.riims.roomDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.calralio.riims.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/** The main database as the screens use it: writes through the DAO off the main thread, reads through the view model. */
@RunWith(AppTestRunner.class)
public class ApplicationDatabaseTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One worker thread, so DAO calls run one at a time in the order they are submitted.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void closeDatabase() throws Exception {
        // The worker stops and the database is closed after each test, so the next test gets a new
        // instance from getDatabase.
        worker.shutdown();
        forgetDatabase();
    }

    @Test
    public void studentEnrolledOfflineIsReadBackAsPending() throws Exception {
        StudentEnrollmentTable student = new StudentEnrollmentTable();
        student.setUuid("S-1");
        student.setName("Asha");
        student.setSchool_id(7);
        student.setSchool_class_id(31);
        student.setDistrict_id(2);
        ApplicationDao dao = ApplicationRoomDatabase.getDatabase(app).wordDao();
        onWorker(() -> {
            dao.insertIntoStudentEnrollmentListTable(student);
            // as the enrolment screen saves a face taken without network: enrolled "3", local "1"
            return dao.updateStudentEnrollOffline("3", "1", "/img/S-1.jpg", "/dat/S-1.dat", "S-1", "31",
                    "/tpl/S-1", "photo-9", "policy");
        });

        // The arguments match the row: local flag "1" set by the update, class 31, school 7,
        // district 2. The pending list then holds the one student with the dat path from the
        // update.
        List<StudentEnrollmentTable> pending = valueOf(new ApplicationViewModel(app).getAllEnrolledStudents("1", "31", "7", "2"));
        assertEquals(1, pending.size());
        assertEquals("S-1", pending.get(0).getUuid());
        assertEquals("/dat/S-1.dat", pending.get(0).getLocal_dat_path());
        // Class 32 differs only in the class id and returns nothing, which shows the class filter
        // is applied.
        assertTrue(valueOf(new ApplicationViewModel(app).getAllEnrolledStudents("1", "32", "7", "2")).isEmpty());
    }

    @Test
    public void studentAttendanceIsUnsyncedUntilDeletedAfterSync() throws Exception {
        StudentAttendanceTransactionTable punch = new StudentAttendanceTransactionTable();
        punch.setStudent_id("S-1");
        punch.setSchool_id("7");
        punch.setClass_section_id("31");
        punch.setDate_time("2026-12-14 09:00:00");
        ApplicationDao dao = ApplicationRoomDatabase.getDatabase(app).wordDao();
        onWorker(() -> { dao.insertStuddentAttendanceTransactionTable(punch); return null; });

        List<StudentAttendanceTransactionTable> unsynced = valueOf(new ApplicationViewModel(app).getAllAttendanceTransaction("7"));
        assertEquals(1, unsynced.size());
        // Inserted without setting a sync flag, the row reads back as unsynced.
        assertFalse(unsynced.get(0).isSynced());

        // The row read back is deleted, not the local punch object, because it carries the id Room
        // generated on insert, and Room deletes by primary key.
        onWorker(() -> { dao.deleteAttendanceTransaction(unsynced.get(0)); return null; });
        assertTrue(valueOf(new ApplicationViewModel(app).getAllAttendanceTransaction("7")).isEmpty());
    }

    @Test
    public void staffAttendanceMarkedSyncedLeavesThePendingList() throws Exception {
        StaffAttendanceTransactionTable punch = new StaffAttendanceTransactionTable();
        punch.setStaffId("T-4");
        punch.setSchool_id("7");
        punch.setDate("2026-12-14");
        ApplicationDao dao = ApplicationRoomDatabase.getDatabase(app).wordDao();
        onWorker(() -> { dao.insertStaffAttendanceTransaction(punch); return null; });

        List<StaffAttendanceTransactionTable> pending = valueOf(new ApplicationViewModel(app).getAllPendingSchoolStaffDataTransactionList("7", false));
        assertEquals(1, pending.size());
        assertEquals("T-4", pending.get(0).getStaffId());

        // The generated staffTransactionId comes from the row read back. Marking it synced moves
        // it from the false list to the true list: 0 pending and 1 synced.
        onWorker(() -> { dao.updateStaffAttendanceSync(true, pending.get(0).getStaffTransactionId()); return null; });
        assertTrue(valueOf(new ApplicationViewModel(app).getAllPendingSchoolStaffDataTransactionList("7", false)).isEmpty());
        assertEquals(1, valueOf(new ApplicationViewModel(app).getAllPendingSchoolStaffDataTransactionList("7", true)).size());
    }

    @Test
    public void version3FileKeepsItsRowsAndGainsIsSynced() throws Exception {
        // A version-4 file, taken back to version 3: the transaction table without isSynced, one row in it.
        onWorker(() -> ApplicationRoomDatabase.getDatabase(app).getOpenHelper().getWritableDatabase());
        // Closed and forgotten, so raw SQLite can rewrite the file and the next getDatabase must
        // open it again and upgrade it.
        forgetDatabase();
        SQLiteDatabase file = SQLiteDatabase.openDatabase(app.getDatabasePath("RIIMS_DATABASE").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        file.execSQL("DROP TABLE student_attendance_transaction_table");
        // The same table with every column except isSynced; the NOT NULL columns need values in
        // the insert below.
        file.execSQL("CREATE TABLE `student_attendance_transaction_table` (`transactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `student_id` TEXT, `name` TEXT, `date_time` TEXT, `date` TEXT, `class_section_id` TEXT, `present` INTEGER NOT NULL, `is_twin` TEXT, `twin_uuid` TEXT, `subject_id` TEXT, `school_id` TEXT, `staff_id` TEXT, `manual` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `imei` TEXT, `punchType` TEXT, `inTime` TEXT, `outTime` TEXT, `monthId` INTEGER NOT NULL, `period_id` INTEGER NOT NULL)");
        file.execSQL("INSERT INTO student_attendance_transaction_table (student_id, school_id, present, manual, monthId, period_id) VALUES ('S-3', '7', 1, 0, 12, 0)");
        // Setting the file's version to 3 is what makes Room run its 3-to-4 migration on the next
        // open.
        file.setVersion(3);
        file.close();

        List<StudentAttendanceTransactionTable> rows = valueOf(new ApplicationViewModel(app).getAllAttendanceTransaction("7"));
        assertEquals(1, rows.size());
        assertEquals("S-3", rows.get(0).getStudent_id());
        // The old row survives, and the new isSynced column reads false for it.
        assertFalse(rows.get(0).isSynced());
        assertEquals(4, onWorker(() -> ApplicationRoomDatabase.getDatabase(app).getOpenHelper().getReadableDatabase().getVersion()).intValue());
    }

    /** Room refuses the main thread for direct DAO calls; the app makes them from worker threads. */
    private <T> T onWorker(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    /** A LiveData's first value: Room computes it on its own executor and posts it to the main looper. */
    public static <T> T valueOf(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        data.observeForever(observer);
        // Polls up to 250 times with 20 ms sleeps, about 5 seconds, and idles the main looper each
        // time so that Room's posted value is delivered. The loop stops at the first non-null
        // value, and the method returns null if none came.
        for (int i = 0; i < 250 && value.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removed so that the observer does not keep this LiveData active after the read.
        data.removeObserver(observer);
        return value.get();
    }

    /** The database is a process-wide singleton; each test starts from a closed one. */
    public static void forgetDatabase() throws Exception {
        // The private static INSTANCE is reached by reflection; closing before nulling it releases
        // the open file.
        Field instance = ApplicationRoomDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        ApplicationRoomDatabase db = (ApplicationRoomDatabase) instance.get(null);
        if (db != null) {
            db.close();
        }
        instance.set(null, null);
    }
}
