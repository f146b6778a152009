/*
 * Refreshable presenter for an AddressEditorView, declaring no methods of its own.
 */
package app.market.mvp;

import app.base.Refreshable;

public interface AddressEditorPresenter extends Refreshable<AddressEditorView> {
}
