/*
 * Comment presenter contract that adds nothing to Refreshable of CommentView.
 */
package mine.view;

import app.base.Refreshable;

public interface CommentPresenter extends Refreshable<CommentView> {
}
