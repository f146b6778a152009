/*
 * Supplies the concrete database that Room builds. The open helper creates the asyncJobs table
 * from the single CREATE statement, the invalidation tracker watches that table, and clearing
 * empties it. Both opening and clearing go through SteleTables.
 */
package com.belvevex.calligraphy.business.job;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belvevex.calligraphy.tombstone.db.SteleTables;

/**
 * The concrete job database that Room.databaseBuilder looks up by name; its table has the columns
 * that AsyncJobDaoImpl writes.
 */
public final class AbstractJobDataBase_Impl extends AbstractJobDataBase {
    /**
     * IF NOT EXISTS keeps the statement from failing when the table is already there; SQLite
     * assigns id through AUTOINCREMENT.
     */
    static final String ASYNC_JOBS = "CREATE TABLE IF NOT EXISTS `asyncJobs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`jobId` INTEGER NOT NULL, `jobType` INTEGER NOT NULL, `jobName` TEXT)";

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        return SteleTables.openHelper(this::internalInitInvalidationTracker, config, ASYNC_JOBS);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // This name must match the table in ASYNC_JOBS, or observers are not told of writes to it.
        return new InvalidationTracker(this, "asyncJobs");
    }

    @Override
    public void clearAllTables() {
        SteleTables.clear(this, "asyncJobs");
    }
}
