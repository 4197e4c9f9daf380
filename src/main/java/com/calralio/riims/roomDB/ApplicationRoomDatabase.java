/*
 * Builds and hands out the single Room database named RIIMS_DATABASE, with its migrations, and
 * exposes ApplicationDao for all queries.
 */
package com.calralio.riims.roomDB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public abstract class ApplicationRoomDatabase extends RoomDatabase {
    public abstract ApplicationDao wordDao();

    //CREATE A SINGLETON DATABASE
    private static ApplicationRoomDatabase INSTANCE;

    //Migrations Query
    public static final Migration[] MIGRATIONS = new Migration[] {
            new MigrateColumn()
    };

    //GET A DATABASE
    public static synchronized ApplicationRoomDatabase getDatabase(final Context context){
        //LINK DATABASE
        if (INSTANCE == null){
            // Using the application context keeps the singleton from holding an Activity;
            // synchronized lets concurrent first calls build only one instance.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ApplicationRoomDatabase.class,"RIIMS_DATABASE")
                    .addMigrations(MIGRATIONS)
                    .build();
        }
        return INSTANCE;
    }

}
