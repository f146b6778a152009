/*
 * A settings row made of a title and an editable field, configured from XML through android:text,
 * maxLength, digits and inputType. init reads each attribute and applies it only when it is
 * present. The same setters are public, so code can reconfigure the field later, and
 * getEditTextContent reads back what the user typed.
 */
package com.belvevex.calligraphy.mine.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res2.LayoutRes2;
import app.res2.ResourceIds;
import com.belvevex.calligraphy.mine.Styleables;

public class SettingEditText extends LinearLayout {

    public TextView titleView;
    public EditText editText;


    public SettingEditText(Context context) {
        super(context);
        init(null, 0);
    }

    public SettingEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public final void init(AttributeSet attrs, int defStyle) {
        View v = LayoutInflater.from(getContext()).inflate(LayoutRes2.mine_view_setting_edit_text,
                this, true);

        final TypedArray a =
                getContext().obtainStyledAttributes(attrs, Styleables.SettingEditText, defStyle, 0);

        String title = a.getString(Styleables.SettingEditText_android_text);
        // A value of 0 marks the attribute as absent, so maxLength 0 is never applied as a real
        // limit.
        int maxLength = a.getInt(Styleables.SettingEditText_android_maxLength, 0);
        String digits = a.getString(Styleables.SettingEditText_android_digits);
        // An inputType of 0 is also treated as absent, leaving the EditText's own input type from
        // the layout in place.
        int inputType = a.getInt(Styleables.SettingEditText_android_inputType, 0);

        a.recycle();

        titleView = v.findViewById(ResourceIds.tv_title_setting);
        editText = v.findViewById(ResourceIds.et_message_setting);

        // Each attribute is applied only when it was set, so an unset attribute leaves the
        // layout's own value on the field.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        if (maxLength != 0) {
            setMaxLength(maxLength);
        }

        if (!TextUtils.isEmpty(digits)) {
            // Digits are applied before the input type, so both calls act on the key listener in
            // this order.
            setDigits(digits);
        }

        if (inputType != 0) {
            setInputType(inputType);
        }


    }

    private void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public String getEditTextContent() {
        // Returns an empty string instead of null when the field is missing, so callers can call
        // string methods on the result without checking.
        return editText != null ? editText.getText().toString() : "";
    }

    public void setMaxLength(int maxLength) {
        if (editText != null) {
            // Replaces the whole filter array, so any filter set on the field before (in the
            // layout or by code) is dropped. For example setMaxLength(11) leaves only an
            // 11-character limit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public void setDigits(String digits) {
        if (editText != null) {
            // DigitsKeyListener accepts only the characters in the given string as input.
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
    }

    /**
     * Passes straight through to EditText.setInputType; the field must exist or the call does
     * nothing.
     */
    public void setInputType(int inputType) {
        if (editText != null) {
            editText.setInputType(inputType);
        }
    }
}
