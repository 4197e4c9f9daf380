/*
 * Asks the user to face-verify one student picked at random from the attendance list passed in the
 * intent before that attendance is saved. The picked entry's id is looked up through
 * ApplicationViewModel, and the result fills the face image, name and roll number. Verify, or a
 * tap on the image, writes that student's details to shared preferences and launches
 * StudentFaceAttendance. On return, the LANDSCAPE_IS_VERIFIED preference decides whether the
 * Submit button is shown. Submit writes attendance and period updates for every student in the
 * list on a background thread and closes the screen 800 ms later.
 */
package com.calralio.riims.faceverification;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.calralio.riims.R;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.util.MySharedPreference;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import es.dmoral.toasty.Toasty;
import app.storage.AppUtils;

public class VerifyRandomUserActivity extends AppCompatActivity {
    MySharedPreference prefs;
    ImageView faceImage;
    ImageView verifyTick;
    TextView nameText, rollNoText;
    TextView verifyButton;
    TextView cancelButton;
    TextView noteText;
    TextView submitButton;
    ImageView closeButton;
    ApplicationViewModel viewModel;
    /**
     * Stays null until the observer delivers the record; both verify handlers return early while
     * it is null.
     */
    StudentEnrollmentTable student = null;
    /**
     * Defaults to 10 when the intent lacks the extra; it is passed to updatePeriodTable on submit.
     */
    int timeTaken;
    /**
     * Latitude and longitude default to 0.0 and are stored as strings on each attendance row.
     */
    double latitude;
    double longitude;
    private List<StudentAttendanceTransactionTable> attendanceList;
    /**
     * onActivityResult does not compare against this code or the result code; it reads only the
     * verification preference.
     */
    private final int verifyRequestCode = 777;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to be called before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_random_user);
        prefs = new MySharedPreference(getApplicationContext());
        // Must be non-null and non-empty: pickRandomStudent calls nextInt(size), which throws on
        // 0, and the note below reads size().
        attendanceList = (List<StudentAttendanceTransactionTable>) getIntent().getSerializableExtra("Attendence_list");
        timeTaken = getIntent().getIntExtra("TIME_TAKEN", 10);
        latitude = getIntent().getDoubleExtra("LATITUDE", 0.0);
        longitude = getIntent().getDoubleExtra("LONGITUDE", 0.0);
        StudentAttendanceTransactionTable st = pickRandomStudent(attendanceList);


        faceImage = findViewById(R.id.ivFace);
        verifyTick = findViewById(R.id.ivVerifyTick);
        nameText = findViewById(R.id.tvName);
        rollNoText = findViewById(R.id.tvEnrollmentNo);
        verifyButton = findViewById(R.id.tvVerify);
        cancelButton = findViewById(R.id.tvCancel);
        verifyButton.setEnabled(true);
        noteText = findViewById(R.id.tvNote);


        // For 35 students the note ends "of 35 students."; the text before the count has no
        // digits, so indexOf finds the count and the bold, 1.5x spans cover exactly "35".
        final String note = "Please verify the above student to complete the attendance process of " + attendanceList.size() + " students.";
        SpannableString ss = new SpannableString(note);
        int start = note.indexOf(String.valueOf(attendanceList.size()));
        int end = start + String.valueOf(attendanceList.size()).length();
        ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.5f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noteText.setText(ss);


        // While the tick is hidden, a tap stores the loaded student's class id, uuid, student id,
        // name and image under preference keys and opens StudentFaceAttendance; after verification
        // it only shows a toast.
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (student == null)
                    return;
                if (verifyTick.getVisibility() == View.GONE) {
                    // Reset to false so onActivityResult sees true only if it is set again during
                    // this launch.
                    prefs.setPrefBoolean("LANDSCAPE_IS_VERIFIED", false);
                    // Uses the student loaded by the observer; a tap before that load completes
                    // does nothing.
                    prefs.setPref("CLASS_SECTION_ID", "" + student.getSchool_class_id());
                    prefs.setPref("UUID", student.getUuid());
                    prefs.setPref("ROLL_NUMBER", "" + student.getStudentId());
                    prefs.setPref("STUDENT_NAME", student.getName());
                    prefs.setPref("STUDENT_IMAGE", student.getFace_image());
                    Intent intent = new Intent(VerifyRandomUserActivity.this, StudentFaceAttendance.class);
                    // Only this button passes FROM LANDSCAPE; the face image handler launches the
                    // same screen without it.
                    intent.putExtra("FROM LANDSCAPE", true);
                    startActivityForResult(intent, verifyRequestCode);
                } else
                    Toasty.info(VerifyRandomUserActivity.this, "User has been verified. Click on Submit to proceed.").show();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        faceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (student == null)
                    return;
                if (verifyTick.getVisibility() == View.GONE) {
                    prefs.setPrefBoolean("LANDSCAPE_IS_VERIFIED", false);
                    prefs.setPref("CLASS_SECTION_ID", "" + student.getSchool_class_id());
                    prefs.setPref("UUID", student.getUuid());
                    prefs.setPref("ROLL_NUMBER", "" + student.getStudentId());
                    prefs.setPref("STUDENT_NAME", student.getName());
                    prefs.setPref("STUDENT_IMAGE", student.getFace_image());
                    Intent intent = new Intent(VerifyRandomUserActivity.this, StudentFaceAttendance.class);
                    startActivityForResult(intent, verifyRequestCode);
                } else
                    Toasty.info(VerifyRandomUserActivity.this, "User has been verified. Click on Submit to proceed.").show();
            }
        });
        closeButton = findViewById(R.id.ivClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submitButton = findViewById(R.id.tvSubmit);
        // Submit starts hidden, disabled and dimmed; onActivityResult reveals it only after a
        // verified result.
        submitButton.setEnabled(false);
        submitButton.setAlpha(0.4F);
        submitButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time because the button's state alone is not relied on.
                if (verifyTick.getVisibility() == View.VISIBLE) {
                    submitAttendance();
                } else {
                    Toasty.info(VerifyRandomUserActivity.this, "Please verify user to proceed.").show();
                }
            }
        });

        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        // The observer runs on each delivery of the record and calls showStudent, so the displayed
        // student and the student field follow the latest value.
        viewModel.getStudentByUUid(st.getStudent_id()).observe(this, student -> {
            showStudent(student);
        });


    }

    /**
     * Shows the selected student's face image, name and roll number.
     *
     * @param student student
     */
    private void showStudent(StudentEnrollmentTable student) {
        this.student = student;

        // The image's file name is the part of face_image after its last '/'. For class id 12 and
        // "img/abc.jpg" the path ends in "/STUDENT/DOWNLOAD/12/abc.jpg"; with no '/', lastIndexOf
        // gives -1, so the whole string is used.
        File file = new File(this.getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + this.student.getSchool_class_id() + "/" + this.student.getFace_image().substring(this.student.getFace_image().lastIndexOf('/') + 1));
        loadFaceImage(file.getAbsoluteFile());
        nameText.setText("Name : " + student.getName());
        rollNoText.setText("RollNo : " + student.getUuid());


    }

    private void submitAttendance() {
        // Disabled first so a second tap cannot queue the writes twice.
        submitButton.setEnabled(false);
        // dateTime and date get the same ISO-8601 pattern with a zone offset, for example
        // 2024-01-05T09:30:00+05:30; each row uses both.
        final String dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
        final String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
        // 12-hour clock with an AM/PM marker, so 09:30 and 21:30 stay apart.
        String dateTmp_ = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new Date());
        // Database work runs off the UI thread; each loop pass also queues its own period-table
        // update.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                // Each student in the passed list is marked present offline and gets a new
                // transaction row with present 1, punch type "3" and manual false.
                for (int i = 0; i < attendanceList.size(); i++) {
                    prefs.setPref("UPDATE",  "UPDATE");

                    // CLASS_SECTION_ID is the value the verify handler stored from the randomly
                    // picked student, and it is applied to every student in the list.
                    ApplicationRoomDatabase.getDatabase(VerifyRandomUserActivity.this).wordDao().updateStudentAttendanceOffline("1", String.valueOf(attendanceList.get(i).getStudent_id()), prefs.getPref("CLASS_SECTION_ID"), dateTmp_);
                    StudentAttendanceTransactionTable si = new StudentAttendanceTransactionTable();
                    si.setStudent_id(attendanceList.get(i).getStudent_id());
                    si.setId(attendanceList.get(i).getId());
                    si.setDate("" + date);
                    si.setDate_time("" + dateTime);
                    si.setPresent(1);
                    si.setName(attendanceList.get(i).getName());
                    si.setPunchType("3");
                    si.setManual(false);
                    si.setLatitude(String.valueOf(latitude));
                    si.setLongitude(String.valueOf(longitude));
                    si.setImei(prefs.getPref("MAC_AADDRESS"));
                    si.setSchool_id(prefs.getPref("SCHOOL_ID"));
                    si.setClass_section_id("" + prefs.getPref("CLASS_SECTION_ID"));
                    si.setSubject_id("" + prefs.getPref("SUBJECT_ID"));
                    si.setPeriod_id(prefs.getPrefInt("PERIODID"));
                    ApplicationRoomDatabase.getDatabase(VerifyRandomUserActivity.this).wordDao().insertStuddentAttendanceTransactionTable(si);
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Runs once per student with the same arguments.
                            ApplicationRoomDatabase.getDatabase(VerifyRandomUserActivity.this).wordDao().updatePeriodTable(1, timeTaken, 0, prefs.getPrefInt("PERIODID"), prefs.getPref("CLASS_SECTION_ID"), date);
                        }
                    });
                }

            }
        });

        // Closes the screen after a fixed 800 ms, whether or not the background writes have
        // finished.
        Thread t = new Thread() {

            @Override
            public void run() {
                try {
                    sleep(800);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; finally still closes the screen when the sleep
                    // is cut short.
                    currentThread().interrupt();
                } finally {
                    VerifyRandomUserActivity.this.finish();
                }
            }
        };

        t.start();
    }

    private void loadFaceImage(File file) {
        // Memory caching and the network cache are bypassed, so the file is read fresh each time.
        // The same drawable is used while loading and on failure, for example when the file is
        // missing.
        Picasso.get()
                .load(file)
                .placeholder(R.drawable.user11)
                .noFade()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .error(R.drawable.user11)
                .into(faceImage);

    }

    public StudentAttendanceTransactionTable pickRandomStudent(List<StudentAttendanceTransactionTable> attendanceList) {
        // SecureRandom gives a uniform index from 0 to size minus 1, for example 0 to 4 for five
        // entries.
        return attendanceList.get(new SecureRandom().nextInt(attendanceList.size()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A true preference hides Verify, Cancel and the note and shows the tick and an enabled
        // Submit; anything else, including a cancelled launch, restores Verify and hides Submit
        // and the tick.
        if (prefs.getPrefBoolean("LANDSCAPE_IS_VERIFIED")) {
            submitButton.setVisibility(View.GONE);
            verifyButton.setEnabled(false);
            verifyButton.setAlpha(0.4F);
            submitButton.setEnabled(true);
            submitButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            verifyButton.setVisibility(View.GONE);
            noteText.setVisibility(View.GONE);
            submitButton.setAlpha(1F);
            verifyTick.setVisibility(View.VISIBLE);
        } else {
            verifyButton.setEnabled(true);
            verifyButton.setAlpha(1F);
            submitButton.setEnabled(false);
            submitButton.setVisibility(View.GONE);
            submitButton.setAlpha(0.4F);
            verifyTick.setVisibility(View.GONE);
        }
    }
}
