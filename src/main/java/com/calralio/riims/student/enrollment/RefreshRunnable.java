/*
 * Posted to the UI thread by SyncDelayThread: queues the background percentage update, then
 * reloads the section's student list from the server.
 */
package com.calralio.riims.student.enrollment;

import android.os.AsyncTask;

class RefreshRunnable implements Runnable {
    final SyncDelayThread thread;

    RefreshRunnable(SyncDelayThread thread) {
        this.thread = thread;
    }

    public void run() {
        AsyncTask.execute(new PercentUpdateRunnable(this));
        StudentsEnrollmentListActivityNew.fetchStudentList(thread.owner, thread.sectionIds);
    }

}
