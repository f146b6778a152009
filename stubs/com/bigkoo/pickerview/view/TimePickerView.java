/*
 * Stands in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not
 * served here): a date picker in a dialog (or over the activity's content), built from the app's
 * own layout. The wheels are a DatePicker with the id "timepicker" in that layout, kept between
 * the options' startDate and endDate and starting at their date.
 */
package com.bigkoo.pickerview.view;

import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final DatePicker picker;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        picker = find("timepicker");
        if (pickerOptions.startDate != null) picker.setMinDate(pickerOptions.startDate.getTimeInMillis());
        if (pickerOptions.endDate != null) picker.setMaxDate(pickerOptions.endDate.getTimeInMillis());
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        attach();
    }

    /** Hands the picked date to the select listener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), null);
        }
    }
}
