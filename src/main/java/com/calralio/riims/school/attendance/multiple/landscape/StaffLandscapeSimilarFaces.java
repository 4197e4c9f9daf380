/*
 * Lists the candidate staff records passed in as "Attendence_list", one row per record with name,
 * id, enrolled photo and a check box. Every record starts selected because the adapter constructor
 * copies all items into selectedStaff. Ticking or unticking a box adds or removes its record.
 * Proceed forwards only the still-selected records, with the staff list and coordinates, to
 * StaffLandscapeVerify and closes this screen; with nothing selected it shows a toast and stays.
 */
package com.calralio.riims.school.attendance.multiple.landscape;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.util.MySharedPreference;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaffLandscapeSimilarFaces extends BaseActivity {
    Button proceedButton;
    MySharedPreference prefs;
    /**
     * What is forwarded on Proceed. The adapter fills it with every item, and each row's check box
     * then adds or removes that row's record.
     */
    List<StaffAttendanceTransactionTable> selectedStaff = new ArrayList<StaffAttendanceTransactionTable>();
    List<StaffEnrollmentTable> staffList = new ArrayList<StaffEnrollmentTable>();
    double latitude, longitude;
    private List<StaffAttendanceTransactionTable> attendanceList = new ArrayList();

    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.twins_selection);
        proceedButton = findViewById(R.id.btn_proceed);

        prefs = new MySharedPreference(this);
        RecyclerView twinsesList = findViewById(R.id.twinse_list);
        // The extra keys must match the ones StaffLandscapeIdentify puts, including the
        // "Attendence_list" spelling.
        attendanceList = (List<StaffAttendanceTransactionTable>) getIntent().getSerializableExtra("Attendence_list");
        staffList = (List<StaffEnrollmentTable>) getIntent().getSerializableExtra("StaffList");
        twinsesList.setLayoutManager(new LinearLayoutManager(this));
        // A missing coordinate extra becomes 0, which is passed on unchanged.
        latitude = getIntent().getDoubleExtra("LATITUDE", 0);
        longitude = getIntent().getDoubleExtra("LONGITUDE", 0);
        // Creating the adapter also preselects all records, so selectedStaff is filled before any
        // click can happen.
        SimilarFacesAdapter similarFacesAdapter = new SimilarFacesAdapter(StaffLandscapeSimilarFaces.this, attendanceList);
        twinsesList.setAdapter(similarFacesAdapter);

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedStaff.size() > 0) {
                    Intent intent = new Intent(StaffLandscapeSimilarFaces.this, StaffLandscapeVerify.class);
                    intent.putExtra("Attendence_list", (Serializable) selectedStaff);
                    intent.putExtra("StaffList", (Serializable) staffList);
                    intent.putExtra("LATITUDE", latitude);
                    intent.putExtra("LONGITUDE", longitude);
                    startActivity(intent);
                    // This screen finishes after starting the verify screen, so Back from there
                    // does not return to this list.
                    finish();
                } else {
                    Toasty.info(StaffLandscapeSimilarFaces.this, "Please Select atleast one staff to proceed further", Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    public class SimilarFacesAdapter extends RecyclerView.Adapter<SimilarFacesAdapter.FaceViewHolder> {
        List<StaffAttendanceTransactionTable> items;
        private Context context;

        public SimilarFacesAdapter(Context context, List<StaffAttendanceTransactionTable> items) {
            this.items = items;
            this.context = context;
            // Adding every item here means pressing Proceed without touching any box sends all
            // candidates forward.
            selectedStaff.addAll(items);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Returning the position as the view type gives each row its own type, so a holder is only
         * reused for the same position. Its check box listener therefore always refers to the same
         * record.
         */
        @Override
        public int getItemViewType(int i) {
            return i;
        }

        @Override
        public void onBindViewHolder(FaceViewHolder holder, final int position) {
            holder.nameView.setText(items.get(position).getColumn1());
            holder.idView.setText(String.valueOf(items.get(position).getStaffId()));
            // Looks for <staffId>.jpg under dataDir plus the STAFF/DOWNLOAD folder, the same
            // folder the identify screen uses for tracker memory. The user11 drawable shows while
            // loading and if the file cannot be loaded.
            File enrollPath = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath+"/STAFF/DOWNLOAD", items.get(position).getStaffId() + ".jpg");
            enrollPath = enrollPath.getAbsoluteFile();
            try{
                Picasso.get()
                        .load(enrollPath)
                        .placeholder(R.drawable.user11).noFade().error(R.drawable.user11)
                        .into(holder.photoView);
            }
            catch (Exception ex){

            }

            // The row starts ticked, as it starts selected (the shared item layout's box does not).
            holder.checkBox.setChecked(selectedStaff.contains(items.get(position)));
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The position is read at click time. add and remove work on the same item
                        // objects that the constructor copied into selectedStaff.
                        selectedStaff.add(items.get(holder.getAdapterPosition()));

                    } else {
                        selectedStaff.remove(items.get(holder.getAdapterPosition()));
                    }
                }
            });

        }

        @Override
        public FaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the row root's layout parameters from the XML are
            // not applied.
            return new FaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.attandance__image_item, null));
        }


        /**
         * Caches the four row views so each bind avoids repeated findViewById lookups.
         */
        public class FaceViewHolder extends RecyclerView.ViewHolder {
            TextView nameView, idView;
            ImageView photoView;
            CheckBox checkBox;

            public FaceViewHolder(View inflate) {
                super(inflate);
                checkBox = inflate.findViewById(R.id.attendance_check);
                nameView = inflate.findViewById(R.id.attendance_name);
                idView = inflate.findViewById(R.id.enrollment_id);
                photoView = inflate.findViewById(R.id.imgg);
            }
        }
    }
}
