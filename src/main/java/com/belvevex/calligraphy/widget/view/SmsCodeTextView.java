/*
 * A text view that acts as a countdown button: each constructor starts it enabled,
 * setCounting(true) disables it, and setCounting(false) enables it again.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SmsCodeTextView extends AppCompatTextView {
    public SmsCodeTextView(Context context) {
        super(context);
        setCounting(false);
    }

    public SmsCodeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setCounting(false);
    }

    public SmsCodeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCounting(false);
    }

    /**
     * Counting and enabled are always opposites, and no separate flag is kept, so isEnabled() is
     * the only record of whether a countdown is running.
     */
    public void setCounting(boolean counting) {
        setEnabled(!counting);
    }
}
