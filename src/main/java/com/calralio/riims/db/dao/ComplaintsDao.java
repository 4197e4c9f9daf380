/*
 * Room data-access interface for the complaints table: it inserts or replaces, updates and clears
 * rows, sets one row's isDownload flag by cid, and reads all rows or those of one user_id or one
 * dise_code, highest cid first.
 */
package com.calralio.riims.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calralio.riims.inspection.models.complaints.Complaints;

import java.util.List;

@Dao
public interface ComplaintsDao {

    /**
     * A row whose key already exists is replaced; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(Complaints record);

    @Update
    int update(Complaints record);

    @Query("DELETE FROM complaints")
    void deleteAll();

    @Query("UPDATE complaints SET isDownload=:isDownload WHERE cid=:cid")
    void updateRecord(Long cid, boolean isDownload);

    @Query("SELECT * FROM complaints")
    List<Complaints> getComplaints();

    @Query("SELECT * FROM complaints WHERE user_id = :userid ORDER BY cid DESC ")
    List<Complaints> getComplaintsHistoryByUserId(long userid);

    @Query("SELECT * FROM complaints WHERE dise_code = :diseCode ORDER BY cid DESC ")
    List<Complaints> getComplaintsHistoryByDiseCode(String diseCode);

}
