/*
 * A picker entry that pairs a code with the text the picker displays.
 */
package app.market;

import com.contrarywind.interfaces.IPickerViewData;

public class PickerItem implements IPickerViewData {
    public String code;
    public String text;

    @Override
    public String getPickerViewText() {
        return text;
    }
}
