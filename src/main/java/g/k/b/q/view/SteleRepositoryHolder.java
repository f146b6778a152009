/*
 * Specialises Refreshable for SteleView and adds no members of its own.
 */
package g.k.b.q.view;

import app.base.Refreshable;

public interface SteleRepositoryHolder extends Refreshable<SteleView> {
}
