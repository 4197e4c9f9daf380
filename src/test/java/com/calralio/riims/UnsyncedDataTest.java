/*
 * Tests the unsynced-data screen. Each test saves pending staff or student attendance rows in
 * Room, opens NonSyncedData from the school home's dialog and presses upload. It then checks what
 * the Backend stored and what is left on the device. Server records are matched to a test by the
 * shared now timestamp, so records left by earlier tests are ignored. Accepted student rows are
 * deleted and accepted staff rows are marked synced. Rows with a missing class or school id are
 * left out of the upload, and rows the server refuses keep the screen open.
 */
package com.calralio.riims;

import static com.calralio.riims.SchoolHomeTest.staffPunch;
import static com.calralio.riims.SchoolHomeTest.studentPunch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.roomDB.ApplicationDatabaseTest;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.school.NonSyncedData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The unsynced-data screen (opened from the home's Details): each tab lists its pending rows and uploads them. */
@RunWith(AppTestRunner.class)
public class UnsyncedDataTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own timestamp. It is
     * written into each punch and lets received pick out only this test's records.
     */
    private final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

    @Before
    public void serverAndNetworkAreUp() throws Exception {
        // A fresh process comes before the server and network steps, so no earlier test's state
        // reaches the screen.
        HomeScreens.freshProcess();
        TestBackend.running();
        TestBackend.networkIsUp();
    }

    @Test
    public void studentTabUploadsThePendingAttendanceAndRemovesIt() throws Exception {
        NonSyncedData screen = detailsWith(
                studentPunch("300001", "1001", now), studentPunch("300002", "1001", now));
        RecyclerView list = screen.findViewById(R.id.rcv_nosync_list);
        // The adapter fills asynchronously, so the test polls until both rows are bound before
        // reading their names.
        assertTrue(HomeScreens.until(() -> HomeScreens.rows(list, R.id.emp_name).size() == 2));
        assertEquals(Arrays.asList("Student 300001", "Student 300002"), HomeScreens.rows(list, R.id.emp_name));

        screen.findViewById(R.id.img_non_sync).performClick();
        // Finishing the screen is how a fully accepted upload shows.
        assertTrue("the screen stayed open", HomeScreens.until(screen::isFinishing));
        assertEquals(Arrays.asList("300001", "300002"), received("student_attendance"));
        // Gives the device-side delete time to run before the table is read.
        HomeScreens.run(300);
        // Rows are read for school "101"; an empty list means both accepted rows were deleted.
        assertTrue(ApplicationDatabaseTest.valueOf(viewModel().getAllAttendanceTransaction("101")).isEmpty());
    }

    @Test
    public void studentRowsTheServerRefusesStayOnTheDevice() throws Exception {
        NonSyncedData screen = detailsWith(studentPunch("399999", "1001", now)); // no such student on the server
        RecyclerView list = screen.findViewById(R.id.rcv_nosync_list);
        assertTrue(HomeScreens.until(() -> HomeScreens.rows(list, R.id.emp_name).size() == 1));

        screen.findViewById(R.id.img_non_sync).performClick();
        assertTrue(HomeScreens.until(() -> ShadowToast.getLatestToast() != null));
        // The toast reports zero saved and counts the refused row.
        assertEquals("No attendance saved (1 rejected)", ShadowToast.getTextOfLatestToast());
        HomeScreens.run(300);
        // A refused upload leaves the screen open and the row in place for a later try.
        assertFalse(screen.isFinishing());
        assertEquals(1, ApplicationDatabaseTest.valueOf(viewModel().getAllAttendanceTransaction("101")).size());
    }

    @Test
    public void staffTabUploadsThePendingAttendanceAndMarksItSynced() throws Exception {
        NonSyncedData screen = detailsWith(staffPunch("500001", now), staffPunch("500002", now));
        RecyclerView list = screen.findViewById(R.id.rcv_nosync_list);
        assertTrue(HomeScreens.until(() -> HomeScreens.rows(list, R.id.emp_name).size() == 2));
        assertEquals(Arrays.asList("Staff 500001", "Staff 500002"), HomeScreens.rows(list, R.id.emp_name));

        screen.findViewById(R.id.img_non_sync).performClick();
        assertTrue("the screen stayed open", HomeScreens.until(screen::isFinishing));
        assertEquals(Arrays.asList("500001", "500002"), received("staff_attendance"));
        HomeScreens.run(300);
        // The flag selects synced rows: false returns the pending ones, which must now be empty,
        // and true returns the two just uploaded.
        assertTrue(ApplicationDatabaseTest.valueOf(viewModel().getAllStaffAttendanceTransaction(false)).isEmpty());
        List<StaffAttendanceTransactionTable> synced = ApplicationDatabaseTest.valueOf(viewModel().getAllStaffAttendanceTransaction(true));
        assertEquals(2, synced.size());
    }

    @Test
    public void studentRowsLeftOutOfTheUploadStayOnTheDevice() throws Exception {
        // Student 300003 has no class section id, so it is held back while 300001 is sent.
        NonSyncedData screen = detailsWith(studentPunch("300001", "1001", now), studentPunch("300003", null, now));
        RecyclerView list = screen.findViewById(R.id.rcv_nosync_list);
        assertTrue(HomeScreens.until(() -> HomeScreens.rows(list, R.id.emp_name).size() == 2));

        screen.findViewById(R.id.img_non_sync).performClick();
        assertTrue("the screen stayed open", HomeScreens.until(screen::isFinishing));
        assertEquals(Arrays.asList("300001"), received("student_attendance"));
        HomeScreens.run(300);
        List<com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable> kept =
                ApplicationDatabaseTest.valueOf(viewModel().getAllAttendanceTransaction("101"));
        assertEquals(1, kept.size());
        assertEquals("300003", kept.get(0).getStudent_id());
    }

    @Test
    public void staffRowsLeftOutOfTheUploadStayUnsynced() throws Exception {
        StaffAttendanceTransactionTable noSchool = staffPunch("500003", now);
        // Without a school id this staff row is held back from the upload and stays unsynced.
        noSchool.setSchool_id(null);
        NonSyncedData screen = detailsWith(staffPunch("500001", now), noSchool);
        RecyclerView list = screen.findViewById(R.id.rcv_nosync_list);
        assertTrue(HomeScreens.until(() -> HomeScreens.rows(list, R.id.emp_name).size() == 2));

        screen.findViewById(R.id.img_non_sync).performClick();
        assertTrue("the screen stayed open", HomeScreens.until(screen::isFinishing));
        assertEquals(Arrays.asList("500001"), received("staff_attendance"));
        HomeScreens.run(300);
        List<StaffAttendanceTransactionTable> pending = ApplicationDatabaseTest.valueOf(viewModel().getAllStaffAttendanceTransaction(false));
        assertEquals(1, pending.size());
        assertEquals("500003", pending.get(0).getStaffId());
    }

    /** Saves the rows as pending, then opens the screen from the school home's unsynced dialog. */
    private NonSyncedData detailsWith(Object... rows) throws Exception {
        HomeSchoolActivity home = HomeScreens.schoolHome();
        // db hands the block a DAO and expects a value back, hence the null return.
        HomeScreens.db(dao -> {
            for (Object row : rows) {
                // Rows are sorted by type. Anything that is not a staff row is cast to a student
                // row, so any other type throws ClassCastException.
                if (row instanceof StaffAttendanceTransactionTable) {
                    dao.insertStaffAttendanceTransaction((StaffAttendanceTransactionTable) row);
                } else {
                    dao.insertStuddentAttendanceTransactionTable((com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable) row);
                }
            }
            return null;
        });
        HomeScreens.tapTile(home, "Unsynced Data");
        // Waits for the home to count the pending rows before the dialog's OK is pressed.
        HomeScreens.run(1500);
        HomeScreens.dialogWith(R.id.tv_rec).findViewById(R.id.btn_ok).performClick();
        // The home starts the screen as an intent, which is then built and set up here.
        Intent details = HomeScreens.started(home, NonSyncedData.class);
        return Robolectric.buildActivity(NonSyncedData.class, details).setup().get();
    }

    /** The ids the server stored with this test's time. */
    private List<String> received(String list) throws Exception {
        List<String> ids = new ArrayList<>();
        // Only records whose date equals this test's now are kept, in the order the server returns
        // them.
        for (JsonElement e : TestBackend.running().records(list)) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("date").getAsString().equals(now)) {
                ids.add(record.get("uuid").getAsString());
            }
        }
        return ids;
    }

    private static ApplicationViewModel viewModel() {
        // Each call builds a new view model on the application, so every read queries the database
        // afresh.
        return new ApplicationViewModel(RuntimeEnvironment.getApplication());
    }
}
