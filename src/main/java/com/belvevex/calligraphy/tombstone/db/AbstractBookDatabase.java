package com.belvevex.calligraphy.tombstone.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.stele.cache.SteleRecordDao;
import app.stele.cache.SteleRecordDaoImpl;

/**
 * The reading records of the steles on the shelf (table stele_record): where the reader was.
 * Its DAO is the project's SteleRecordDaoImpl.
 */
public abstract class AbstractBookDatabase extends RoomDatabase {
    private static volatile AbstractBookDatabase instance;
    private SteleRecordDaoImpl recordDao;

    public static AbstractBookDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AbstractBookDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AbstractBookDatabase.class, "stele_record.db").build();
                }
            }
        }
        return instance;
    }

    public synchronized SteleRecordDao steleRecordDao() {
        if (recordDao == null) {
            recordDao = new SteleRecordDaoImpl(this);
        }
        return recordDao;
    }
}
