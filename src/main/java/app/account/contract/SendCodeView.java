/*
 * View told of a sent code; SendCodeObserver passes it the Result's data string.
 */
package app.account.contract;

import app.base.Item;

public interface SendCodeView extends Item {
    void onCodeSent(String phone);
}
