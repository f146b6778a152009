/*
 * Room DAO interface that declares no methods; SteleRecordDaoImpl carries its queries as its own
 * public methods.
 */
package app.stele.cache;

import androidx.room.Dao;

@Dao
public interface SteleRecordDao {
}
