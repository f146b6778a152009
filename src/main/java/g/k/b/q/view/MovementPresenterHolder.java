/*
 * Specialises Refreshable for MovementView and adds no members of its own.
 */
package g.k.b.q.view;

import app.base.Refreshable;

public interface MovementPresenterHolder extends Refreshable<MovementView> {

}
