/*
 * Room data-access interface for the meetings table: it inserts or replaces, updates and clears
 * rows, sets one row's isDownload flag by mid, and reads all rows or those of one user_id or one
 * dise_code, highest mid first.
 */
package com.calralio.riims.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calralio.riims.inspection.models.meetings.Meetings;

import java.util.List;

@Dao
public interface MeetingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(Meetings record);

    @Update
    int update(Meetings record);

    @Query("DELETE FROM meetings")
    void deleteAll();

    /**
     * Returns the number of rows changed, 0 when no row has this mid.
     */
    @Query("UPDATE meetings SET isDownload=:isDownload WHERE mid=:mid")
    int updateRecord(Long mid, boolean isDownload);

    @Query("SELECT * FROM meetings")
    List<Meetings> getMeetings();

    @Query("SELECT * FROM meetings WHERE user_id = :userid ORDER BY mid DESC ")
    List<Meetings> getMeetingsHistoryByUserId(long userid);

    @Query("SELECT * FROM meetings WHERE dise_code = :diseCode ORDER BY mid DESC ")
    List<Meetings> getMeetingsHistoryByDiseCode(String diseCode);

}
