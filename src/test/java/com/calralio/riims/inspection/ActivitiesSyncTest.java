/*
 * Exercises the sync paths from start to finish: records written to the device database, through
 * the DAOs or the view models, are pushed either by AsyncTaskService or by the dashboard's sync
 * card. Each test then reads both sides. The Backend from freshStart() shows what the server
 * received, and stored() shows which photo names reached the object store. Every test that checks
 * stored() calls objectStore() before anything is synced. The service tests wait until the service
 * stops itself, and the card tests wait for the result toast. The synced flags on each row and on
 * each Media then show which halves went through.
 */
package com.calralio.riims.inspection;

import static com.calralio.riims.inspection.ActivitiesKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelProvider;

import com.calralio.riims.AppTestRunner;
import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.models.Media;
import com.calralio.riims.inspection.models.Status;
import com.calralio.riims.inspection.models.complaints.Complaints;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.meetings.Meetings;
import com.calralio.riims.inspection.utils.AsyncTaskService;
import com.calralio.riims.util.MySharedPreference;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import app.viewmodel.ComplaintViewModel;
import app.viewmodel.MeetingsViewModel;
import app.viewmodel.UserInfoViewModel;
import backend.Backend;

/** Records kept on the device reach the backend, and their photos the object store. */
@RunWith(AppTestRunner.class)
public class ActivitiesSyncTest {

    /**
     * Returned by freshStart(); records(name) gives, as JSON, what the server received under that
     * name.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = freshStart();
    }

    @Test
    public void syncServiceSendsTheSubmittedVisitAndUploadsItsPhoto() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        objectStore();
        // This is the first visit in the history for 700001. The test edits this copy and writes
        // it back with update, so the service finds it submitted, with every first-category
        // question answered and saved.
        Inspection visit = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        for (Quesionnaires q : visit.getCategories().get(0).getQuesionnaires()) {
            q.setAnswer("no");
            q.setSaved(true);
        }
        // The photo's name carries the inspections folder, so its object-store key differs from
        // the local file path kept in mediaPath.
        Media photo = photo("inspections/10010100101/");
        visit.getCategories().get(0).getQuesionnaires().get(1).setImages(new ArrayList<>(Collections.singletonList(photo)));
        visit.setSubmitted(true);
        onWorker(() -> db().getInspectionDao().update(visit));

        // Creates the service and delivers one start command (flags 0, start id 1), as a
        // startService call would.
        ServiceController<AsyncTaskService> service = Robolectric.buildService(AsyncTaskService.class).create().startCommand(0, 1);
        // The service stopping itself is the only signal that every pending record and photo has
        // been handled; if the wait gives up, the test fails here rather than in the checks below.
        assertTrue(idleUntil(() -> shadowOf(service.get()).isStoppedBySelf()));

        assertEquals(1, backend.records("submitted_inspections").size());
        assertTrue(stored(photo.getMediaName()));
        Inspection row = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        // The flags are read back through a new query, so they show what the sync wrote to the
        // database, not the edited copy above.
        assertTrue(row.getSynced());
        assertTrue(row.getCategories().get(0).getQuesionnaires().get(1).getImages().get(0).getSynced());
        // After a successful upload the local file is expected to be gone.
        assertFalse("the uploaded photo stays on the device", new File(photo.getMediaPath()).exists());
    }

    @Test
    public void syncServiceUploadsTheContactPhotoToTheUserFolderAndTheVisitLeavesThePendingData() throws Exception {
        openDashboard();
        objectStore();
        Inspection visit = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        // as the contact profile screen keeps it
        Media contact = photo("user/10010100101/");
        visit.setUserImage(contact);
        visit.setSubmitted(true);
        // Marking the visit itself synced leaves the contact photo as the only pending item, so
        // only the user-folder upload is under test.
        visit.setSynced(true);
        onWorker(() -> db().getInspectionDao().update(visit));

        ServiceController<AsyncTaskService> service = Robolectric.buildService(AsyncTaskService.class).create().startCommand(0, 1);
        assertTrue(idleUntil(() -> shadowOf(service.get()).isStoppedBySelf()));

        assertTrue(stored(contact.getMediaName()));
        assertTrue(onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0).getUserImage().getSynced());
        ActivityDashBoard again = openDashboard();
        // The new dashboard gets its own UserInfoViewModel, and its action result is awaited
        // afresh. Data false there means the visit no longer counts as pending once its photo is
        // synced.
        UserInfoViewModel pending = new ViewModelProvider(again).get(UserInfoViewModel.class);
        assertTrue(idleUntil(() -> pending.getActionResult().getValue().status == Status.SUCCESS));
        assertEquals(false, pending.getActionResult().getValue().getData());
    }

    @Test
    public void dashboardOffersToSyncAVisitWhosePhotoIsStillOnTheDevice() throws Exception {
        openDashboard();
        Inspection visit = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        // The visit is flagged synced but its photo is not, so only the photo keeps it pending.
        visit.getCategories().get(0).getQuesionnaires().get(1).setImages(new ArrayList<>(Collections.singletonList(photo("inspections/10010100101/"))));
        visit.setSubmitted(true);
        visit.setSynced(true);
        onWorker(() -> db().getInspectionDao().update(visit));

        // Reopening the dashboard is what runs the pending-data check that raises this prompt.
        openDashboard();
        assertTrue(idleUntil(() -> "You have unsynced data, do you want to sync data".equals(alertShown())));
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the click's handler time to start the service before the application's
        // started-service queue is read.
        idle(100);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AsyncTaskService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void syncCardSendsTheMeetingsKeptOnTheDevice() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        objectStore();
        Meetings meeting = meeting("Kept offline");
        // Saved through the view model, so the offline save path is part of the test; idle(300)
        // lets that write finish before the section is chosen.
        new ViewModelProvider(dashboard).get(MeetingsViewModel.class).saveMeetingOffline(meeting);
        idle(300);
        // The sync card acts on the section selected in the dashboard, so the meetings section is
        // chosen before the card is clicked.
        dashboard.onSelect(dashboard.getString(R.string.meetings));
        idle(300);
        dashboard.findViewById(R.id.card_sync).performClick();
        // The success toast is the card's completion signal; the server, store and row checks
        // below rely on waiting for it.
        assertTrue(idleUntil(() -> "Sync Meetings Data successfull".equals(ShadowToast.getTextOfLatestToast())));

        JsonObject sent = backend.records("meetings").get(0).getAsJsonObject();
        // Only the title is compared; it is what identifies the meeting saved above.
        assertEquals("Kept offline", sent.get("title").getAsString());
        assertTrue(stored(meeting.getImageAttachment().get(0).getMediaName()));
        // After a full success both the meeting and its one attachment are flagged synced.
        Meetings row = onWorker(() -> db().getMeetingsDao().getMeetingsHistoryByUserId(700001L)).get(0);
        assertTrue(row.getSynced());
        assertTrue(row.getImageAttachment().get(0).getSynced());
    }

    @Test
    public void syncCardSendsTheComplaintsKeptOnTheDevice() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        objectStore();
        Complaints complaint = new Complaints();
        // The id joins the DISE code, the user 700001 and the current time, the same shape
        // meeting() builds.
        complaint.setId("10010100101_700001_" + System.currentTimeMillis());
        complaint.setTitle("Broken tap");
        complaint.setDescription("The tap near the kitchen leaks");
        complaint.setComplaintTypeId(1);
        complaint.setDiseCode("10010100101");
        complaint.setSynced(false);
        complaint.setImageAttachment(new ArrayList<>(Collections.singletonList(photo("complaints/10010100101/"))));
        new ViewModelProvider(dashboard).get(ComplaintViewModel.class).insertComplaintOffline(complaint);
        idle(300);
        dashboard.onSelect(dashboard.getString(R.string.complaints));
        idle(300);
        dashboard.findViewById(R.id.card_sync).performClick();
        assertTrue(idleUntil(() -> "Sync Complaints Data successfull".equals(ShadowToast.getTextOfLatestToast())));

        assertEquals("Broken tap", backend.records("complaints").get(0).getAsJsonObject().get("title").getAsString());
        assertTrue(stored(complaint.getImageAttachment().get(0).getMediaName()));
        assertTrue(onWorker(() -> db().getComplaintsDao().getComplaintsHistoryByUserId(700001L)).get(0).getSynced());
    }

    @Test
    public void recordsTheServerOrTheObjectStoreDidNotTakeStayPending() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        objectStore();
        // the object store is away: its address names a port nothing listens on
        new MySharedPreference(RuntimeEnvironment.getApplication()).setPref("MINIOBASEURL", "http://127.0.0.1:1/");
        // Two meetings split the failure modes. The server takes this one, but its photo upload
        // fails against the unreachable store.
        Meetings photoNotTaken = meeting("Photo not taken");
        // An empty title is what the server refuses, and with no attachments the record itself is
        // the only thing pending.
        Meetings refused = meeting("");
        refused.setImageAttachment(new ArrayList<>());
        MeetingsViewModel meetings = new ViewModelProvider(dashboard).get(MeetingsViewModel.class);
        meetings.saveMeetingOffline(photoNotTaken);
        meetings.saveMeetingOffline(refused);
        idle(300);
        dashboard.onSelect(dashboard.getString(R.string.meetings));
        idle(300);
        dashboard.findViewById(R.id.card_sync).performClick();
        // A partial failure gives its own toast, different from the full-success one, and the wait
        // keys on that toast.
        assertTrue(idleUntil(() -> "Unable to Sync some of Meetings Data, please try again".equals(ShadowToast.getTextOfLatestToast())));

        assertEquals(1, backend.records("meetings").size());
        for (Meetings row : onWorker(() -> db().getMeetingsDao().getMeetingsHistoryByUserId(700001L))) {
            // Rows are told apart by title, so the order the DAO returns them in does not matter.
            if (row.getTitle().isEmpty()) {
                assertFalse("the server refused it", row.getSynced());
            } else {
                assertTrue(row.getSynced());
                // The record and its photo are flagged separately, so a sent record can still hold
                // an unsent photo, and the local file of that photo is kept for a later try.
                assertFalse("its photo was not stored", row.getImageAttachment().get(0).getSynced());
                assertTrue(new File(row.getImageAttachment().get(0).getMediaPath()).exists());
            }
        }
    }

    /**
     * Builds an unsent meeting with one new photo and no minutes documents. nanoTime in the id
     * keeps two meetings made in the same millisecond distinct.
     */
    private static Meetings meeting(String title) throws Exception {
        Meetings meeting = new Meetings();
        meeting.setId("10010100101_700001_" + System.nanoTime());
        meeting.setTitle(title);
        meeting.setDescription("Minutes to follow");
        meeting.setMeetingTypeId(2);
        meeting.setMeetingType("PTA Meeting");
        meeting.setNoOfAttendies(20);
        meeting.setTotalTimeOfMeeting(30);
        meeting.setUserId(700001L);
        meeting.setDiseCode("10010100101");
        meeting.setMeetingDate(manager().getIsoTimestamp());
        meeting.setSynced(false);
        meeting.setImageAttachment(new ArrayList<>(Collections.singletonList(photo("meetings/10010100101/"))));
        meeting.setMomDocumentAttachment(new ArrayList<>());
        return meeting;
    }

    /** A photo as the camera screens leave it: a file in the app's PHOTOID folder, named under the folder given. */
    private static Media photo(String folder) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("PHOTOID");
        dir.mkdirs();
        // nanoTime keeps file names distinct when one test makes several photos.
        File file = new File(dir, "700001_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 32 by 32 JPEG at quality 90, so anything that decodes or uploads the
            // file gets valid image bytes.
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Media media = new Media();
        // mediaName is the upload key, the folder plus the file name, e.g.
        // inspections/10010100101/700001_<nanos>.jpg; mediaPath stays the absolute local path.
        media.setMediaName(folder + file.getName());
        media.setMediaPath(file.getAbsolutePath());
        media.setSynced(false);
        return media;
    }
}
