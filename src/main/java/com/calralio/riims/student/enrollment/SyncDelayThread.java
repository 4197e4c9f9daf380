package com.calralio.riims.student.enrollment;

// Waits a delay chosen by the remaining count, then refreshes the list on the UI thread.
class SyncDelayThread extends Thread {
    final StudentsEnrollmentListActivityNew owner;
    final String sectionIds;

    SyncDelayThread(StudentsEnrollmentListActivityNew owner, String sectionId) {
        this.owner = owner;
        this.sectionIds = sectionId;
    }

    @Override
    public void run() {
        try {
            // The delay is chosen by the remaining count; an index of 10 or more throws
            // ArrayIndexOutOfBoundsException.
            Thread.sleep(owner.retryDelays[StudentsEnrollmentListActivityNew.getRemainingCount(owner)]);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            // Runs even if the sleep is interrupted, so the list is always reloaded.
            owner.runOnUiThread(new RefreshRunnable(this));
        }
    }

}
