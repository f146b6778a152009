/*
 * Maps SliceRecord objects to and from the slice table through Room. An insertion adapter and an
 * update adapter bind a record's six fields in one fixed column order. getAllSlices returns a
 * Flowable that reruns its query whenever the slice table changes. getSlicesBySteleId runs one
 * query on the calling thread, and insertSlices writes a list inside a single transaction. Both
 * readers build each record the same way, copying every column into a new SliceRecord.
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

import app.stele.cache.entity.SliceRecord;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SliceDaoImpl implements SteleDao2 {

  /**
   * Both adapters are constructed against this database, and every query below runs on it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<SliceRecord> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<SliceRecord> deletionAdapter;

  public SliceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SliceRecord>(database) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes used in bind: index 1 is localUrl, filled from
        // the record's label field, then id, steleId, imgUrl, width and height.
        return "INSERT OR REPLACE INTO `slice` (`localUrl`,`id`,`steleId`,`imgUrl`,`width`,`height`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SliceRecord value) {
        // Only label and imgUrl are null-checked and bound as SQL NULL; the numeric getters go
        // straight to bindLong.
        if (value.label == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.label);
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getSteleId());
        if (value.getImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImgUrl());
        }
        stmt.bindLong(5, value.getWidth());
        stmt.bindLong(6, value.getHeight());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SliceRecord>(database) {
      @Override
      public String createQuery() {
        // Indexes 1 to 6 set every column and index 7 binds the id again for the WHERE clause, so
        // a record overwrites the row that has its own id.
        return "UPDATE OR REPLACE `slice` SET `localUrl` = ?,`id` = ?,`steleId` = ?,`imgUrl` = ?,`width` = ?,`height` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SliceRecord value) {
        if (value.label == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.label);
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getSteleId());
        if (value.getImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImgUrl());
        }
        stmt.bindLong(5, value.getWidth());
        stmt.bindLong(6, value.getHeight());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public Flowable<List<SliceRecord>> getAllSlices() {
    final String _sql = "select * from slice";
    // The statement has zero arguments and is kept for the Flowable's lifetime, because call runs
    // again on every change; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the slice table, so each write to it makes the Flowable emit a freshly
    // queried list; false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"slice"}, new Callable<List<SliceRecord>>() {
      @Override
      public List<SliceRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by column name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSteleId = CursorUtil.getColumnIndexOrThrow(_cursor, "steleId");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          // Sized to the row count; with no matching rows the result is an empty list, not null.
          final List<SliceRecord> _result = new ArrayList<SliceRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SliceRecord _item;
            _item = new SliceRecord();
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.label = _tmpLabel;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSteleId;
            _tmpSteleId = _cursor.getLong(_cursorIndexOfSteleId);
            _item.setSteleId(_tmpSteleId);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _item.setImgUrl(_tmpImgUrl);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, so the statement stays usable for the next emission.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SliceRecord> getSlicesBySteleId(long steleId) {
    final String _sql = "select * from slice where steleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes start at 1; steleId fills the single placeholder.
    _statement.bindLong(_argIndex, steleId);
    // Room throws here if this blocking query is called inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSteleId = CursorUtil.getColumnIndexOrThrow(_cursor, "steleId");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final List<SliceRecord> _result = new ArrayList<SliceRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SliceRecord _item;
        _item = new SliceRecord();
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.label = _tmpLabel;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSteleId;
        _tmpSteleId = _cursor.getLong(_cursorIndexOfSteleId);
        _item.setSteleId(_tmpSteleId);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _item.setImgUrl(_tmpImgUrl);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getAllSlices, this statement serves one call, so it is released right after the
      // cursor closes.
      _statement.release();
    }
  }

  /**
   * Inserts the slices in one transaction; a slice whose id is stored already replaces it.
   */
  @Override
  public void insertSlices(List<SliceRecord> slices) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(slices);
      // If insert throws, this is skipped and endTransaction rolls the whole list back, so either
      // every slice is written or none is.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
