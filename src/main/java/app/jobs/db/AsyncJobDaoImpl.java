/*
 * Room-style DAO implementation whose constructor prepares statements against the given database:
 * an insert-or-replace for whole AsyncJob rows, a delete by primary key, and a delete of every row
 * with a given jobId. The class exposes no methods of its own, so the prepared objects are reached
 * only through its public fields.
 */
package app.jobs.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AsyncJobDaoImpl implements AsyncJobDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AsyncJob> __insertionAdapterOfAsyncJob;

    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public AsyncJobDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAsyncJob = new EntityInsertionAdapter<AsyncJob>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound key of 0 into NULL, so a new AsyncJob with autoId 0 gets a
                // fresh key, while one with autoId 7 replaces row 7.
                return "INSERT OR REPLACE INTO `asyncJobs` (`id`,`jobId`,`jobType`,`jobName`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AsyncJob value) {
                stmt.bindLong(1, value.getAutoId());
                stmt.bindLong(2, value.getJobId());
                stmt.bindLong(3, value.jobType);
                // A missing name is bound as SQL NULL rather than as a string.
                if (value.getJobName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getJobName());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<AsyncJob>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `asyncJobs` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AsyncJob value) {
                stmt.bindLong(1, value.getAutoId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row sharing the bound jobId, not just one.
                final String _query = "DELETE FROM asyncJobs WHERE jobId = ?";
                return _query;
            }
        };
    }

}
