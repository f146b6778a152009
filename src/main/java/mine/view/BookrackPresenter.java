/*
 * Bookrack presenter contract that adds nothing to Refreshable of BookrackView.
 */
package mine.view;

import app.base.Refreshable;

public interface BookrackPresenter extends Refreshable<BookrackView> {
}
