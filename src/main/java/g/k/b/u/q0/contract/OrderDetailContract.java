/*
 * Contract that parameterizes Refreshable with OrderDetailView and declares no methods itself.
 */
package g.k.b.u.q0.contract;

import app.base.Refreshable;

public interface OrderDetailContract extends Refreshable<OrderDetailView> {

}
