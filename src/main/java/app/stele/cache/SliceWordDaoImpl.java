/*
 * Maps SliceWordRecord objects to rows of the slice_words table through Room. Two statement
 * adapters bind a record's nine fields to positional parameters, one for insert-or-replace and one
 * for update-by-id, and updateWords runs the update adapter over a batch inside one transaction.
 * Reads go the other way: observeAllWords and findWords run a select, look up each column's index
 * by name, and build one record per cursor row. The record's wordText field is stored in the
 * column named localUrl, so the write and read sides must keep that pairing.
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

import app.stele.cache.entity.SliceWordRecord;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SliceWordDaoImpl implements SliceDao {
   public final RoomDatabase database;

   /**
    * Writes a whole record and replaces any row whose key conflicts; parameter order follows the
    * column list in its SQL, with wordText first in the localUrl slot.
    */
   public final EntityInsertionAdapter<SliceWordRecord> insertionAdapter;

   /**
    * Rewrites every column of the row matched by id, with the tenth parameter repeating the id for
    * the WHERE clause.
    */
   public final EntityDeletionOrUpdateAdapter<SliceWordRecord> deletionOrUpdateAdapter;

   public SliceWordDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<SliceWordRecord>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `slice_words` (`localUrl`,`id`,`wordSort`,`sliceIndex`,`steleId`,`word`,`imgUrl`,`x`,`y`) VALUES (?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, SliceWordRecord value) {
            // Nullable strings need bindNull because a null cannot go to bindString; wordText,
            // word and imgUrl are handled this way, while the numeric fields are bound directly.
            if (value.wordText == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.wordText);
            }
            stmt.bindLong(2, value.getId());
            stmt.bindLong(3, value.getWordSort());
            stmt.bindLong(4, value.getSliceIndex());
            stmt.bindLong(5, value.getSteleId());
            if (value.getWord() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getWord());
            }
            if (value.getImgUrl() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getImgUrl());
            }
            stmt.bindLong(8, value.getX());
            stmt.bindLong(9, value.getY());
         }
      };
      this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<SliceWordRecord>(database) {
         @Override
         public String createQuery() {
            // OR REPLACE makes SQLite delete any other row that would clash on a unique constraint
            // instead of failing the update.
            return "UPDATE OR REPLACE `slice_words` SET `localUrl` = ?,`id` = ?,`wordSort` = ?,`sliceIndex` = ?,`steleId` = ?,`word` = ?,`imgUrl` = ?,`x` = ?,`y` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, SliceWordRecord value) {
            if (value.wordText == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.wordText);
            }
            stmt.bindLong(2, value.getId());
            stmt.bindLong(3, value.getWordSort());
            stmt.bindLong(4, value.getSliceIndex());
            stmt.bindLong(5, value.getSteleId());
            if (value.getWord() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getWord());
            }
            if (value.getImgUrl() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getImgUrl());
            }
            stmt.bindLong(8, value.getX());
            stmt.bindLong(9, value.getY());
            // Binding the record's own id here means the row is found and rewritten under the same
            // id; a record with no stored row updates nothing.
            stmt.bindLong(10, value.getId());
         }
      };
   }

   /**
    * Returns how many rows the batch changed, as counted by the adapter; for example three records
    * of which two ids exist yield 2. All updates commit together, or none do if one throws.
    */
   public int updateWords(final Iterable<SliceWordRecord> words) {
      // Room's check that this blocking call is not made from inside a suspending transaction.
      this.database.assertNotSuspendingTransaction();
      int _total = 0;
      this.database.beginTransaction();
      try {
         int _result = this.deletionOrUpdateAdapter.handleMultiple(words);
         _total +=_result;
         // Marks the batch for commit; if an exception skips this line, endTransaction rolls
         // everything back.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
      return _total;
   }

   /**
    * Emits the full table as a list, and emits again whenever Room reports a write to slice_words.
    */
   public Flowable<List<SliceWordRecord>> observeAllWords() {
      final String _sql = "select * from slice_words";
      // Acquired once for the life of the Flowable and reused on every re-query; it has no
      // arguments to bind.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // false means the query is not wrapped in a transaction; the table name array tells Room's
      // invalidation tracker which writes trigger a new emission.
      return RxRoom.createFlowable(database, false, new String[]{"slice_words"}, new Callable<List<SliceWordRecord>>() {
         @Override
         public List<SliceWordRecord> call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               // Indices are resolved by column name, which throws if a column is missing, so the
               // code does not depend on the column order of select *.
               final int _cursorIndexOfWordText = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfWordSort = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSort");
               final int _cursorIndexOfSliceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceIndex");
               final int _cursorIndexOfSteleId = CursorUtil.getColumnIndexOrThrow(_cursor, "steleId");
               final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
               final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
               final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
               final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
               // Sized from the row count so the list does not grow while filling; an empty table
               // gives an empty list, not null.
               final List<SliceWordRecord> _result = new ArrayList<SliceWordRecord>(_cursor.getCount());
               while(_cursor.moveToNext()) {
                  final SliceWordRecord _item;
                  _item = new SliceWordRecord();
                  final String _tmpWordText;
                  // getString yields null for a NULL column, so the nullable strings bound as NULL
                  // read back as null.
                  _tmpWordText = _cursor.getString(_cursorIndexOfWordText);
                  _item.wordText = _tmpWordText;
                  final long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                  _item.setId(_tmpId);
                  final int _tmpWordSort;
                  _tmpWordSort = _cursor.getInt(_cursorIndexOfWordSort);
                  _item.setWordSort(_tmpWordSort);
                  final int _tmpSliceIndex;
                  _tmpSliceIndex = _cursor.getInt(_cursorIndexOfSliceIndex);
                  _item.setSliceIndex(_tmpSliceIndex);
                  final long _tmpSteleId;
                  _tmpSteleId = _cursor.getLong(_cursorIndexOfSteleId);
                  _item.setSteleId(_tmpSteleId);
                  final String _tmpWord;
                  _tmpWord = _cursor.getString(_cursorIndexOfWord);
                  _item.setWord(_tmpWord);
                  final String _tmpImgUrl;
                  _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                  _item.setImgUrl(_tmpImgUrl);
                  final int _tmpX;
                  _tmpX = _cursor.getInt(_cursorIndexOfX);
                  _item.setX(_tmpX);
                  final int _tmpY;
                  _tmpY = _cursor.getInt(_cursorIndexOfY);
                  _item.setY(_tmpY);
                  _result.add(_item);
               }
               return _result;
            } finally {
               // Closed on every path, including an exception while building a record, so each
               // emission frees its cursor.
               _cursor.close();
            }
         }

         @Override
         public void finalize() {
            // The statement goes back to Room's pool only when this callable is finalized, because
            // every re-query of the Flowable still needs it.
            _statement.release();
         }
      });
   }

   /**
    * Synchronous lookup of the words of one slice of one stele; findWords(7, 2) returns every row
    * with steleId 7 and sliceIndex 2, or an empty list if there are none.
    */
   public List<SliceWordRecord> findWords(final long steleId, final int sliceIndex) {
      final String _sql = "select * from slice_words where steleId = ? and sliceIndex = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // SQLite parameters are numbered from 1, in the order of the two placeholders.
      int _argIndex = 1;
      _statement.bindLong(_argIndex, steleId);
      _argIndex = 2;
      // The int slice index is widened to long for binding.
      _statement.bindLong(_argIndex, sliceIndex);
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
         final int _cursorIndexOfWordText = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfWordSort = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSort");
         final int _cursorIndexOfSliceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceIndex");
         final int _cursorIndexOfSteleId = CursorUtil.getColumnIndexOrThrow(_cursor, "steleId");
         final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
         final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
         final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
         final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
         final List<SliceWordRecord> _result = new ArrayList<SliceWordRecord>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final SliceWordRecord _item;
            _item = new SliceWordRecord();
            final String _tmpWordText;
            _tmpWordText = _cursor.getString(_cursorIndexOfWordText);
            _item.wordText = _tmpWordText;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpWordSort;
            _tmpWordSort = _cursor.getInt(_cursorIndexOfWordSort);
            _item.setWordSort(_tmpWordSort);
            final int _tmpSliceIndex;
            _tmpSliceIndex = _cursor.getInt(_cursorIndexOfSliceIndex);
            _item.setSliceIndex(_tmpSliceIndex);
            final long _tmpSteleId;
            _tmpSteleId = _cursor.getLong(_cursorIndexOfSteleId);
            _item.setSteleId(_tmpSteleId);
            final String _tmpWord;
            _tmpWord = _cursor.getString(_cursorIndexOfWord);
            _item.setWord(_tmpWord);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _item.setImgUrl(_tmpImgUrl);
            final int _tmpX;
            _tmpX = _cursor.getInt(_cursorIndexOfX);
            _item.setX(_tmpX);
            final int _tmpY;
            _tmpY = _cursor.getInt(_cursorIndexOfY);
            _item.setY(_tmpY);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         // Unlike the observable query, this statement serves a single call, so it returns to the
         // pool as soon as the cursor is closed.
         _statement.release();
      }
   }
}
