/*
 * Stands in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not
 * served here): one wheel of options, shown in a dialog (or over the activity's content), built
 * from the app's own layout. The wheel is a NumberPicker with the id "options1" in that layout.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> {
    public final PickerOptions mPickerOptions;
    /** The frame that holds the picker's layout. */
    public ViewGroup contentContainer;
    private Dialog mDialog;
    private final NumberPicker wheel;
    private List<T> options1Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        FrameLayout root = new FrameLayout(pickerOptions.context);
        contentContainer = new FrameLayout(pickerOptions.context);
        root.addView(contentContainer, new FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        View content = LayoutInflater.from(pickerOptions.context).inflate(pickerOptions.layoutRes, contentContainer, false);
        contentContainer.addView(content);
        int wheelId = pickerOptions.context.getResources().getIdentifier("options1", "id", pickerOptions.context.getPackageName());
        wheel = content.findViewById(wheelId);
        if (pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(content);
        }
        if (pickerOptions.isDialog) {
            mDialog = new Dialog(pickerOptions.context);
            mDialog.setCancelable(pickerOptions.cancelable);
            mDialog.setContentView(root);
        } else if (pickerOptions.context instanceof Activity) {
            ((ViewGroup) ((Activity) pickerOptions.context).getWindow().getDecorView()
                    .findViewById(android.R.id.content)).addView(root);
            root.setVisibility(View.GONE);
        }
        this.root = root;
    }

    private final FrameLayout root;

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        String[] labels = new String[options1Items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options1Items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        wheel.setDisplayedValues(labels.length == 0 ? null : labels);
        wheel.setWrapSelectorWheel(false);
        if (mPickerOptions.option1 > 0 && mPickerOptions.option1 < labels.length) wheel.setValue(mPickerOptions.option1);
    }

    /** The row of the first wheel now. */
    public int getCurrentItem() {
        return wheel.getValue();
    }

    public void setSelectOptions(int option1) {
        wheel.setValue(option1);
    }

    /** Hands the picked rows to the select listener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, null);
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else {
            root.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : root.getVisibility() == View.VISIBLE;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else {
            root.setVisibility(View.GONE);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /** Selects the rows of the first two wheels; this stand-in has one wheel, so option2 goes unshown (mine: region picker). */
    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
    }
}
