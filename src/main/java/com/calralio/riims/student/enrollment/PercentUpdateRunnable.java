/*
 * Recomputes the enrollment percentage for the CLASS_SECTION_ID section from the TOTAL_COUNT
 * preference and the activity's student total, then stores the count, percentage and total in
 * Room. RefreshRunnable hands it to AsyncTask's executor so the write stays off the main thread.
 */
package com.calralio.riims.student.enrollment;

import android.util.Log;

import com.calralio.riims.roomDB.ApplicationRoomDatabase;

class PercentUpdateRunnable implements Runnable {
    final RefreshRunnable refresh;

    PercentUpdateRunnable(RefreshRunnable refresh) {
        this.refresh = refresh;
    }

    @Override
    public void run() {
        StudentsEnrollmentListActivityNew o = refresh.thread.owner;
        int syncedCount = StudentsEnrollmentListActivityNew.getPrefs(o).getPrefInt("TOTAL_COUNT");
        // Integer division truncates, e.g. 7 of 40 gives 700 / 40 = 17.
        int percentage = (syncedCount * 100) / StudentsEnrollmentListActivityNew.getTotalStudents(o);
        Log.e("PERCENT", "%%%" + percentage);
        ApplicationRoomDatabase.getDatabase(o).wordDao().updateClassSectionEnrollment(
                StudentsEnrollmentListActivityNew.getPrefs(o).getPref("CLASS_SECTION_ID"),
                syncedCount,
                percentage,
                StudentsEnrollmentListActivityNew.getTotalStudents(o),
                StudentsEnrollmentListActivityNew.getPrefs(o).getPref("SCHOOL_ID"));

    }
}
