/*
 * Declares no members; it only sets Refreshable's type argument to OrderView.
 */
package app.order.contract;

import app.base.Refreshable;

public interface OrderPresenterContract extends Refreshable<OrderView> {
}
