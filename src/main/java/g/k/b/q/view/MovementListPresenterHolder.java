/*
 * Specialises Refreshable for MovementListView and adds no members of its own.
 */
package g.k.b.q.view;

import app.base.Refreshable;

public interface MovementListPresenterHolder extends Refreshable<MovementListView> {
}
