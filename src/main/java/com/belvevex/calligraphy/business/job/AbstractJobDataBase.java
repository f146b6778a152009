/*
 * Keeps one job database per process and one DAO per database. getInstance builds the database on
 * its first call under a class lock, and checks twice so that later calls skip the lock. jobDao
 * creates AsyncJobDaoImpl on first use.
 */
package com.belvevex.calligraphy.business.job;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.jobs.db.AsyncJobDao;
import app.jobs.db.AsyncJobDaoImpl;

/**
 * The background jobs still to run (table asyncJobs), e.g. the stele cache's clean-up. Its DAO is
 * the project's AsyncJobDaoImpl.
 */
public abstract class AbstractJobDataBase extends RoomDatabase {
    /**
     * volatile lets the unlocked first check see a fully built instance.
     */
    private static volatile AbstractJobDataBase instance;
    private AsyncJobDaoImpl jobDao;

    public static AbstractJobDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AbstractJobDataBase.class) {
                if (instance == null) {
                    // Uses the application context so the singleton holds no shorter-lived
                    // Context.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AbstractJobDataBase.class, "async_jobs.db").build();
                }
            }
        }
        return instance;
    }

    public synchronized AsyncJobDao jobDao() {
        if (jobDao == null) {
            jobDao = new AsyncJobDaoImpl(this);
        }
        return jobDao;
    }
}
