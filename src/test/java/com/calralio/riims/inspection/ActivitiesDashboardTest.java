package com.calralio.riims.inspection;

import static com.calralio.riims.inspection.ActivitiesKit.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.AppTestRunner;
import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.fragments.ScheduledOrCurrentInspections;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.userinfo.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The module's dashboard and its lists, reached from the staff home's Activities tile. */
@RunWith(AppTestRunner.class)
public class ActivitiesDashboardTest {

    @Before
    public void start() throws Exception {
        freshStart();
    }

    @Test
    public void activitiesTileOpensTheDashboardAndStoresTheSeededInspection() throws Exception {
        ActivityDashBoard dashboard = openDashboard();

        RecyclerView tiles = dashboard.findViewById(R.id.dashList);
        assertEquals(3, tiles.getAdapter().getItemCount());
        tile(dashboard, dashboard.getString(R.string.scheduled_inspections));
        UserInfo user = valueOf(db().getUserInfoDao().getActiveUser(true));
        assertEquals(700001L, user.getUserId());
        assertEquals("STAFF", user.getRoleName());
        assertEquals("10010100101", user.getDise_code());
        List<Inspection> stored = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L));
        assertEquals(1, stored.size());
        assertEquals("INSP-101-0001", stored.get(0).getUniqueInspectionId());
        assertFalse(stored.get(0).getSynced());
    }

    @Test
    public void scheduledTileListsTheSeededInspection() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        tile(dashboard, dashboard.getString(R.string.scheduled_inspections)).performClick();
        idle(500);
        ScheduledOrCurrentInspections list = (ScheduledOrCurrentInspections) showing(dashboard);
        RecyclerView rows = list.getView().findViewById(R.id.scheduleorcurrentinspectionslist);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = row(rows, 0);
        assertEquals("Sample Government School", text(row, R.id.schoolname));
    }
}
