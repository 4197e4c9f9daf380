/*
 * Checks the module's database through the same view model and DAO calls the app makes. A meeting
 * saved while the network is down stays unsynced until a later sync marks it synced, and an
 * in-progress visit survives both a second dashboard opening and a reopened database. Results are
 * always read back through onWorker queries rather than from the objects the test edited.
 */
package com.calralio.riims.inspection;

import static com.calralio.riims.inspection.ActivitiesKit.*;
import static org.junit.Assert.*;

import androidx.lifecycle.ViewModelProvider;

import com.calralio.riims.AppTestRunner;
import com.calralio.riims.db.Database;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.meetings.Meetings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.viewmodel.MeetingsViewModel;
import backend.Backend;

/** The module's own database (Database_Impl and its DAOs) as the screens and the sync use it. */
@RunWith(AppTestRunner.class)
public class InspectionDatabaseTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = freshStart();
    }

    @Test
    public void meetingSavedWithoutNetworkIsPendingUntilTheSyncMarksItSynced() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        objectStore();
        MeetingsViewModel meetings = new ViewModelProvider(dashboard).get(MeetingsViewModel.class);
        networkIsDown();
        Meetings meeting = new Meetings();
        meeting.setId("10010100101_700001_1");
        meeting.setTitle("Kept on the device");
        meeting.setUserId(700001L);
        meeting.setDiseCode("10010100101");
        meeting.setMeetingTypeId(1);
        meeting.setImageAttachment(new ArrayList<>());
        meeting.setMomDocumentAttachment(new ArrayList<>());
        // With the network down, uploadMediaMeeting keeps the meeting on the device instead of
        // sending it.
        meetings.uploadMediaMeeting(meeting);
        idle(500);

        assertEquals(0, backend.records("meetings").size());
        assertFalse(onWorker(() -> db().getMeetingsDao().getMeetingsHistoryByDiseCode("10010100101")).get(0).getSynced());
        // checkSyncState reports whether anything is pending. It gives TRUE here because the
        // meeting above is still unsynced.
        meetings.checkSyncState(700001L);
        assertEquals(Boolean.TRUE, settled(meetings).getData());

        networkIsBackUp();
        // Once syncMeeting has run, the same result gives FALSE, the server holds exactly one
        // record, and the row reads synced.
        meetings.syncMeeting(700001L);
        assertEquals(Boolean.FALSE, settled(meetings).getData());
        assertEquals(1, backend.records("meetings").size());
        assertTrue(onWorker(() -> db().getMeetingsDao().getMeetingsHistoryByDiseCode("10010100101")).get(0).getSynced());
    }

    @Test
    public void answersKeptOnTheDeviceOutliveTheServerSendingTheVisitAgainAndAReopening() throws Exception {
        openDashboard();
        Inspection visit = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        visit.getCategories().get(0).getQuesionnaires().get(0).setAnswer("yes");
        visit.setInProgress(true);
        // update returns the number of rows changed, and 1 shows the edited visit matched its
        // stored row.
        assertEquals(1, (int) onWorker(() -> db().getInspectionDao().update(visit)));

        // A second dashboard opening must not overwrite the answer, the in-progress flag or the
        // unsynced state written above.
        openDashboard();
        Database file = db();
        // Closing the database and clearing its static instance field puts the query below on a
        // newly opened database, so the check shows the data was written out rather than held in
        // the old object.
        file.close();
        Field instance = Database.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        List<Inspection> stored = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L));
        assertEquals(1, stored.size());
        assertEquals("yes", stored.get(0).getCategories().get(0).getQuesionnaires().get(0).getAnswer());
        assertTrue(stored.get(0).getInProgress());
        assertFalse(stored.get(0).getSynced());
    }

    /** The last sync-state answer, once the view model has given it. */
    private static ApiResponse settled(MeetingsViewModel meetings) throws Exception {
        // Waits until the sync result is a SUCCESS and then returns whatever value is current. The
        // outcome of the wait is not checked here, so the caller's asserts on the data decide the
        // test.
        idleUntil(() -> meetings.getSyncResult().getValue() != null
                && meetings.getSyncResult().getValue().status == com.calralio.riims.inspection.models.Status.SUCCESS);
        return meetings.getSyncResult().getValue();
    }
}
