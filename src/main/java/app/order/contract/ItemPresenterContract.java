/*
 * Declares no members; it only sets Refreshable's type argument to ItemView.
 */
package app.order.contract;

import app.base.Refreshable;

public interface ItemPresenterContract extends Refreshable<ItemView> {
}
