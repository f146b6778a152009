/*
 * Declares the book-list presenter type, inheriting everything from Refreshable over BookListView.
 */
package app.tombstone.bookshelf;

import app.base.Refreshable;

public interface BookListPresenter extends Refreshable<BookListView> {
}
