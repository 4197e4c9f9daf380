/*
 * Lets the user confirm which flagged similar-looking students really attended before
 * verification. onCreate reads the attendance list, the similar list, the time taken and the
 * location from the intent, and shows the similar list in a RecyclerView. Creating
 * SimilarFacesAdapter puts every similar student into selectedList, and checkbox changes then call
 * addToSelectionList to remove or re-add them. Proceed removes the deselected students from the
 * attendance list and starts VerifyRandomUserActivity with the rest.
 */
package com.calralio.riims.faceverification;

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

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.OnChangedSimilarListListener;
import com.squareup.picasso.Picasso;
import es.dmoral.toasty.Toasty;
import app.storage.AppUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FaceRecognitionBlinkSimilarFaces extends BaseActivity implements OnChangedSimilarListListener {
    Button proceedButton;
    /**
     * Students the user keeps; filled completely by the adapter constructor, so all start
     * selected.
     */
    List<StudentAttendanceTransactionTable> selectedList = new ArrayList<>();
    int timeTaken;
    private List<StudentAttendanceTransactionTable> attendanceList = new ArrayList<>();
    private List<StudentAttendanceTransactionTable> similarList = new ArrayList<>();
    MySharedPreference prefs;
    double latitude, longitude;

    @Override
    public void addToSelectionList(boolean isChecked, StudentAttendanceTransactionTable stu) {
        if (!isChecked) {
            selectedList.remove(stu);
        } else {
            selectedList.add(stu);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.twins_selection);
        proceedButton = findViewById(R.id.btn_proceed);
        prefs = new MySharedPreference(FaceRecognitionBlinkSimilarFaces.this);
        RecyclerView similarList = findViewById(R.id.twinse_list);
        attendanceList = (List<StudentAttendanceTransactionTable>) getIntent().getSerializableExtra("Attendence_list");
        this.similarList = (List<StudentAttendanceTransactionTable>) getIntent().getSerializableExtra("Similar_list");
        // Defaults to 10 when TIME_TAKEN is absent, and to 0 for a missing latitude or longitude.
        timeTaken = getIntent().getIntExtra("TIME_TAKEN", 10);
        latitude = getIntent().getDoubleExtra("LATITUDE", 0);
        longitude = getIntent().getDoubleExtra("LONGITUDE", 0);
        similarList.setLayoutManager(new LinearLayoutManager(this));
        similarList.setAdapter(new SimilarFacesAdapter(this, this.similarList));
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one student must stay selected, or only a toast is shown.
                if (selectedList.size() > 0) {
                    proceedButton.setEnabled(false);
                    Intent intent = new Intent(FaceRecognitionBlinkSimilarFaces.this, VerifyRandomUserActivity.class);
                    // If every similar student is still selected, the attendance list goes on
                    // unchanged.
                    if (FaceRecognitionBlinkSimilarFaces.this.similarList.size()!=selectedList.size()) {
                        // similarList now holds only the deselected students; any attendance entry
                        // whose student id matches one of them, ignoring case, is removed. E.g.
                        // similar [A,B,C] with [A,C] selected leaves [B], so attendance [A,B,C,D]
                        // becomes [A,C,D].
                        FaceRecognitionBlinkSimilarFaces.this.similarList.removeAll(selectedList);
                        for (int i = 0; i < attendanceList.size(); i++) {
                            for (int j = 0; j < FaceRecognitionBlinkSimilarFaces.this.similarList.size(); j++) {
                                if (attendanceList.get(i).getStudent_id().equalsIgnoreCase(FaceRecognitionBlinkSimilarFaces.this.similarList.get(j).getStudent_id())) {
                                    attendanceList.remove(i);
                                    // stay on the same index, the next entry has moved into it
                                    i--;
                                    break;
                                }
                            }
                        }
                    }
                    intent.putExtra("Attendence_list", (Serializable) attendanceList);
                    intent.putExtra("TIME_TAKEN", timeTaken);
                    intent.putExtra("LATITUDE", latitude);
                    intent.putExtra("LONGITUDE", longitude);
                    // Resets the shared verification counters before the verification screen
                    // starts.
                    FaceRecognitionBlinkVerify.verifyCount = 0;
                    FaceRecognitionBlinkVerify.allVerified=false;
                    startActivity(intent);
                    finish();
                } else {
                    Toasty.info(FaceRecognitionBlinkSimilarFaces.this, "Please select at least one student to proceed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public class SimilarFacesAdapter extends RecyclerView.Adapter<SimilarFacesAdapter.SimilarFaceViewHolder> {
        List<StudentAttendanceTransactionTable> students;
        private Context context;

        /**
         * Shares the list passed in rather than copying it, and preselects every student by adding
         * all of them to the outer selectedList.
         */
        public SimilarFacesAdapter(Context context, List<StudentAttendanceTransactionTable> similarList) {
            this.students = similarList;
            this.context = context;
            selectedList.addAll(similarList);
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so a row holder is only reused at the same
            // position and its checkbox listener stays tied to that student.
            return position;
        }

        @Override
        public void onBindViewHolder(SimilarFacesAdapter.SimilarFaceViewHolder holder, int position) {
            holder.nameView.setText(students.get(position).getName());
            holder.idView.setText(String.valueOf(students.get(position).getStudent_id()));

            // Photo path: app data dir + dataFilesPath +
            // /STUDENT/DOWNLOAD/<CLASS_SECTION_ID>/<student_id>.jpg, the same section folder as
            // the tracker memory file.
            File imgFile= new File(getApplicationInfo().dataDir+AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/"+prefs.getPref("CLASS_SECTION_ID")+"/"+students.get(position).getStudent_id()+".jpg").getAbsoluteFile();
            try {
                // A missing file shows the user11 placeholder as the error image; any exception
                // from Picasso is ignored.
                Picasso.get().load(imgFile).placeholder(R.drawable.user11).noFade().error(R.drawable.user11).into(holder.imageView);
            }catch (Exception e){}
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read when the box changes, not at bind time, so it follows
                    // the holder's current row.
                    addToSelectionList(isChecked, students.get(holder.getAdapterPosition()));
                }
            });
        }

        @Override
        public SimilarFacesAdapter.SimilarFaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attandance_similar_image_item, null);
           return new SimilarFaceViewHolder(view);
        }

        public class SimilarFaceViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;
            TextView nameView;
            TextView idView;
            ImageView imageView;


            public SimilarFaceViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.attendance_check);
                nameView = itemView.findViewById(R.id.attendance_name);
                idView = itemView.findViewById(R.id.enrollment_id);
                imageView = itemView.findViewById(R.id.imgg);
            }


        }

    }
}
