/*
 * Gives the app one Room database named rdisDB, built on the first request and shared afterwards,
 * through which callers reach the DAOs for user info, config, inspections, complaints and
 * meetings.
 */
package com.calralio.riims.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.inspection.InspectionManager;

import com.calralio.riims.db.dao.ComplaintsDao;
import com.calralio.riims.db.dao.ConfigDao;
import com.calralio.riims.db.dao.InspectionDao;
import com.calralio.riims.db.dao.MeetingsDao;
import com.calralio.riims.db.dao.UserInfoDao;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public abstract class Database extends RoomDatabase {
    private static Database instance;

    public static Database getInstance(Context context) {
        if (instance == null) {
            synchronized (Database.class) {
                // Checked again inside the lock so a thread that waited while another built the
                // database returns that one instead of building a second.
                if (instance == null) {
                    InspectionManager.getInstance(context);
                    byte[] passphrase = SQLiteDatabase.getBytes(InspectionManager.dbEncryptionPass.toCharArray());
                    final SupportFactory factory = new SupportFactory(passphrase);
                    // The application context keeps the shared database from holding on to
                    // whichever activity first asked for it; with destructive fallback, a schema
                    // version change that has no migration drops and recreates the tables, losing
                    // stored rows.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            Database.class, "rdisDB")
                            .fallbackToDestructiveMigration().build();
                }
            }

        }
        return instance;
    }
    // --- DAO ---

    public abstract UserInfoDao getUserInfoDao();

    public abstract ConfigDao getConfigDao();

    public abstract InspectionDao getInspectionDao();

    public abstract ComplaintsDao getComplaintsDao();

    public abstract MeetingsDao getMeetingsDao();
}
