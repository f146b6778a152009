/*
 * Stands in for Android-PickerView's PickerOptions (com.contrarywind:Android-PickerView, not
 * served here): the settings of an options picker, with the fields the app sets.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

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

    /** The row the first wheel starts at (mine: the region picker starts past "不限"). */
    public int option1;
}
