/*
 * Stores the selected index of an address picker, then redraws the attached picker and, when type
 * exceeds index, scrolls it to where the parent entry sits among that parent's children.
 */
package app.address.picker;

import com.belvevex.calligraphy.market.view.AddressPicker;

import app.market.address.AddressTabModel;

public abstract class AddressPickerBase {

    public AddressPicker picker;
    public int selectedIndex = 0;

    public void selectIndex(int type, int index) {
        this.selectedIndex = index;
        // The cast throws ClassCastException unless this object is an AddressTabModel.
        AddressTabModel model = (AddressTabModel) this;
        model.refreshPicker();
        // Scroll the picker to the entry selected at the current level
        if (type > index) {
            int parentIndex = model.selectedIndex;
            Object parent = model.selectedCities.get(parentIndex);
            int selectedChildIndex = model.cityChildren.get(parentIndex).indexOf(parent);
            AddressPicker addressPicker = model.picker;
            if (addressPicker != null) {
                addressPicker.scrollToIndex(selectedChildIndex);
            }
        }
    }

    /**
     * A null picker makes this a no-op.
     */
    public void refreshPicker() {
        AddressPicker addressPicker = picker;
        if (addressPicker != null) {
            addressPicker.refreshAdapter();
        }
    }
}
