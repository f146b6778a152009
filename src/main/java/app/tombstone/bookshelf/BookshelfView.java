/*
 * Callbacks a bookshelf view receives as results arrive. Loads are reported by offset or group id,
 * while failures and edits are reported by position. onBookPageLoaded also passes an int status
 * alongside the SliceRecord page.
 */
package app.tombstone.bookshelf;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;

import app.base.Item;
import app.stele.cache.entity.SliceRecord;

import java.util.List;

public interface BookshelfView extends Item {

    void onGroupsLoaded(int offset, List<BookGroupBean> groups);

    void onBooksLoaded(int offset, PageResult2<BookBean> pageResult);

    void onBookPageLoaded(long groupId, int offset, PageResult2<SliceRecord> pageResult, int status);

    void onGroupDeleted(int position);

    /**
     * Failures are reported through two callbacks: this one by group index, onRequestFailed by
     * position.
     */
    void onLoadFailed(int groupIndex);

    void onRequestFailed(int position);

    void onBooksMoved(int position, List<BookBean> bookList);

    void onBookUpdated(int position, BookBean bookBean);

    void onBookDeleted(int position);
}
