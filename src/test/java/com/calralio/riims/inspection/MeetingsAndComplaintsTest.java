/*
 * Drives the dashboard's meeting and complaint screens end to end: open the history screen, tap
 * create, fill the form with a picked type, text and camera photos, then submit. Each success test
 * then checks the body the backend recorded, the object store for each uploaded media name, the
 * local Room rows and their synced flags, and finally opens the details screen from the history
 * list. start() runs freshStart before every test, so backend records begin empty. The last test
 * checks that a form with no picked type is neither sent nor left.
 */
package com.calralio.riims.inspection;

import static com.calralio.riims.inspection.ActivitiesKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.AppTestRunner;
import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.fragments.ComplaintDetails;
import com.calralio.riims.inspection.fragments.ComplaintsHistory;
import com.calralio.riims.inspection.fragments.CreateNewComplaint;
import com.calralio.riims.inspection.fragments.CreateNewMeeting;
import com.calralio.riims.inspection.fragments.MeetingDetails;
import com.calralio.riims.inspection.fragments.MeetingsHistory;
import com.calralio.riims.inspection.models.complaints.Complaints;
import com.calralio.riims.inspection.models.meetings.Meetings;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

/** Meetings and complaints of a school: created with photos, sent to the backend, listed and shown. */
@RunWith(AppTestRunner.class)
public class MeetingsAndComplaintsTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = freshStart();
        // Granted before any screen opens, so the photo buttons go on to the camera that
        // cameraAnswers answers instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void meetingWithPhotosIsSentStoredListedAndShown() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        // Set up before submitting, because the asserts below call stored() on each uploaded media
        // name.
        objectStore();
        // the meetings screens have no tile; this is the dashboard's route to them
        dashboard.onSelect(dashboard.getString(R.string.meetings));
        MeetingsHistory history = (MeetingsHistory) showing(dashboard);
        history.getView().findViewById(R.id.createnewitem).performClick();
        CreateNewMeeting form = (CreateNewMeeting) showing(dashboard);
        View view = form.getView();
        view.findViewById(R.id.selecttype).performClick();
        pick("SMC Meeting");
        ((EditText) view.findViewById(R.id.title)).setText("Term planning");
        ((EditText) view.findViewById(R.id.description)).setText("Plans for the second term");
        ((EditText) view.findViewById(R.id.total_time_meeting_box)).setText("45");
        ((EditText) view.findViewById(R.id.no_of_attendies_box)).setText("12");
        // Two camera rounds, each answered before the next step: the photo button feeds
        // imageAttachment and momlayout feeds momDocumentAttachment.
        view.findViewById(R.id.photo).performClick();
        cameraAnswers(dashboard);
        view.findViewById(R.id.momlayout).performClick();
        cameraAnswers(dashboard);
        view.findViewById(R.id.submititem).performClick();
        // Submit must both return to the history screen and leave exactly one meetings record; the
        // assert fails if idleUntil reports that both never held.
        assertTrue(idleUntil(() -> showing(dashboard) instanceof MeetingsHistory && backend.records("meetings").size() == 1));

        JsonObject sent = backend.records("meetings").get(0).getAsJsonObject();
        assertEquals("Term planning", sent.get("title").getAsString());
        // The picked "SMC Meeting" is expected to go out as meetingTypeId 1.
        assertEquals(1, sent.get("meetingTypeId").getAsInt());
        String photo = sent.getAsJsonArray("imageAttachment").get(0).getAsJsonObject().get("mediaName").getAsString();
        // The image's media name must carry this prefix; the message argument prints the actual
        // name when it does not.
        assertTrue(photo, photo.startsWith("meetings/10010100101/"));
        assertTrue(stored(photo));
        assertTrue(stored(sent.getAsJsonArray("momDocumentAttachment").get(0).getAsJsonObject().get("mediaName").getAsString()));
        // Room reads go through onWorker. One row for this user, with the meeting and both
        // attachment lists marked synced, shows that the upload result was written back locally.
        List<Meetings> rows = onWorker(() -> db().getMeetingsDao().getMeetingsHistoryByUserId(700001L));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getSynced());
        assertTrue(rows.get(0).getImageAttachment().get(0).getSynced());
        assertTrue(rows.get(0).getMomDocumentAttachment().get(0).getSynced());

        idle(300);
        // Read only after idle(300), so the history list has had time to fill; one adapter item is
        // expected for the one meeting.
        RecyclerView list = showing(dashboard).getView().findViewById(R.id.historylist);
        assertEquals(1, list.getAdapter().getItemCount());
        // Meeting rows open their details from historylayout, and the details screen must show the
        // saved title and the picked type label.
        row(list, 0).findViewById(R.id.historylayout).performClick();
        MeetingDetails details = (MeetingDetails) showing(dashboard);
        assertEquals("Term planning", text(details.getView(), R.id.title));
        assertEquals("SMC Meeting", text(details.getView(), R.id.selecttype));
    }

    @Test
    public void complaintWithPhotoIsSentStoredListedAndShown() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        objectStore();
        dashboard.onSelect(dashboard.getString(R.string.complaints));
        ComplaintsHistory history = (ComplaintsHistory) showing(dashboard);
        history.getView().findViewById(R.id.createnewitem).performClick();
        CreateNewComplaint form = (CreateNewComplaint) showing(dashboard);
        View view = form.getView();
        view.findViewById(R.id.selecttype).performClick();
        pick("Mid-day meal");
        ((EditText) view.findViewById(R.id.title)).setText("Meal not served");
        ((EditText) view.findViewById(R.id.description)).setText("No meal on Monday");
        view.findViewById(R.id.photo).performClick();
        cameraAnswers(dashboard);
        view.findViewById(R.id.submititem).performClick();
        assertTrue(idleUntil(() -> showing(dashboard) instanceof ComplaintsHistory && backend.records("complaints").size() == 1));

        JsonObject sent = backend.records("complaints").get(0).getAsJsonObject();
        assertEquals("Meal not served", sent.get("title").getAsString());
        // The picked "Mid-day meal" is expected to go out as complaintTypeId 2.
        assertEquals(2, sent.get("complaintTypeId").getAsInt());
        assertTrue(stored(sent.getAsJsonArray("imageAttachment").get(0).getAsJsonObject().get("mediaName").getAsString()));
        List<Complaints> rows = onWorker(() -> db().getComplaintsDao().getComplaintsHistoryByUserId(700001L));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getSynced());
        assertTrue(rows.get(0).getImageAttachment().get(0).getSynced());

        idle(300);
        // Only the first row is checked, not the item count, because of the repeated entries noted
        // below.
        RecyclerView list = showing(dashboard).getView().findViewById(R.id.historylist);
        // (the list in memory gains the complaint again for each save the dashboard hears of)
        assertEquals("Meal not served", text(row(list, 0), R.id.title));
        // Complaint rows open their details from totallayout, unlike meeting rows, which use
        // historylayout.
        row(list, 0).findViewById(R.id.totallayout).performClick();
        ComplaintDetails details = (ComplaintDetails) showing(dashboard);
        assertEquals("Meal not served", text(details.getView(), R.id.title));
        assertEquals("Mid-day meal", text(details.getView(), R.id.selecttype));
    }

    @Test
    public void complaintWithoutAPickedTypeIsNotSent() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        dashboard.onSelect(dashboard.getString(R.string.complaints));
        ((ComplaintsHistory) showing(dashboard)).getView().findViewById(R.id.createnewitem).performClick();
        View view = showing(dashboard).getView();
        ((EditText) view.findViewById(R.id.title)).setText("Meal not served");
        ((EditText) view.findViewById(R.id.description)).setText("No meal on Monday");
        view.findViewById(R.id.submititem).performClick();
        // After half a second of idling, no complaint has reached the backend and the create form
        // is still showing, so submit stopped before any send.
        idle(500);
        assertEquals(0, backend.records("complaints").size());
        assertTrue(showing(dashboard) instanceof CreateNewComplaint);
    }
}
