/*
 * Presenter contract for sending codes, a Refreshable bound to SendCodeView.
 */
package app.account.contract;

import app.base.Refreshable;

public interface SendCodePresenter extends Refreshable<SendCodeView> {
}
