package com.belvevex.calligraphy.tombstone.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The concrete stele cache that Room.databaseBuilder looks up by name: its open helper creates the
 * tables the DAOs use.
 */
public final class AbstractSteleDataBase_Impl extends AbstractSteleDataBase {

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        return SteleTables.openHelper(this::opened, config, SteleTables.STELE, SteleTables.SLICE, SteleTables.SLICE_WORDS);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "stele", "slice", "slice_words");
    }

    @Override
    public void clearAllTables() {
        SteleTables.clear(this, "stele", "slice", "slice_words");
    }

    /** As Room's generated open delegate: the open database, then the change tracker on it. */
    private void opened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
