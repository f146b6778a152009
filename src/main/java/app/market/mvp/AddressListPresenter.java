/*
 * Refreshable presenter for an AddressListView, declaring no methods of its own.
 */
package app.market.mvp;

import app.base.Refreshable;

public interface AddressListPresenter extends Refreshable<AddressListView> {
}
