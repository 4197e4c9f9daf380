/*
 * Shows a checklist of staff members passed in through the intent and records manual attendance
 * for the checked ones. Every member starts out selected. The adapter's checkboxes add members to
 * selectedStaff or remove them. Pressing proceed needs GPS, then asks LocationUpdate for a fix,
 * with this activity as listener. getUpdatedLocation rejects mock locations and, when geofencing
 * is on, compares the fix with the stored school coordinates. markAttendance then writes to the
 * Room database on a background thread and closes the screen. onResume requests location
 * permission whenever isAutoTimeEnabled reports true.
 */
package com.calralio.riims.staff.attendance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.MyApplication;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import de.hdodenhof.circleimageview.CircleImageView;
import es.dmoral.toasty.Toasty;
import app.storage.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StaffManualAttendance extends BaseActivity implements GetUpdatedLocationListener {

    /**
     * Read for SCHOOL_ID, MAC_AADDRESS, LATITUDE, LONGITUDE, GEOTAGGING and ISGEOENBLED, and
     * written with the UPDATE flag during marking.
     */
    MySharedPreference preferences;
    /**
     * Starts as a copy of the whole incoming list. Unchecking a row removes that entry, and
     * checking it adds the entry again. The add skips a member that is already selected.
     */
    List<StaffEnrollmentTable> selectedStaff = new ArrayList<>();
    /**
     * Distance in meters from the stored school location to the latest fix, used both for the
     * geofence test and for the text in the out-of-range dialog.
     */
    float distanceMeters;
    /**
     * The same list object is handed to the adapter, which keeps it as both allStaff and its
     * initial filteredStaff.
     */
    private List<StaffEnrollmentTable> attendanceList;
    private View downloadIcon;
    Button proceedButton;
    private TextView toolbarName;
    ApplicationViewModel viewModel;
    /**
     * Set on the first markAttendance call and never cleared, so a second location callback cannot
     * write the records twice.
     */
    boolean submitting = false;

    private void closeActivity(View view) {
        StaffManualAttendance.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this precedes the
        // layout inflation.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.layout_manual_selection);

        proceedButton = this.findViewById(R.id.btn_proceed);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarName = findViewById(R.id.toolbar_name);
        downloadIcon =findViewById(R.id.iv_download);
        downloadIcon.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        setupToolbar(toolbar);
        toolbarName.setText(this.getResources().getString(R.string.manual_attendance));
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        preferences = new MySharedPreference(this);
        RecyclerView twinseList = findViewById(R.id.twinse_list);
        // The intent must carry a serializable list under "Attendance_List", because the addAll
        // below needs a non-null list.
        attendanceList = (List<StaffEnrollmentTable>) this.getIntent().getSerializableExtra("Attendance_List");
        // Copying every member in makes every row bind as checked until the user unchecks it.
        selectedStaff.addAll(attendanceList);
        toolbar.setNavigationOnClickListener(view -> StaffManualAttendance.this.closeActivity(view));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        twinseList.setLayoutManager(layoutManager);
        twinseList.setAdapter(new StaffAttendanceAdapter(this, attendanceList));
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When GPS is off the settings screen is opened and nothing else happens, so the
                // user has to press proceed again after returning.
                if (!isGpsEnabled(StaffManualAttendance.this)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    StaffManualAttendance.this.startActivity(intent);
                } else {
                    // The loading dialog is shown before the empty check, so the else branch has
                    // to cancel it again, while the location path cancels it in
                    // getUpdatedLocation.
                    ProgressBarDialog.showLoadingDialog(StaffManualAttendance.this);
                    if (selectedStaff.size() > 0) {
                        // The instance is not kept; this activity is passed as the listener, and
                        // the fix is handled in getUpdatedLocation.
                        LocationUpdate locationUpdate = new LocationUpdate(StaffManualAttendance.this, StaffManualAttendance.this, null);
                    }else {
                        ProgressBarDialog.cancelLoading();
                        Toasty.info(StaffManualAttendance.this, StaffManualAttendance.this.getResources().getString(R.string.select_person_alert), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    public class StaffAttendanceAdapter extends RecyclerView.Adapter<StaffAttendanceAdapter.StaffViewHolder> implements Filterable {
        Context context;
        List<StaffEnrollmentTable> filteredStaff = new ArrayList<>();
        List<StaffEnrollmentTable> allStaff = new ArrayList<>();

        public StaffAttendanceAdapter(Context context, List<StaffEnrollmentTable> stuList) {

            // Both fields start as the same list; a filter pass replaces filteredStaff with a new
            // list, while allStaff keeps the full one for later searches.
            this.filteredStaff = stuList;
            this.context = context;
            this.allStaff = stuList;
        }

        @NonNull
        @Override
        public StaffViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_staff_manual, parent, false);
            return new StaffViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final StaffAttendanceAdapter.StaffViewHolder holder, final int position) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(new Date());

            holder.nameText.setText("" + filteredStaff.get(position).getName());

            String out_time = "Out Time : " + filteredStaff.get(position).getOut_time();
            holder.inTimeText.setText("In Time : " + filteredStaff.get(position).getIn_time());
            holder.outTimeText.setText(out_time);


            filteredStaff.get(position).getImage().toString();
            holder.rollNumberText.setText(String.valueOf(filteredStaff.get(position).getStaffrollnumber()));

            // An empty image string falls straight to the bundled default picture, without
            // building a file path or starting a load.
            if (filteredStaff.get(position).getImage().equalsIgnoreCase("")) {
                holder.photoImage.setImageResource(R.drawable.user11);
            } else {

                // Prefer the locally downloaded photo, fall back to the remote image URL
                File mediaStorageDir = new File((getApplicationInfo().dataDir+ AppUtils.dataFilesPath+"/STAFF/DOWNLOAD/"+filteredStaff.get(position).getImage().substring(filteredStaff.get(position).getImage().lastIndexOf('/')+1)));
                // The local file name is the text after the last '/' of the image value, so
                // ".../photos/a12.jpg" looks for a12.jpg in the STAFF/DOWNLOAD folder; with no
                // '/', lastIndexOf gives -1 and the whole string is used.
                File file = mediaStorageDir.getAbsoluteFile();
                boolean state = file.exists();

                // Both loads skip Picasso's memory cache and the network cache, so the photo is
                // fetched again on every bind; the default picture shows while loading and on
                // error.
                try {
                    if (!state) {
                        Picasso.get().load(filteredStaff.get(position).getImage()).error(R.drawable.user11).fit().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.user11).into(holder.photoImage);
                    } else {
                        Picasso.get().load(file).error(R.drawable.user11).fit().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.user11).into(holder.photoImage);
                    }
                } catch (Exception e) {

                }
            }

            // Replaces the listener each time a holder is bound, so a recycled row only updates
            // the entry it currently shows. The checkbox state is set from the selection during
            // binding, with the old listener cleared first. The row is looked up at
            // event time rather than from position, because the bound position can go stale after
            // the list changes.
            holder.attendanceCheck.setOnCheckedChangeListener(null);
            // contains relies on StaffEnrollmentTable's equals, so the checked state matches
            // whatever identity that class defines.
            holder.attendanceCheck.setChecked(selectedStaff.contains(filteredStaff.get(position)));
            holder.attendanceCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        // The guard keeps selectedStaff free of duplicates, so re-checking a row
                        // that is already selected does not add it a second time.
                        if (!selectedStaff.contains(filteredStaff.get(holder.getAdapterPosition())))
                        selectedStaff.add(filteredStaff.get(holder.getAdapterPosition()));
                    } else {
                        // remove drops only the first equal entry; the guard above ensures there
                        // is at most one.
                        selectedStaff.remove(filteredStaff.get(holder.getAdapterPosition()));
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return filteredStaff.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so an item's id changes whenever filtering shifts it.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type gives every row its own type, so
            // RecyclerView only reuses a holder for the same position.
            return position;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charString) {
                    FilterResults filterResults = new FilterResults();
                    // A null or empty query restores the full allStaff list.
                    if (charString == null || charString.length() == 0) {
                        filterResults.values = allStaff;
                        filterResults.count = allStaff.size();
                    } else {
                        List<StaffEnrollmentTable> filteredList = new ArrayList<>();
                        for (StaffEnrollmentTable row : allStaff) {

                            // The row's name and uuid text are lowercased with English rules
                            // before matching, while the query is used as passed in; for example,
                            // "ra" matches a staff member named "Ravi" through "ravi".
                            if (row.getName().toLowerCase(Locale.ENGLISH).contains(charString) || String.valueOf(row.getUuid()).toLowerCase(Locale.ENGLISH).contains(charString)) {
                                filteredList.add(row);
                            }
                        }
                        filterResults.values = filteredList;
                        filterResults.count = filteredList.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The values are either allStaff itself or a fresh filtered list, and the
                    // whole list is rebound afterwards.
                    filteredStaff = (ArrayList) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        public class StaffViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout parentLayout;
            TextView nameText, inTimeText, outTimeText, rollNumberText;
            CircleImageView photoImage;
            ImageView attendedIcon, undoButton;
            CheckBox attendanceCheck;

            public StaffViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.stu_name);
                photoImage = itemView.findViewById(R.id.imgg);
                parentLayout = itemView.findViewById(R.id.rel_parent);
                undoButton = itemView.findViewById(R.id.undo_button);
                attendedIcon = itemView.findViewById(R.id.attended);
                inTimeText = itemView.findViewById(R.id.intime);
                outTimeText = itemView.findViewById(R.id.outtime);
                rollNumberText = itemView.findViewById(R.id.tv_staff_roll_number);
                attendanceCheck = itemView.findViewById(R.id.attendance_check);

            }
        }

    }

    /**
     * Writes one offline status update and one transaction row for every selected member, stamped
     * with the given coordinates. It then closes the loading dialog and finishes the activity.
     */
    private void markAttendance(double latitude, double longitude) {

        if (!submitting) {
            submitting = true;
            // Full timestamp passed to the DAO update and stored as the transaction date.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = sdf.format(new Date());

            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String date_year = format.format(new Date());

            // AsyncTask.execute runs on the serial executor, so the loop runs off the UI thread,
            // one task at a time.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {

                    for (int position = 0; position < selectedStaff.size(); position++) {


                        preferences.setPref("UPDATE", "UPDATE");
                        // With no in time, the current timestamp goes into both the fourth and
                        // fifth DAO arguments and the sixth is empty. Otherwise the existing in
                        // time takes the fifth slot and the timestamp the sixth; for example, an
                        // in time of "09:05" gives (timestamp, "09:05", timestamp).
                        if (selectedStaff.get(position).getIn_time().isEmpty()) {
                            ApplicationRoomDatabase.getDatabase(StaffManualAttendance.this).wordDao().updateStaffAttendanceOffline("1", String.valueOf(selectedStaff.get(position).getUuid()), preferences.getPref("SCHOOL_ID"), date , date , "");
                        } else {
                            ApplicationRoomDatabase.getDatabase(StaffManualAttendance.this).wordDao().updateStaffAttendanceOffline("1", String.valueOf(selectedStaff.get(position).getUuid()), preferences.getPref("SCHOOL_ID"), date, selectedStaff.get(position).getIn_time(), date);
                        }

                        // One transaction row per member, flagged as manual, carrying the fix
                        // coordinates and the MAC_AADDRESS preference as device id.
                        StaffAttendanceTransactionTable staffAttendanceTransactionTable = new StaffAttendanceTransactionTable();
                        staffAttendanceTransactionTable.setStaffId("" + selectedStaff.get(position).getUuid());
                        staffAttendanceTransactionTable.setStaffRollNumber(selectedStaff.get(position).getStaffrollnumber());
                        staffAttendanceTransactionTable.setDate("" + date);
                        staffAttendanceTransactionTable.setSchool_id("" + selectedStaff.get(position).getSchool_id());
                        staffAttendanceTransactionTable.setLatitude(String.valueOf(latitude));
                        staffAttendanceTransactionTable.setLongitude(String.valueOf(longitude));
                        staffAttendanceTransactionTable.setStaffRollNumber(selectedStaff.get(position).getStaffrollnumber());
                        staffAttendanceTransactionTable.setStaffName("" + selectedStaff.get(position).getStaff_name());
                        staffAttendanceTransactionTable.setDeviceId("" + preferences.getPref("MAC_AADDRESS"));
                        staffAttendanceTransactionTable.setManual(true);

                        // On the serial executor these inserts queue behind the outer loop, so
                        // they run after every status update, in selection order.
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                ApplicationRoomDatabase.getDatabase(StaffManualAttendance.this).wordDao().insertStaffAttendanceTransaction(staffAttendanceTransactionTable);
                            }
                        });

                    }
                }
            });

            // The screen closes at once without waiting for the queued database work, which
            // continues in the background.
            ProgressBarDialog.cancelLoading();
            finish();
        }
    }

    @Override
    public void getUpdatedLocation(double lattitude, double longitude, Dialog mockLocationDialog, boolean isMockLocation) {
        // Cancelled before branching, because each branch either ends the screen or opens its own
        // dialog.
        ProgressBarDialog.cancelLoading();
        if (isMockLocation) {
            showMockLocationDialog(StaffManualAttendance.this);
        } else {
            // When the geofence preference is off, any non-mock fix is accepted and marked
            // directly.
            if (preferences.getPrefBoolean("ISGEOENBLED")) {
                Location scheduleLoc = new Location("locationA");
                // If a stored coordinate fails to parse, the rest of the location stays at the 0.0
                // a new Location starts with, and the distance is measured from that point.
                try {
                    scheduleLoc.setLatitude(Double.parseDouble(preferences.getPref("LATITUDE")));
                    scheduleLoc.setLongitude(Double.parseDouble(preferences.getPref("LONGITUDE")));
                } catch (NumberFormatException nFE) {

                }

                Location currentLoc = new Location("locationB");
                currentLoc.setLatitude(Double.parseDouble(String.valueOf(lattitude)));
                currentLoc.setLongitude(Double.parseDouble(String.valueOf(longitude)));
                // distanceTo returns meters, which matches the GEOTAGGING threshold below.
                distanceMeters = scheduleLoc.distanceTo(currentLoc);
                // The limit is inclusive and read as whole meters; with GEOTAGGING "100", a fix
                // 80.4 m away is marked and one 150 m away opens the dialog.
                if (distanceMeters <= Integer.parseInt(preferences.getPref("GEOTAGGING"))) {
                    markAttendance(lattitude, longitude);
                } else {

                    // The out-of-range dialog only reports the two positions and the distance; its
                    // OK button ends the screen without recording anything.
                    final Dialog dialog = new Dialog(this);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.distance_dialogue);

                    Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
                    Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                    // Only OK is offered, so the user cannot retry from this dialog.
                    btn_cancel.setVisibility(View.GONE);

                    TextView secretariatLocation = dialog.findViewById(R.id.tv_secretariat_location);
                    TextView currentLocation = dialog.findViewById(R.id.tv_current_location);
                    TextView distance = dialog.findViewById(R.id.tv_distance);

                    secretariatLocation.setText("School Location: " + scheduleLoc.getLatitude() + "," + scheduleLoc.getLongitude());
                    currentLocation.setText("Current Location: " + lattitude + "," + longitude);
                    // The cast truncates, so 150.9 m is shown as 150 meters.
                    distance.setText("Distance Diff: " + (int) distanceMeters + " meters");


                    btn_ok.setText(R.string.OK);
                    btn_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            dialog.cancel();

                            finish();

                        }
                    });

                    // With touches outside disabled and the back key's release consumed below, OK
                    // is the intended way to close the dialog.
                    dialog.setCanceledOnTouchOutside(false);
                    try {
                        // show throws BadTokenException if the activity window is no longer valid;
                        // the error is logged and the dialog is skipped.
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }
                    dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                            return i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP;
                        }
                    });
                }
            } else {
                markAttendance(lattitude, longitude);
            }
        }
    }

    @Override
    public void getUpdatedLocationForTwins(double lattitude, double longitude, int pos, Dialog dialog, boolean isFakeLocationEnabled) {

    }

    @Override
    public void LogoutSession() {
        finish();
        System.exit(0);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Asks for both location permissions. Denial closes the screen; a grant while GPS is off opens
     * the location settings.
     */
    private void requestLocationPermission() {
        String[] deniedPermission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionHelper.check(this, deniedPermission, null, null, new PermissionCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> values) {
                super.onDenied(context, values);
                StaffManualAttendance.this.finish();
            }

            @Override
            public void onGranted() {
                if (!isGpsEnabled(StaffManualAttendance.this)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    StaffManualAttendance.this.startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Permission is requested on every resume, but only when isAutoTimeEnabled returns true;
        // otherwise this method does nothing more.
        if (isAutoTimeEnabled(StaffManualAttendance.this)) {
            requestLocationPermission();
        }
    }

}
