package com.belvevex.calligraphy.tombstone.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.stele.cache.SliceDao;
import app.stele.cache.SliceDaoImpl;
import app.stele.cache.SliceWordDaoImpl;
import app.stele.cache.SteleDao;
import app.stele.cache.SteleDao2;
import app.stele.cache.SteleDaoImpl;

/**
 * The offline stele cache: the cached steles (table stele), their slices (slice) and the words on
 * each slice (slice_words). Its DAOs are the project's app.stele.cache.*DaoImpl.
 */
public abstract class AbstractSteleDataBase extends RoomDatabase {
    private static volatile AbstractSteleDataBase instance;
    private SliceDaoImpl sliceDao;
    private SliceWordDaoImpl wordDao;
    private SteleDaoImpl steleDao;

    public static AbstractSteleDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AbstractSteleDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AbstractSteleDataBase.class, "stele_cache.db").build();
                }
            }
        }
        return instance;
    }

    /** The slices of the cached steles. */
    public synchronized SteleDao2 steleDao() {
        if (sliceDao == null) {
            sliceDao = new SliceDaoImpl(this);
        }
        return sliceDao;
    }

    /** The words of the cached slices. */
    public synchronized SliceDao sliceDao() {
        if (wordDao == null) {
            wordDao = new SliceWordDaoImpl(this);
        }
        return wordDao;
    }

    public SliceDao sliceWordDao() {
        return sliceDao();
    }

    /** The cached steles. */
    public synchronized SteleDao tombstoneDao() {
        if (steleDao == null) {
            steleDao = new SteleDaoImpl(this);
        }
        return steleDao;
    }
}
