/*
 * Stands in for Android-PickerView's BasePickerView (com.contrarywind:Android-PickerView, not
 * served here): what its options and date pickers share. The app's layout goes into a frame shown
 * in a dialog, or laid over the activity's content, hidden until show().
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    public final PickerOptions mPickerOptions;
    /** The frame that holds the picker's layout. */
    public ViewGroup contentContainer;
    /** The app's layout, inflated into contentContainer. */
    protected final View content;
    private Dialog mDialog;
    private final FrameLayout root;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        root = new FrameLayout(pickerOptions.context);
        contentContainer = new FrameLayout(pickerOptions.context);
        root.addView(contentContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        content = LayoutInflater.from(pickerOptions.context).inflate(pickerOptions.layoutRes, contentContainer, false);
        contentContainer.addView(content);
    }

    /** The view of the layout with that id name. */
    protected <V extends View> V find(String idName) {
        return content.findViewById(mPickerOptions.context.getResources()
                .getIdentifier(idName, "id", mPickerOptions.context.getPackageName()));
    }

    /** Hands the layout to the custom listener, then puts the picker in its dialog or over the activity. */
    protected void attach() {
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(content);
        }
        if (mPickerOptions.isDialog) {
            mDialog = new Dialog(mPickerOptions.context);
            mDialog.setCancelable(mPickerOptions.cancelable);
            mDialog.setContentView(root);
        } else if (mPickerOptions.context instanceof Activity) {
            ((ViewGroup) ((Activity) mPickerOptions.context).getWindow().getDecorView()
                    .findViewById(android.R.id.content)).addView(root);
            root.setVisibility(View.GONE);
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
