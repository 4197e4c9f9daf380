/*
 * Turns a list of StaffAttendanceTable records into RecyclerView rows. onCreateViewHolder inflates
 * one row layout and looks up its four TextViews once, and onBindViewHolder fills them from the
 * record at the bound position. The list passed in is kept by reference, not copied, so changes to
 * it appear after the RecyclerView is told to rebind.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.R;
import com.calralio.riims.staff.attendance.StaffAttendanceTable;
import com.calralio.riims.util.MySharedPreference;

import java.util.List;

/**
 * One row per staff attendance report (com.calralio.riims.staff.ReportsActivity): staff name and
 * id with the in and out times of the report.
 */
public class StaffAttendanceAdapter extends RecyclerView.Adapter<StaffAttendanceAdapter.ReportViewHolder> {
    /**
     * Must not be null, because getItemCount and onBindViewHolder read it without a check.
     */
    private List<StaffAttendanceTable> reports;
    MySharedPreference preferences;
    Context context;

    public StaffAttendanceAdapter(List<StaffAttendanceTable> reports, MySharedPreference preferences, Context context) {
        this.reports = reports;
        this.preferences = preferences;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it stays in range as long as the list is
        // not changed between notifications.
        StaffAttendanceTable report = reports.get(position);
        holder.staffNameText.setText(report.getStaffName());
        holder.staffIdText.setText(report.getDepartmentTeacherId());
        holder.inTimeText.setText(report.getInTime());
        holder.outTimeText.setText(report.getOutTime());
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's width and height params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_reports_display_adapter, parent, false);
        return new ReportViewHolder(view);
    }

    /**
     * Caches the four cell views, so binding a recycled row does not search its view tree again.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        TextView staffIdText;
        TextView staffNameText;
        TextView inTimeText;
        TextView outTimeText;

        public ReportViewHolder(View view) {
            super(view);
            staffIdText = view.findViewById(R.id.staff_id);
            staffNameText = view.findViewById(R.id.staff_name);
            inTimeText = view.findViewById(R.id.in_time);
            outTimeText = view.findViewById(R.id.out_time);
        }
    }
}
