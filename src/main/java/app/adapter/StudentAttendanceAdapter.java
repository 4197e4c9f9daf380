/*
 * Lists student attendance records as rows showing name, student id, timestamp, a photo read from
 * local storage, and a background colour for sync state. Each bind reads one
 * StudentAttendanceTransactionTable by position. Timestamps carrying a "+05:30" offset are
 * reformatted for display, and any other timestamp is shown as stored. The row layout and its view
 * ids come from the staff attendance screen and are reused here.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.util.MySharedPreference;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.calralio.riims.R;

import java.io.File;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.storage.AppUtils;

public class StudentAttendanceAdapter extends RecyclerView.Adapter<StudentAttendanceAdapter.AttendanceViewHolder> {

    private List<StudentAttendanceTransactionTable> records;
    MySharedPreference preferences;
    Context context;
    List<StudentAttendanceTransactionTable> allRecords;

    public StudentAttendanceAdapter(List<StudentAttendanceTransactionTable> records, MySharedPreference preferences, Context context) {
        this.records = records;
        this.preferences = preferences;
        this.context = context;
        // Both fields point to the same list object, so any change to one is visible through the
        // other.
        this.allRecords = records;
    }

    /**
     * Parses an ISO-8601 timestamp with an offset and prints it as day-month-year with a 12-hour
     * clock and AM/PM marker. The time is kept as written in the string, not moved to the device's
     * zone. Input that isn't ISO offset form makes OffsetDateTime.parse throw
     * DateTimeParseException.
     */
    private String formatDate(String dateStr) {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        OffsetDateTime offsetDateTime = OffsetDateTime.parse(dateStr, formatter);

        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm:ss a");
        return offsetDateTime.format(outputFormatter);

    }


    @Override
    public int getItemCount() {
        Log.d("SIZEEE", String.valueOf(records.size()));
        return records.size();
    }

    @Override
    public void onBindViewHolder(AttendanceViewHolder holder, int position) {
        StudentAttendanceTransactionTable record = records.get(position);

        holder.nameView.setText(record.getName());
        holder.idView.setText(record.getStudent_id());

        // Only strings containing the "+05:30" offset go through formatDate; anything else,
        // including timestamps with another offset, appears unformatted.
        if (record.getDate_time().contains("+05:30")) {

            holder.dateView.setText(formatDate(record.getDate_time()));

        } else {
            holder.dateView.setText(record.getDate_time());
        }

        // The photo is expected at dataDir + AppUtils.dataFilesPath +
        // "/STUDENT/DOWNLOAD/<class_section_id>/<student_id>.jpg". If no file is there, Picasso
        // falls back to the error drawable.
        File isStudentImageExists = new File(context.getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + record.getClass_section_id() + "/" + record.getStudent_id() + ".jpg");

        File imgPath = isStudentImageExists.getAbsoluteFile();
        // Caching is disabled, so a photo downloaded again under the same name is reloaded on
        // every bind instead of being served stale.
        Picasso.get().load(imgPath)
                .error(R.drawable.input_user_icon)
                .fit()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.input_user_icon)
                .into(holder.userIconView);

        // Green marks a record already synced and orange one still pending. Both branches set a
        // colour, so a recycled row never keeps the previous record's colour.
        if (record.isSynced()) {
            holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.green));
        } else {
            holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.orange));
        }
    }


    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_staff_attendance_adapter, parent, false);
        return new AttendanceViewHolder(itemView);
    }

    public class AttendanceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView idView;
        public TextView dateView;
        public TextView dateLabelView;
        ImageView userIconView;
        LinearLayout parentLayout;

        public AttendanceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.emp_name);
            idView = itemView.findViewById(R.id.emp_id);
            dateView = itemView.findViewById(R.id.tv_attended_date);
            dateLabelView = itemView.findViewById(R.id.tv_date_label);
            userIconView = itemView.findViewById(R.id.img_user_icon);
            parentLayout = itemView.findViewById(R.id.llParent);
        }
    }
}
