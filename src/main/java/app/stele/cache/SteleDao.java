/*
 * Declares an empty Room @Dao interface with no query methods.
 */
package app.stele.cache;

import androidx.room.Dao;

@Dao
public interface SteleDao {
}
