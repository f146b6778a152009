/*
 * Contract that parameterizes Refreshable with ManuscriptListView and declares no methods itself.
 */
package g.k.b.u.q0.contract;

import app.base.Refreshable;

public interface ManuscriptListContract extends Refreshable<ManuscriptListView> {

}
