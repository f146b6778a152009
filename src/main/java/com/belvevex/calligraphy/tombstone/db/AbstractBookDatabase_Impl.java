package com.belvevex.calligraphy.tombstone.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The concrete reading-record database that Room.databaseBuilder looks up by name.
 */
public final class AbstractBookDatabase_Impl extends AbstractBookDatabase {

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        return SteleTables.openHelper(this::opened, config, SteleTables.STELE_RECORD);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "stele_record");
    }

    @Override
    public void clearAllTables() {
        SteleTables.clear(this, "stele_record");
    }

    /** As Room's generated open delegate: the open database, then the change tracker on it. */
    private void opened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
