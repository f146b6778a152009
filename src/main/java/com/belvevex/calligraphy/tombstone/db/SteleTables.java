/*
 * Holds the CREATE TABLE statements for the stele cache and the reading-record table, and builds
 * the SQLite open helper that both stele databases return from createOpenHelper. openHelper wraps
 * the caller's statements in a version-1 callback, which runs them when the file is first created
 * and hands each opened database to the given consumer. clear deletes every row of the named
 * tables inside one Room transaction. The column lists here must match what the DAOs' SQL reads
 * and writes.
 */
package com.belvevex.calligraphy.tombstone.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The tables and columns that the kept DAOs (app.stele.cache.*DaoImpl) read and write (their SQL
 * stays as written; the DAOs map the entity fields onto these columns), and the open helper of the
 * two stele databases that creates them.
 */
public final class SteleTables {

    /**
     * Every statement uses IF NOT EXISTS, so running it on a file that already has the table does
     * nothing; onUpgrade relies on this.
     */
    static final String SLICE = "CREATE TABLE IF NOT EXISTS `slice` (`localUrl` TEXT, `id` INTEGER NOT NULL, "
            + "`steleId` INTEGER NOT NULL, `imgUrl` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    static final String SLICE_WORDS = "CREATE TABLE IF NOT EXISTS `slice_words` (`localUrl` TEXT, `id` INTEGER NOT NULL, "
            + "`wordSort` INTEGER NOT NULL, `sliceIndex` INTEGER NOT NULL, `steleId` INTEGER NOT NULL, `word` TEXT, "
            + "`imgUrl` TEXT, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    static final String STELE = "CREATE TABLE IF NOT EXISTS `stele` (`id` INTEGER NOT NULL, `imgUrl` TEXT, `name` TEXT, "
            + "`author` TEXT, `dynastyId` INTEGER NOT NULL, `dynastyName` TEXT, `inDb` INTEGER NOT NULL, "
            + "`star` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    /**
     * This table is keyed by selfId, not id, so the same stele id can appear in several rows.
     */
    static final String STELE_RECORD = "CREATE TABLE IF NOT EXISTS `stele_record` (`selfId` INTEGER NOT NULL, "
            + "`sliceIndex` INTEGER NOT NULL, `wordIndex` INTEGER NOT NULL, `beginMills` INTEGER NOT NULL, "
            + "`endMills` INTEGER NOT NULL, `viewTimes` INTEGER NOT NULL, `id` INTEGER NOT NULL, `imgUrl` TEXT, "
            + "`name` TEXT, `author` TEXT, `dynastyId` INTEGER NOT NULL, `dynastyName` TEXT, `inDb` INTEGER NOT NULL, "
            + "`star` INTEGER NOT NULL, PRIMARY KEY(`selfId`))";

    private SteleTables() {
    }

    /** An open helper that creates the tables on first open; onOpen starts Room's change tracking. */
    public static SupportSQLiteOpenHelper openHelper(final java.util.function.Consumer<SupportSQLiteDatabase> onOpen, DatabaseConfiguration config,
                                              final String... creates) {
        // Version 1 is stamped on newly created files.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                for (String create : creates) {
                    db.execSQL(create);
                }
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                // An upgrade only re-runs the create statements. Missing tables appear, while
                // existing tables keep their old columns and rows.
                onCreate(db);
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Runs on every open, after onCreate for a new file. Both _Impl classes pass a
                // method that stores db as mDatabase and then starts the invalidation tracker.
                onOpen.accept(db);
            }
        };
        // Uses the factory and file name from Room's configuration, so this helper opens the same
        // file that Room was built for.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build());
    }

    /** Empties the tables. */
    public static void clear(RoomDatabase database, String... tables) {
        // getWritableDatabase opens the file if it is not yet open, which triggers the onCreate
        // and onOpen callbacks above.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // All deletes commit together. If one throws, endTransaction runs without
        // setTransactionSuccessful and rolls back the earlier deletes.
        database.beginTransaction();
        try {
            for (String table : tables) {
                // The names come from the _Impl classes' literals. For example, clear(db, "stele",
                // "slice") runs DELETE FROM `stele` and then DELETE FROM `slice`.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
