/*
 * View callback for saving an address with the entered name and phone.
 */
package app.market.mvp;

import app.base.Item;

public interface AddressEditorView extends Item {
    void onSaveAddress(String name, String phone);
}
