/*
 * Room entity for one asyncJobs row: a generated key plus job id, type and name columns, with
 * getters for all but the type.
 */
package app.jobs.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "asyncJobs")
public class AsyncJob {

    /**
     * 自增长主键
     */
    @PrimaryKey(autoGenerate = true)
    public int autoId;

    @ColumnInfo
    public int jobId;

    @ColumnInfo
    public int jobType;

    @ColumnInfo
    public String jobName;

    /**
     * Zero on new objects; Room then generates the key on insert.
     */
    public int getAutoId() {
        return autoId;
    }

    public int getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

}
