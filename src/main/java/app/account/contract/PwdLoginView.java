/*
 * Password login view; PwdLoginObserver reports both failures and result codes through
 * onPwdLoginError.
 */
package app.account.contract;

import app.base.Item;

public interface PwdLoginView extends Item {
    void onPwdLoginError(int errno, String msg);
}
