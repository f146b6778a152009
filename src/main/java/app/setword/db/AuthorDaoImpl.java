/*
 * Stores and reads AskAuthorItemBean rows of the SQLite table setword_author through Room. The
 * constructor prepares two insert adapters on the same database that differ only in how they
 * handle conflicts. findAuthorsByFontType runs a parameterized SELECT and copies each cursor row
 * into a new bean, newest first. Every statement shown lists the columns in the order id,
 * authorName, search, showSearch, fontType, updateTime, so a new column has to be added to each
 * SQL string and each bind method alike.
 */
package app.setword.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import java.util.ArrayList;
import java.util.List;

public final class AuthorDaoImpl implements AuthorDao {
    /**
     * Database that the adapters and the query run against. The read path asserts that it is not
     * inside a suspending transaction before querying.
     */
    public final RoomDatabase __db;

    /**
     * Insert with OR ABORT: a row that violates a unique or primary key constraint makes the
     * statement fail with a constraint error and leaves the existing row untouched.
     */
    public final EntityInsertionAdapter<AskAuthorItemBean> __insertionAdapterOfAskAuthorItemBean;

    /**
     * Insert with OR REPLACE: a row that conflicts on a unique or primary key constraint is
     * deleted, and the new values are inserted in its place.
     */
    public final EntityInsertionAdapter<AskAuthorItemBean> __insertionAdapterOfAskAuthorItemBean_1;

    public AuthorDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAskAuthorItemBean = new EntityInsertionAdapter<AskAuthorItemBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `setword_author` (`id`,`authorName`,`search`,`showSearch`,`fontType`,`updateTime`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AskAuthorItemBean value) {
                // Placeholders are 1-based, and indexes 1 to 6 follow the column list in
                // createQuery. authorName is the one reference value checked for null, because
                // bindString rejects null and bindNull has to be used instead.
                stmt.bindLong(1, value.getId());
                if (value.getAuthorName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAuthorName());
                }
                stmt.bindLong(3, value.getSearch());
                stmt.bindLong(4, value.getShowSearch());
                stmt.bindLong(5, value.getFontType());
                stmt.bindLong(6, value.getUpdateTime());
            }
        };
        // Its bind logic matches the first adapter's exactly; only the conflict clause in the SQL
        // differs, so an edit to one bind method must be copied to the other.
        this.__insertionAdapterOfAskAuthorItemBean_1 = new EntityInsertionAdapter<AskAuthorItemBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `setword_author` (`id`,`authorName`,`search`,`showSearch`,`fontType`,`updateTime`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AskAuthorItemBean value) {
                stmt.bindLong(1, value.getId());
                if (value.getAuthorName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAuthorName());
                }
                stmt.bindLong(3, value.getSearch());
                stmt.bindLong(4, value.getShowSearch());
                stmt.bindLong(5, value.getFontType());
                stmt.bindLong(6, value.getUpdateTime());
            }
        };
        new EntityDeletionOrUpdateAdapter<AskAuthorItemBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `setword_author` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AskAuthorItemBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<AskAuthorItemBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `setword_author` SET `id` = ?,`authorName` = ?,`search` = ?,`showSearch` = ?,`fontType` = ?,`updateTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AskAuthorItemBean value) {
                stmt.bindLong(1, value.getId());
                if (value.getAuthorName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAuthorName());
                }
                stmt.bindLong(3, value.getSearch());
                stmt.bindLong(4, value.getShowSearch());
                stmt.bindLong(5, value.getFontType());
                stmt.bindLong(6, value.getUpdateTime());
                stmt.bindLong(7, value.getId());
            }
        };
    }

    /**
     * Returns every stored author with the given fontType, most recently updated first, or an
     * empty list when none match.
     */
    public List<AskAuthorItemBean> findAuthorsByFontType(int fontType) {
        final String _sql = "SELECT * FROM setword_author WHERE fontType = (?) ORDER BY updateTime DESC";
        // acquire takes a pooled query object sized for one argument. The release call in the
        // finally block returns it to the pool, so it must not be touched after this method
        // returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // fontType is bound as a parameter rather than concatenated into the SQL; the parentheses
        // around the placeholder do not change the match.
        _statement.bindLong(_argIndex, fontType);
        __db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first, and null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow
            // fails at once if the table lacks a column, instead of reading from the wrong
            // position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
            final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
            final int _cursorIndexOfShowSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "showSearch");
            final int _cursorIndexOfFontType = CursorUtil.getColumnIndexOrThrow(_cursor, "fontType");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // Sized to the row count so the list does not have to grow while it is filled.
            final List<AskAuthorItemBean> _result = new ArrayList<AskAuthorItemBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AskAuthorItemBean _item;
                _item = new AskAuthorItemBean();
                final int _tmpId;
                // id, showSearch and fontType are read as int, and search and updateTime as long,
                // matching the types the bean setters take.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpAuthorName;
                _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                _item.setAuthorName(_tmpAuthorName);
                final long _tmpSearch;
                _tmpSearch = _cursor.getLong(_cursorIndexOfSearch);
                _item.setSearch(_tmpSearch);
                final int _tmpShowSearch;
                _tmpShowSearch = _cursor.getInt(_cursorIndexOfShowSearch);
                _item.setShowSearch(_tmpShowSearch);
                final int _tmpFontType;
                _tmpFontType = _cursor.getInt(_cursorIndexOfFontType);
                _item.setFontType(_tmpFontType);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if a column lookup throws, so the cursor is always closed and the pooled
            // statement always released.
            _cursor.close();
            _statement.release();
        }
    }
}
