/*
 * Deletes and inserts job rows by calling the prepared delete statement and the insertion adapter
 * of AsyncJobDaoImpl directly, each inside its own transaction. runJob hands the delete to
 * CollectionUtils.execute together with a result handler and an error handler; insertJob inserts
 * on the calling thread.
 */
package app.stele.cache;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvevex.calligraphy.business.job.AbstractJobDataBase;

import app.jobs.db.AsyncJob;
import app.jobs.db.AsyncJobDao;
import app.jobs.db.AsyncJobDaoImpl;
import app.jobs.db.TypedDatabase;
import common.util.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class SteleCleanupJob implements TypedDatabase {

    public void runJob(Context context, @NonNull AsyncJob job) {
        AbstractJobDataBase database = AbstractJobDataBase.getInstance(context);
        // jobId is read before the deferred work runs, so the lambda deletes the job's own row.
        final int ownJobId = job.jobId;
        CollectionUtils.execute(() -> {
            AsyncJobDao jobDao = database.jobDao();
            int jobId = ownJobId;
            // The cast requires jobDao to be an AsyncJobDaoImpl; any other implementation throws
            // ClassCastException.
            AsyncJobDaoImpl jobDaoImpl = (AsyncJobDaoImpl) jobDao;
            jobDaoImpl.__db.assertNotSuspendingTransaction();
            // The shared delete statement is acquired here and handed back in the finally block,
            // even when the delete throws.
            SupportSQLiteStatement statement = jobDaoImpl.__preparedStmtOfDelete.acquire();
            statement.bindLong(1, jobId);
            jobDaoImpl.__db.beginTransaction();
            int affectedRows;
            try {
                // The affected-row count becomes the lambda's result.
                affectedRows = statement.executeUpdateDelete();
                jobDaoImpl.__db.setTransactionSuccessful();
            } finally {
                jobDaoImpl.__db.endTransaction();
                jobDaoImpl.__preparedStmtOfDelete.release(statement);
            }
            return affectedRows;
        }, NoOpIntegerHandler.INSTANCE, NoOpErrorHandler.INSTANCE);
    }

    public static Integer insertJob(AbstractJobDataBase db, AsyncJob job) throws Exception {
        AsyncJobDao jobDao = db.jobDao();
        // Wrapped in a one-element list to pass the single job to the list-taking insert.
        List<AsyncJob> jobs = Collections.singletonList(job);
        AsyncJobDaoImpl jobDaoImpl = (AsyncJobDaoImpl) jobDao;
        jobDaoImpl.__db.assertNotSuspendingTransaction();
        jobDaoImpl.__db.beginTransaction();
        try {
            jobDaoImpl.__insertionAdapterOfAsyncJob.insert(jobs);
            jobDaoImpl.__db.setTransactionSuccessful();
        } finally {
            jobDaoImpl.__db.endTransaction();
        }
        // Always returns 0; a failed insert shows up only as an exception.
        return 0;
    }
}
