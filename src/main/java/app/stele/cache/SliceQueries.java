/*
 * Room DAO whose single insert writes a batch of slice rows, replacing any rows that clash on a
 * key.
 */
package app.stele.cache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import app.stele.cache.entity.SliceRecord;

import java.util.List;

@Dao
public interface SliceQueries {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertSlices(List<SliceRecord> slices);

}
