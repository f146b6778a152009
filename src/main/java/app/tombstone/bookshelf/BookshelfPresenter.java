/*
 * Declares the bookshelf presenter type, adding nothing to Refreshable over BookshelfView.
 */
package app.tombstone.bookshelf;

import app.base.Refreshable;

public interface BookshelfPresenter extends Refreshable<BookshelfView> {

}
