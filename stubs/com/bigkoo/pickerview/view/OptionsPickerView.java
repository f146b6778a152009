/*
 * Stands in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not
 * served here): one wheel of options, shown in a dialog (or over the activity's content), built
 * from the app's own layout. The wheel is a NumberPicker with the id "options1" in that layout;
 * a second NumberPicker "options2", where the layout has one, lists the children of the first's row.
 */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private List<T> options1Items;
    /** The second wheel, where the layout has one (id "options2"), and its rows per first-wheel row. */
    private final NumberPicker wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel = find("options1");
        wheel2 = find("options2");
        attach();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        fill(wheel, options1Items);
        if (wheel2 != null) {
            // the second wheel lists the children of the row the first one shows
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> fillSecond(newValue));
        }
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2);
    }

    private void fill(NumberPicker picker, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[count];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, labels.length - 1));
        picker.setDisplayedValues(labels.length == 0 ? null : labels);
        picker.setWrapSelectorWheel(false);
    }

    private void fillSecond(int row) {
        if (wheel2 == null) return;
        fill(wheel2, options2Items == null || row >= options2Items.size() ? null : options2Items.get(row));
    }

    /** The row of the first wheel now. */
    public int getCurrentItem() {
        return wheel.getValue();
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        wheel.setValue(option1);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        mPickerOptions.option2 = option2;
        fillSecond(wheel.getValue());
        if (wheel2 != null) wheel2.setValue(option2);
    }

    /** Hands the picked rows to the select listener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0, null);
        }
    }
}
