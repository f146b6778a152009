/*
 * Specialises Refreshable for CommentView and adds no members of its own.
 */
package g.k.b.q.view;

import app.base.Refreshable;

public interface CommentPresenterHolder extends Refreshable<CommentView> {
}
