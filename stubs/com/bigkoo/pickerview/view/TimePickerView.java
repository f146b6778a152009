/*
 * Stands in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not
 * served here): a date picker in a dialog (or over the activity's content), built from the app's
 * own layout. The wheels are a DatePicker with the id "timepicker" in that layout, kept between
 * the options' startDate and endDate and starting at their date.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    public final PickerOptions mPickerOptions;
    /** The frame that holds the picker's layout. */
    public ViewGroup contentContainer;
    private Dialog mDialog;
    private final FrameLayout root;
    private final DatePicker picker;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        root = new FrameLayout(pickerOptions.context);
        contentContainer = new FrameLayout(pickerOptions.context);
        root.addView(contentContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        View content = LayoutInflater.from(pickerOptions.context).inflate(pickerOptions.layoutRes, contentContainer, false);
        contentContainer.addView(content);
        int pickerId = pickerOptions.context.getResources().getIdentifier("timepicker", "id", pickerOptions.context.getPackageName());
        picker = content.findViewById(pickerId);
        if (pickerOptions.startDate != null) picker.setMinDate(pickerOptions.startDate.getTimeInMillis());
        if (pickerOptions.endDate != null) picker.setMaxDate(pickerOptions.endDate.getTimeInMillis());
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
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
}
