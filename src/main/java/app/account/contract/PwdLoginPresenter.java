/*
 * Presenter contract for password login, a Refreshable bound to PwdLoginView.
 */
package app.account.contract;

import app.base.Refreshable;

public interface PwdLoginPresenter extends Refreshable<PwdLoginView> {
}
