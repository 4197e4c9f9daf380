/*
 * Feeds a RecyclerView of attendance report rows for one staff member. The row count comes from
 * the staff data list, and each row takes its date, in time, out time, status and card color from
 * the list entry at its position. The name and id on every row come from the single attendance
 * table passed to the constructor. The view holder looks up each row's views once, so binding only
 * sets values.
 */
package staff.attendance.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.models.StaffData;
import com.calralio.riims.staff.attendance.StaffAttendanceTable;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.R;

import java.util.List;

public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.ReportViewHolder> {
    public StaffAttendanceTable table;
    MySharedPreference preferences;
    Context context;
    private StaffAttendanceTable attendanceTable;
    private List<StaffData> staffList;

    /**
     * The attendance table supplies the name and id repeated on every row, while staffList decides
     * how many rows exist and what each one shows.
     */
    public ReportsAdapter(StaffAttendanceTable attendancePair, List<StaffData> staffList, MySharedPreference preferences, Context context) {
        this.attendanceTable = attendancePair;
        this.preferences = preferences;
        this.staffList = staffList;
        table = new StaffAttendanceTable();
        // After this line table refers to the same object as attendanceTable, so the instance made
        // on the line above is dropped.
        table = attendancePair;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return staffList.size();
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        // Bind the data to the views here
        holder.staffNameText.setText(attendanceTable.getStaffName());
        // Like the name above, the id comes from the shared table and not from position, so every
        // row shows the same two values.
        holder.staffIdText.setText(attendanceTable.getDepartmentTeacherId());
        StaffData currentStaff = staffList.get(position);
        holder.dateText.setText(currentStaff.getDate());
        holder.inTimeText.setText(currentStaff.getMin_time());
        holder.outTimeText.setText(currentStaff.getOut_time());
        holder.statusText.setText(currentStaff.getStatus());

        // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a color name; for example
        // "#FF0000" gives opaque red, while a bgcolor string it cannot read makes it throw and the
        // bind fails.
        String backgroundColor = currentStaff.getBgcolor();

        holder.cardBackground.setCardBackgroundColor(Color.parseColor(backgroundColor));

    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the item layout and return a new ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_reports_display_adapter, parent, false);
        return new ReportViewHolder(view);
    }

    /**
     * Keeps the row's views found by id in the inflated layout, so onBindViewHolder can reuse them
     * without searching the view tree again.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView staffIdText;
        public TextView staffNameText;
        public TextView inTimeText;
        public TextView outTimeText;
        public TextView dateText;
        public TextView statusText;
        CardView cardBackground;

        public ReportViewHolder(View view) {
            super(view);
            staffIdText = view.findViewById(R.id.staff_id);
            staffNameText = view.findViewById(R.id.staff_name);
            inTimeText = view.findViewById(R.id.in_time);
            outTimeText = view.findViewById(R.id.out_time);
            dateText = view.findViewById(R.id.date);
            statusText = view.findViewById(R.id.status);
            cardBackground = view.findViewById(R.id.card_color_baackground);
        }


    }
}
