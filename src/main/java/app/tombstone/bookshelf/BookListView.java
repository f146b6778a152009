/*
 * Callbacks a book-list view receives, each keyed by an int position: group cleared, books loaded,
 * books removed.
 */
package app.tombstone.bookshelf;

import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;

import app.base.Item;

import java.util.List;

public interface BookListView extends Item {

    void onGroupCleared(int position);

    void onBookListLoaded(int position, List<BookBean> bookList);

    void onBooksRemoved(int position);
}
