/*
 * Gives the app a single Room database, built lazily on first request, whose only table holds
 * LanguageEntity rows reached through languageDao.
 */
package com.elrelin.neonledkeyboard.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import entity.LanguageEntity;
import com.elrelin.neonledkeyboard.room.dao.LanguageDao;

/**
 * Schema version 1; raising it without a matching migration triggers the destructive fallback
 * configured in getInstance.
 */
@Database(entities = LanguageEntity.class, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;
    private static RoomDatabase.Callback callback = new RoomDatabase.Callback() {
        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
        }

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
        }
    };

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls return that
     * instance and ignore the context passed in.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // fallbackToDestructiveMigration drops and recreates tables when no migration path
            // exists, which loses stored rows; allowMainThreadQueries lets callers query on the UI
            // thread.
            instance = Room.databaseBuilder(context, AppDatabase.class, "com.elrelin.neonledkeyboard.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .addCallback(callback)
                    .build();
        }
        return instance;
    }

    public abstract LanguageDao languageDao();

}
