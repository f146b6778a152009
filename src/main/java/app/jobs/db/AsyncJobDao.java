/*
 * Room DAO interface for asyncJobs that declares no query or insert methods.
 */
package app.jobs.db;

import androidx.room.Dao;

@Dao
public interface AsyncJobDao {

}
