/*
 * Resets stored student enrollment, class section and staff attendance rows in a fixed chain, then
 * closes the activity behind a splash layout. Each step observes a view-model LiveData query once
 * and passes that snapshot to an AsyncTask, which writes the updates on a background thread. Each
 * task's onPostExecute starts the next step on the main thread, in the order students, class
 * sections, staff. One progress dialog is shared across the chain: the first task shows it and the
 * last task dismisses it.
 */
package com.calralio.riims;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

import java.util.List;

public class UpdateDBActivity extends AppCompatActivity {

    /**
     * Shared by all three tasks; nothing else shows or hides it between the first task's
     * onPreExecute and the final dismiss.
     */
    private ProgressDialog progressDialog;
    ApplicationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        progressDialog = new ProgressDialog(this);

        // Must be set before any step runs, since every step reads its list query from this view
        // model.
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);

        // LiveData calls onChanged again whenever the observed rows change, so each step's observer
        // removes itself on the first call and the reset tasks' own updates do not start further runs.
        final LiveData<List<StudentEnrollmentTable>> students = viewModel.getAllStudentsList("1");
        students.observe(this, new Observer<List<StudentEnrollmentTable>>() {
            @Override
            public void onChanged(List<StudentEnrollmentTable> studentEnrollmentTables) {
                students.removeObserver(this);
                new StudentEnrollmentResetTask(studentEnrollmentTables).execute();
            }
        });
    }

    /**
     * Second step, started only from StudentEnrollmentResetTask.onPostExecute, which runs on the
     * main thread where LiveData.observe must be called.
     */
    private void updateClassSections() {
        final LiveData<List<StudentClassSection>> classSections = viewModel.getAllClassMasters();
        classSections.observe(this, new Observer<List<StudentClassSection>>() {
            @Override
            public void onChanged(List<StudentClassSection> studentClassSections) {
                classSections.removeObserver(this);
                new ClassSectionResetTask(studentClassSections).execute();
            }
        });
    }

    /**
     * Third and last step, started from ClassSectionResetTask.onPostExecute; it passes the same
     * "1" argument as the student query in onCreate.
     */
    private void updateStaffAttendance() {
        final LiveData<List<StaffEnrollmentTable>> staff = viewModel.getAllEnrolledStaffListSchools("1");
        staff.observe(this, new Observer<List<StaffEnrollmentTable>>() {
            @Override
            public void onChanged(List<StaffEnrollmentTable> staffEnrollmentTableList) {
                staff.removeObserver(this);
                new StaffAttendanceResetTask(staffEnrollmentTableList).execute();
            }
        });
    }

    /**
     * The String parameters are never read; execute() is called with no arguments.
     */
    class StudentEnrollmentResetTask extends AsyncTask<String, String, String> {

        List<StudentEnrollmentTable> studentList;

        public StudentEnrollmentResetTask(List<StudentEnrollmentTable> mstudentList) {
            this.studentList = mstudentList;
        }

        @Override
        protected String doInBackground(String... strings) {
            // An empty snapshot makes no writes, but onPostExecute still runs, so the chain
            // continues.
            for (StudentEnrollmentTable s : studentList) {
                // Each student row is updated by its uuid with the values "" and "0".
                ApplicationRoomDatabase.getDatabase(UpdateDBActivity.this).wordDao().updateAllStudentEnrollmentTable(s.getUuid(), "", "0");
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only this first task shows the dialog, so it stays up through the class section and
            // staff steps.
            progressDialog.setMessage("Shiksha setu is getting ready for your day....");
            progressDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss it while later steps are still writing.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            updateClassSections();
        }
    }

    class ClassSectionResetTask extends AsyncTask<String, String, String> {

        List<StudentClassSection> classSections;

        public ClassSectionResetTask(List<StudentClassSection> classSectionList) {
            this.classSections = classSectionList;
        }

        @Override
        protected String doInBackground(String... strings) {
            // One update per class section, keyed by school_class_id, writing "0", 0 and false.
            for (StudentClassSection s : classSections) {
                ApplicationRoomDatabase.getDatabase(UpdateDBActivity.this).wordDao()
                        .updateAllStudentClassSectionTable("0", s.getSchool_class_id(), 0, false);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            updateStaffAttendance();
        }
    }

    class StaffAttendanceResetTask extends AsyncTask<String, String, Boolean> {

        List<StaffEnrollmentTable> staffList;

        public StaffAttendanceResetTask(List<StaffEnrollmentTable> staff) {
            this.staffList = staff;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // If any update throws, the loop stops at that staff member and later entries are left
            // unchanged. The exception is caught, and onPostExecute still runs.
            try {
                for (int i=0; i<staffList.size(); i++) {
                    // Each staff row is reset by its uuid with "0" and "".
                    ApplicationRoomDatabase.getDatabase(UpdateDBActivity.this).wordDao().ReserStaffAttendance(staffList.get(i).getUuid(), "0", "");
                }
            } catch (Exception e) {

            }
            // The result is never read; onPostExecute ignores its argument.
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(Boolean b) {

            // The pause runs on a separate thread so the main thread is not blocked while the
            // dialog stays visible for 2000 ms.
            new Thread() {
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        // Restore interrupted state...
                        Thread.currentThread().interrupt();
                    } finally {
                        // Placed in finally so the dialog is dismissed and the activity finishes
                        // even if the sleep is interrupted.
                        progressDialog.dismiss();
                        finish();
                    }
                }
            }.start();
        }
    }
}
