/*
 * Room data-access interface for the userinfo table, used to store users, look one up by username
 * and password, and observe all users or the active one as LiveData.
 */
package com.calralio.riims.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calralio.riims.inspection.models.userinfo.UserInfo;

import java.util.List;

@Dao
public interface UserInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(UserInfo record);

    @Update
    void update(UserInfo record);

    @Query("DELETE FROM userinfo")
    void deleteAll();

    /**
     * Returns null when no row has both this username and this password.
     */
    @Query("SELECT * FROM userinfo WHERE username =:username AND password =:password")
    UserInfo getUser(String username, String password);

    @Query("SELECT * FROM userinfo")
    LiveData<List<UserInfo>> getAll();

    /**
     * Returns every user except the one with this uid.
     */
    @Query("SELECT * FROM userinfo WHERE uid !=:uid")
    List<UserInfo> getNonUser(Long uid);

    @Query("SELECT * FROM userinfo WHERE isActive =:isActive")
    LiveData<UserInfo> getActiveUser(Boolean isActive);

}
