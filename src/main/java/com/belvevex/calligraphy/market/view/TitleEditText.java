/*
 * A labelled text field: a title view and an EditText, inflated from one layout and set up from
 * XML attributes. Setters forward to the inner views and skip any view the layout did not provide.
 */
package com.belvevex.calligraphy.market.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.market.LayoutRes;
import app.market.StyleableRes;
import app.market.ViewIds;

public class TitleEditText extends RelativeLayout {

    public EditText editText;
    public TextView titleView;

    public TitleEditText(Context context) {
        super(context);
        // Without attributes, every read in initAttributes falls back to its default, so only the
        // 20-character limit is applied.
        initAttributes(null, 0);
    }

    public TitleEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    /**
     * Inflates the layout attached to this view, then reads title, hint, input type and max length
     * and applies them through the public setters.
     */
    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(getContext())
                .inflate(LayoutRes.market_view_title_edit_text, this, true);

        // All four values are read before recycle, which frees the TypedArray and so must come
        // after the last read.
        TypedArray typedArray = this.getContext().obtainStyledAttributes(
                attrs, StyleableRes.TitleEditText, defStyleAttr, 0);

        String title = typedArray.getString(StyleableRes.TitleEditText_title);
        String hint = typedArray.getString(StyleableRes.TitleEditText_android_hint);
        // An inputType of 0 stands for unset and keeps the layout's own input type.
        int inputType = typedArray.getInt(StyleableRes.TitleEditText_android_inputType, 0);
        // Defaults to 20 characters when the attribute is missing.
        int maxLength = typedArray.getInt(StyleableRes.TitleEditText_android_maxLength, 20);
        typedArray.recycle();

        titleView = view.findViewById(ViewIds.tv_et_title_market);
        editText = view.findViewById(ViewIds.et_msg_market);
        if(!TextUtils.isEmpty(title)){
          setTitle(title);
        }

        if(!TextUtils.isEmpty(hint)){
           setHint(hint);
        }

        if(inputType != 0){
            setInputType(inputType);
        }

        setEditTextNumberLimit(maxLength);
    }

    public String getText(){
        Editable editable = editText.getEditableText();
        return editable.toString();
    }

    /**
     * 设置可输入的字符
     * @param digits 可输入的字符
     */
    public void setEditTextDigits(String digits){
        if(editText != null){
            // Limits the accepted characters to those in digits by replacing the field's key
            // listener.
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
    }

    public void setEditTextNumberLimit(int length){
        if(editText != null) {
            // Replaces any input filters on the field with this single length filter, so filters
            // set earlier are dropped.
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(length)
            });
        }
    }

    public void setHint(String hint){
        if(editText != null){
            editText.setHint(hint);
        }
    }

    public void setInputType(int type){
        if(editText != null){
            editText.setInputType(type);
        }
    }

    public void setTitle(String title){
        if(titleView != null){
            titleView.setText(title);
        }
    }
}
