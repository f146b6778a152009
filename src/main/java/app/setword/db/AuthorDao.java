package app.setword.db;

import androidx.room.Dao;

/**
 * Room DAO for the setword_author table. AuthorDaoImpl holds its SQL.
 */
@Dao
public interface AuthorDao {
}
