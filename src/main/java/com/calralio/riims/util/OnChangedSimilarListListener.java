/*
 * Single-method callback that passes a boolean flag and a StudentAttendanceTransactionTable row to
 * whichever class implements it.
 */
package com.calralio.riims.util;

import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;

public interface OnChangedSimilarListListener {
    void addToSelectionList(boolean isAddValue, StudentAttendanceTransactionTable subjectMappingTable);

}
