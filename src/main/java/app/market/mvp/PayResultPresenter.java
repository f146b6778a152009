/*
 * Refreshable presenter for a PayResultView, declaring no methods of its own.
 */
package app.market.mvp;

import app.base.Refreshable;

public interface PayResultPresenter extends Refreshable<PayResultView> {
}
