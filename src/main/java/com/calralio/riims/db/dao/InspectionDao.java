/*
 * Room data-access interface for the inspection table: it inserts or replaces, updates and clears
 * rows, and reads one user's rows, either filtered by the is_download and is_completed flags or
 * all of them with the highest inspectionId first, and checks whether a user already has a row for
 * a date.
 */
package com.calralio.riims.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calralio.riims.inspection.models.inspection.Inspection;

import java.util.List;

@Dao
public interface InspectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(Inspection record);

    @Update
    int update(Inspection record);

    @Query("DELETE FROM inspection")
    void deleteAll();

    /**
     * Only completed rows of the given user are returned.
     */
    @Query("SELECT * FROM inspection WHERE userid = :userId AND is_download = :isDownload AND is_completed=1")
    List<Inspection> getInspectionsCompletedOffline(long userId, boolean isDownload);

    /**
     * The filter is on the given user and is_download.
     */
    @Query("SELECT * FROM inspection WHERE userid = :userId AND is_download = :isDownload")
    List<Inspection> getSubmittedInspectionsHistory(long userId, boolean isDownload);

    @Query("SELECT * FROM inspection WHERE userid = :userid ORDER BY inspectionId DESC")
    List<Inspection> getInspectionsHistory(Long userid);

    /**
     * The date is matched as exact text, so the caller must pass it in the same format as stored;
     * true means at least one row matches.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM inspection WHERE userid = :userid AND date=:date)")
    boolean checkExistsInDB(long userid, String date);

}
