/*
 * Stores SteleRecord objects in the stele_record table through Room. One adapter inserts or
 * replaces a full row, another rewrites the row keyed by selfId, and each runs from its own method
 * inside a transaction. observeAllSteles reads every row back into records and re-emits whenever
 * the table changes. Several columns have names unlike the fields they hold: selfId holds steleId,
 * sliceIndex holds sliceCount, wordIndex holds wordCount, beginMills holds createdTime, endMills
 * holds updatedTime and viewTimes holds status, and the two booleans are stored as 1 or 0.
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

import app.stele.cache.entity.SteleRecord;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SteleRecordDaoImpl implements SteleRecordDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SteleRecord> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<SteleRecord> deletionOrUpdateAdapter;

    public SteleRecordDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        // Binds all fourteen columns in the order of its column list; the update adapter repeats
        // that order and must stay in step with it.
        this.insertionAdapter = new EntityInsertionAdapter<SteleRecord>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `stele_record` (`selfId`,`sliceIndex`,`wordIndex`,`beginMills`,`endMills`,`viewTimes`,`id`,`imgUrl`,`name`,`author`,`dynastyId`,`dynastyName`,`inDb`,`star`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, SteleRecord value) {
                // selfId comes first and is the key the update statement matches on.
                stmt.bindLong(1, value.steleId);
                stmt.bindLong(2, value.sliceCount);
                stmt.bindLong(3, value.wordCount);
                stmt.bindLong(4, value.createdTime);
                stmt.bindLong(5, value.updatedTime);
                stmt.bindLong(6, value.status);
                stmt.bindLong(7, value.getId());
                if (value.getImgUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getImgUrl());
                }

                if (value.getName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getName());
                }

                if (value.getAuthor() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAuthor());
                }

                stmt.bindLong(11, value.getDynastyId());
                if (value.getDynastyName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDynastyName());
                }

                // Booleans are stored as 1 for true and 0 for false, since SQLite has no boolean
                // column type.
                stmt.bindLong(13, (long) (value.isInDb() ? 1 : 0));
                stmt.bindLong(14, (long) (value.isStar() ? 1 : 0));
            }
        };
        // Matches the row by selfId, so a record whose steleId has no stored row changes nothing.
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<SteleRecord>(__db) {
            public String createQuery() {
                // The fifteenth parameter is the WHERE key; OR REPLACE lets the update remove
                // another row that would break a unique constraint.
                return "UPDATE OR REPLACE `stele_record` SET `selfId` = ?,`sliceIndex` = ?,`wordIndex` = ?,`beginMills` = ?,`endMills` = ?,`viewTimes` = ?,`id` = ?,`imgUrl` = ?,`name` = ?,`author` = ?,`dynastyId` = ?,`dynastyName` = ?,`inDb` = ?,`star` = ? WHERE `selfId` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, SteleRecord value) {
                stmt.bindLong(1, value.steleId);
                stmt.bindLong(2, value.sliceCount);
                stmt.bindLong(3, value.wordCount);
                stmt.bindLong(4, value.createdTime);
                stmt.bindLong(5, value.updatedTime);
                stmt.bindLong(6, value.status);
                stmt.bindLong(7, value.getId());
                if (value.getImgUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getImgUrl());
                }

                if (value.getName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getName());
                }

                if (value.getAuthor() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAuthor());
                }

                stmt.bindLong(11, value.getDynastyId());
                if (value.getDynastyName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDynastyName());
                }

                stmt.bindLong(13, (long) (value.isInDb() ? 1 : 0));
                stmt.bindLong(14, (long) (value.isStar() ? 1 : 0));
                // Repeats steleId as the key, so the update rewrites the row under the same selfId
                // it was found by.
                stmt.bindLong(15, value.steleId);
            }
        };
    }

    /**
     * Inserts one record in its own transaction; an existing row with the same key is replaced
     * rather than raising a conflict error.
     */
    public void insertSteleRecord(SteleRecord record) {
        this.database.assertNotSuspendingTransaction();
        // Must pair with the endTransaction in finally, or the transaction stays open on this
        // thread.
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Returns the number of rows the update touched, for example 0 when no row has this selfId.
     */
    public int updateSteleRecord(SteleRecord record) {
        this.database.assertNotSuspendingTransaction();
        int _total = 0;
        this.database.beginTransaction();

        try {
            int _result = this.deletionOrUpdateAdapter.handle(record);
            _total += _result;
            // Without this call, endTransaction would roll the update back even though a count is
            // returned.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return _total;
    }

    /**
     * Emits all stele records as a list, re-running the select each time Room sees a write to
     * stele_record.
     */
    public Flowable<List<SteleRecord>> observeAllSteles() {
        final String _sql = "select * from stele_record";
        // Kept for every re-run of the Flowable and released only when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(this.database, false, new String[]{"stele_record"}, new Callable<List<SteleRecord>>() {
            public List<SteleRecord> call() throws Exception {
                Cursor _cursor = DBUtil.query(SteleRecordDaoImpl.this.database, _statement, false, null);

                try {
                    // Each index is looked up by column name and throws if the column is absent,
                    // so the column order of select * does not matter.
                    int _cursorIndexOfSteleId = CursorUtil.getColumnIndexOrThrow(_cursor, "selfId");
                    int _cursorIndexOfSliceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceIndex");
                    int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIndex");
                    int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginMills");
                    int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endMills");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewTimes");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    int _cursorIndexOfDynastyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dynastyId");
                    int _cursorIndexOfDynastyName = CursorUtil.getColumnIndexOrThrow(_cursor, "dynastyName");
                    int _cursorIndexOfInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "inDb");
                    int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
                    // Pre-sized from the row count; an empty table yields an empty list.
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        SteleRecord _item = new SteleRecord();
                        int _tmpSteleId = _cursor.getInt(_cursorIndexOfSteleId);
                        _item.steleId = _tmpSteleId;
                        int _tmpSliceCount = _cursor.getInt(_cursorIndexOfSliceCount);
                        _item.sliceCount = _tmpSliceCount;
                        int _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
                        _item.wordCount = _tmpWordCount;
                        long _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        _item.createdTime = _tmpCreatedTime;
                        long _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
                        _item.updatedTime = _tmpUpdatedTime;
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item.status = _tmpStatus;
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        String _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                        _item.setImgUrl(_tmpImgUrl);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        String _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        _item.setAuthor(_tmpAuthor);
                        long _tmpDynastyId = _cursor.getLong(_cursorIndexOfDynastyId);
                        _item.setDynastyId(_tmpDynastyId);
                        String _tmpDynastyName = _cursor.getString(_cursorIndexOfDynastyName);
                        _item.setDynastyName(_tmpDynastyName);
                        // Any nonzero stored value reads back as true, matching the 1 or 0 the
                        // adapters write.
                        int _tmp = _cursor.getInt(_cursorIndexOfInDb);
                        boolean _tmpInDb = _tmp != 0;
                        _item.setInDb(_tmpInDb);
                        // _tmp is reused for the second boolean column.
                        _tmp = _cursor.getInt(_cursorIndexOfStar);
                        boolean _tmpStar = _tmp != 0;
                        _item.setStar(_tmpStar);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    // Closed on every path, so a failed row build still frees the cursor.
                    _cursor.close();
                }
            }

            public void finalize() {
                // Returns the shared statement to Room's pool once the Flowable's callable is no
                // longer referenced.
                _statement.release();
            }
        });
    }
}
