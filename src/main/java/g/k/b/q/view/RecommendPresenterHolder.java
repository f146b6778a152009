/*
 * Specialises Refreshable for RecommendView and adds no members of its own.
 */
package g.k.b.q.view;

import app.base.Refreshable;

public interface RecommendPresenterHolder extends Refreshable<RecommendView> {
}
