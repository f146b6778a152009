/*
 * Maps Tombstone objects to and from the stele table through Room. The kept insertion adapter
 * writes all eight columns with INSERT OR REPLACE, storing the inDb and star flags as 1 or 0.
 * getAllSteles returns a Flowable that re-reads the whole table whenever it changes and turns
 * those integers back into booleans. An update adapter with the same column order plus an id key
 * is also built against the database.
 */
package app.stele.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvevex.calligraphy.tombstone.bean.Tombstone;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SteleDaoImpl implements SteleDao {

  /**
   * Both adapters and the getAllSteles query are bound to this database.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Tombstone> insertionAdapter;

  public SteleDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Tombstone>(database) {
      @Override
      public String createQuery() {
        // Bind indexes follow this column order, from id at 1 to star at 8; a row with an existing
        // id is replaced.
        return "INSERT OR REPLACE INTO `stele` (`id`,`imgUrl`,`name`,`author`,`dynastyId`,`dynastyName`,`inDb`,`star`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tombstone value) {
        // Only the four string fields are null-checked; id and dynastyId go straight to bindLong.
        stmt.bindLong(1, value.getId());
        if (value.getImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImgUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        stmt.bindLong(5, value.getDynastyId());
        if (value.getDynastyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDynastyName());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as an integer: true becomes 1, false
        // becomes 0.
        _tmp = value.isInDb() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isStar() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    // The update adapter is built but not kept in a field.
    new EntityDeletionOrUpdateAdapter<Tombstone>(database) {
      @Override
      public String createQuery() {
        // Sets all eight columns and binds the id a ninth time for the WHERE clause, so a
        // Tombstone overwrites the row with its own id.
        return "UPDATE OR REPLACE `stele` SET `id` = ?,`imgUrl` = ?,`name` = ?,`author` = ?,`dynastyId` = ?,`dynastyName` = ?,`inDb` = ?,`star` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tombstone value) {
        stmt.bindLong(1, value.getId());
        if (value.getImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImgUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        stmt.bindLong(5, value.getDynastyId());
        if (value.getDynastyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDynastyName());
        }
        final int _tmp;
        _tmp = value.isInDb() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isStar() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getId());
      }
    };
  }

  public Flowable<List<Tombstone>> getAllSteles() {
    final String _sql = "select * from stele";
    // Kept for the Flowable's lifetime because call runs again on each change; it is released only
    // when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every write to the stele table makes RxRoom rerun call and emit the full new list; false
    // means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"stele"}, new Callable<List<Tombstone>>() {
      @Override
      public List<Tombstone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDynastyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dynastyId");
          final int _cursorIndexOfDynastyName = CursorUtil.getColumnIndexOrThrow(_cursor, "dynastyName");
          final int _cursorIndexOfInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "inDb");
          final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          // With an empty table the emitted list is empty, not null.
          final List<Tombstone> _result = new ArrayList<Tombstone>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tombstone _item;
            _item = new Tombstone();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _item.setAuthor(_tmpAuthor);
            final long _tmpDynastyId;
            _tmpDynastyId = _cursor.getLong(_cursorIndexOfDynastyId);
            _item.setDynastyId(_tmpDynastyId);
            final String _tmpDynastyName;
            _tmpDynastyName = _cursor.getString(_cursorIndexOfDynastyName);
            _item.setDynastyName(_tmpDynastyName);
            final boolean _tmpInDb;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInDb);
            // Any non-zero value reads as true: a stored 1 gives true, 0 gives false, and a stored
            // 2 would also give true.
            _tmpInDb = _tmp != 0;
            _item.setInDb(_tmpInDb);
            final boolean _tmpStar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStar);
            _tmpStar = _tmp_1 != 0;
            _item.setStar(_tmpStar);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, also when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
