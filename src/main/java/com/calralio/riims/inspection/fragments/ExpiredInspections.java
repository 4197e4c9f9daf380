/*
 * Lists scheduled inspections whose end date has passed and that are not in progress, read from
 * InspectionManager's scheduledInspections each time the view is created. Each end date is parsed
 * as yyyy-MM-dd and kept only when daysBetween from now to it is negative. Selecting a row stores
 * that inspection as the manager's currentInspection and passes the position to the host activity,
 * which onAttach requires to implement OnExpiredItemClickListener.
 */
package com.calralio.riims.inspection.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.adapters.PendingInspectionAdapter;
import com.calralio.riims.inspection.adapters.ScheduledOrCurrentInspectionsAdapter;
import com.calralio.riims.inspection.models.inspection.Inspection;

import app.inspection.InspectionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ExpiredInspections extends Fragment implements ScheduledOrCurrentInspectionsAdapter.OnInspectionSelectedListener {

    @BindView(R.id.scheduleorcurrentinspectionslist)
    RecyclerView scheduleorcurrentinspectionslist;
    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    OnExpiredItemClickListener listener;
    PendingInspectionAdapter adapter;
    @BindView(R.id.nodata)
    TextView nodata;

    public static ExpiredInspections newInstance() {
        return new ExpiredInspections();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Whole days from startDate to endDate, truncated toward zero by long division, or 0 if
     * anything throws, such as a null date. Example: at 15:00 an end date of midnight today gives
     * -54,000,000 ms / 86,400,000 = 0, so it is not expired; midnight yesterday gives -39 hours,
     * which is -1 day and counts as expired.
     */
    public long daysBetween(Date startDate, Date endDate) {

        try {

            long different = endDate.getTime() - startDate.getTime();

            System.out.println("startDate : " + startDate);
            System.out.println("endDate : " + endDate);
            System.out.println("different : " + different);

            long daysInMilli = 1000L * 60 * 60 * 24;

            return different / daysInMilli;

        } catch (Exception e) {
            return 0;
        }

    }

    @Override
    public void onInspectionSelected(int position) {
        listener.onInspectionSelected(position);
    }

    public interface OnExpiredItemClickListener {
        void onInspectionSelected(int position);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException when the host does not implement the
        // listener.
        if (context instanceof ExpiredInspections.OnExpiredItemClickListener) {
            listener = (OnExpiredItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEstimation_InvoiceListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Log.d("from", "estimation_invoice");
        View view = inflater.inflate(R.layout.fragment_scheduledorcurrentinspections, container, false);
        ButterKnife.bind(this, view);

        ArrayList<Inspection> expiredInspections = new ArrayList<>();

        // An inspection is kept only with a non-empty end date, not in progress, and a past date;
        // dates that fail to parse are logged and skipped.
        if (!InspectionManager.getInstance(getActivity()).scheduledInspections.isEmpty()) {
            for (Inspection inspection : InspectionManager.getInstance(getActivity()).scheduledInspections) {

                if (inspection.getInspection_end_date() != null && !inspection.getInspection_end_date().isEmpty()) {

                    if (!inspection.getInProgress()) {
                        try {
                            // The pattern has no time part, so the parsed date is midnight in the
                            // device's time zone.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = dateFormat.parse(inspection.getInspection_end_date());
                            // end date already in the past
                            if (daysBetween(new Date(), date) < 0) {
                                expiredInspections.add(inspection);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        adapter = new PendingInspectionAdapter(this, getActivity(), expiredInspections, new PendingInspectionAdapter.OnInspectionSelectedListener() {
            @Override
            public void onInspectionSelected(int position) {
                // Indexes expiredInspections, the same list given to the adapter, so the position
                // matches the shown row.
                InspectionManager.getInstance(getActivity()).currentInspection = expiredInspections.get(position);
                listener.onInspectionSelected(position);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        scheduleorcurrentinspectionslist.setLayoutManager(layoutManager);
        scheduleorcurrentinspectionslist.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Covers an empty result by passing the list, the RecyclerView and the nodata text to the
        // manager.
        InspectionManager.getInstance(getActivity()).toggleEmptyView(expiredInspections, scheduleorcurrentinspectionslist, nodata);


        return view;
    }
}
