/*
 * Stands in for Android-PickerView's PickerOptions (com.contrarywind:Android-PickerView, not
 * served here): the settings of an options picker, with the fields the app sets.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import java.util.Calendar;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;

    public OnOptionsSelectListener optionsSelectListener;
    public CustomListener customListener;
    /** The picker's layout: it holds a NumberPicker with the id "options1" (the first wheel). */
    public int layoutRes;
    public Context context;
    public int textSizeContent = 18;
    public int dividerColor;
    public float lineSpacingMultiplier = 1.6F;
    public boolean isDialog;
    public boolean cancelable = true;
    public boolean isCenterLabel;
    public int itemsVisibleCount = 9;

    public PickerOptions(int buildType) {
    }

    // market: the time picker's kind, listener, shown columns, date and bounds, column labels
    public static final int TYPE_PICKER_TIME = 2;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    // market: the rows the option wheels start on
    public int option1, option2;
}
