/*
 * Shows locally stored staff attendance records in a RecyclerView, one row per record in the list
 * given to the constructor. Binding fills the name, roll number and a trimmed timestamp, and loads
 * the staff photo from the app's private data folder with Picasso. It tints the row green once the
 * record is synced and light orange while it is not. The list is held by reference and not copied,
 * so changes to it show once the adapter is told to refresh.
 */
package staff.attendance.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.util.MySharedPreference;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.calralio.riims.R;

import java.io.File;
import java.util.List;

import app.storage.AppUtils;

public class StaffAttendanceAdapter extends RecyclerView.Adapter<StaffAttendanceAdapter.AttendanceViewHolder> {
    List<StaffAttendanceTransactionTable> items;
    MySharedPreference preferences;
    Context context;
    private List<StaffAttendanceTransactionTable> records;

    public StaffAttendanceAdapter(List<StaffAttendanceTransactionTable> records, MySharedPreference preferences, Context context) {
        this.records = records;
        this.preferences = preferences;
        this.context = context;
        // items and records name the same list object.
        items = records;
    }

    @Override
    public int getItemCount() {
        // This logs the size on every call, and RecyclerView calls it often during layout.
        Log.d("SIZEEE", String.valueOf(records.size()));
        return records.size();
    }

    @Override
    public void onBindViewHolder(AttendanceViewHolder holder, int position) {


        StaffAttendanceTransactionTable currentStudent = records.get(position);
        holder.nameText.setText(currentStudent.getStaffName());
        holder.idText.setText(currentStudent.getStaffRollNumber());
        // Strips the fixed +05:30 offset and turns the T separator into a space, so a value ending
        // in "T09:30:00+05:30" shows as " 09:30:00" after its date part.
        holder.dateText.setText(currentStudent.getDate().replace("+05:30", "").replace("T", " "));
        // The photo path joins the app data dir, AppUtils.dataFilesPath and the staff id, so staff
        // id 17 maps to STAFF/DOWNLOAD/17.jpg under that folder.
        final File dir = new File(context.getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STAFF/DOWNLOAD/" + currentStudent.getStaffId() + ".jpg").getAbsoluteFile();

        // With memory and network caching off, a photo rewritten at the same path is read fresh on
        // each bind. The default user icon shows while loading and stays if the file is missing or
        // unreadable, and fit() scales the image to the ImageView.
        Picasso.get().load(dir).error(R.drawable.input_user_icon).fit().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.input_user_icon).into(holder.userIcon);


        // Both branches set a color because a recycled row would otherwise keep the color from the
        // record it showed before.
        if (currentStudent.isSynced()) {
            holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.green));
        } else {
            holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.orange_light));

        }

    }

    // Create a new view holder for each item in the RecyclerView
    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_staff_attendance_adapter, parent, false);
        return new AttendanceViewHolder(itemView);
    }

    /**
     * Caches the row's text views, photo view and parent layout, whose background carries the sync
     * color.
     */
    public class AttendanceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView idText;
        public TextView dateText;
        ImageView userIcon;
        LinearLayout parentLayout;

        public AttendanceViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.emp_name);
            idText = itemView.findViewById(R.id.emp_id);
            dateText = itemView.findViewById(R.id.tv_attended_date);
            userIcon = itemView.findViewById(R.id.img_user_icon);
            parentLayout = itemView.findViewById(R.id.llParent);


        }
    }
}
