/*
 * Room data-access interface for the config table; its only read, getConfig, looks at the row with
 * cid 1 and returns null when that row is missing.
 */
package com.calralio.riims.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calralio.riims.inspection.models.config.Config;

@Dao
public interface ConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(Config record);

    @Update
    void update(Config record);

    @Query("DELETE FROM config")
    void deleteAll();

    @Query("SELECT * FROM config WHERE cid=1")
    Config getConfig();

}
