/*
 * Contract that parameterizes Refreshable with the marker BaseListView and adds no methods.
 */
package g.k.b.u.q0.contract;

import app.base.Refreshable;

public interface OrderListContract extends Refreshable<BaseListView> {

}
