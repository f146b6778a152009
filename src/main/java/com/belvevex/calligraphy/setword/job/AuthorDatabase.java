/*
 * Keeps one process-wide Room database for the chosen calligraphers, built lazily on the first
 * getInstance call. It hands out a single DAO that is created on the first request, so callers
 * take the database from getInstance and then call authorDao on it.
 */
package com.belvevex.calligraphy.setword.job;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import app.setword.db.AuthorDao;
import app.setword.db.AuthorDaoImpl;

/**
 * The word-setting database: the calligraphers picked for each script (table setword_author).
 * Its DAO is the project's AuthorDaoImpl.
 */
@Database(entities = {AskAuthorItemBean.class}, version = 1, exportSchema = false)
public abstract class AuthorDatabase extends RoomDatabase {
    // volatile lets the unlocked first check in getInstance see a fully built instance that
    // another thread has published.
    private static volatile AuthorDatabase instance;
    private AuthorDaoImpl authorDao;

    public static AuthorDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AuthorDatabase.class) {
                if (instance == null) {
                    // Using the application context keeps the singleton from holding on to
                    // whichever screen called first.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AuthorDatabase.class, "setword_author.db").build();
                }
            }
        }
        return instance;
    }

    // Synchronized so that two threads asking at once share one AuthorDaoImpl.
    public synchronized AuthorDao authorDao() {
        if (authorDao == null) {
            authorDao = new AuthorDaoImpl(this);
        }
        return authorDao;
    }
}
