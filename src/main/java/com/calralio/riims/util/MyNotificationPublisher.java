package com.calralio.riims.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calralio.riims.school.attendance.AttendanceType;

/**
 * Opens the attendance type screen whenever this broadcast is received.
 */
public class MyNotificationPublisher extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Intent attendanceIntent = new Intent(context.getApplicationContext(), AttendanceType.class);
        // A receiver context is not an activity, so the activity needs its own task.
        attendanceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(attendanceIntent);
    }
}
