/*
 * Presenter contract for flash login, a Refreshable bound to FlashLoginView.
 */
package app.account.contract;

import app.base.Refreshable;

public interface FlashLoginPresenter extends Refreshable<FlashLoginView> {
}
