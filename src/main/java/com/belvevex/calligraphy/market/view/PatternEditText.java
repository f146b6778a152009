/*
 * An EditText for digits that groups a card number into blocks of four separated by spaces. The
 * constructor chain sets numeric input and a hint, and attaches a PatternTextWatcher given this
 * view. formatCardNumber rewrites the text while keeping the cursor beside the same digits; its
 * setText notifies text watchers again, so isFormatting makes the next call only clear the flag.
 */
package com.belvevex.calligraphy.market.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import app.market.StringRes;
import app.address.picker.PatternTextWatcher;

/**
 * 处理银行卡号4个一组
 */
public class PatternEditText extends AppCompatEditText {
    public boolean isFormatting = false;


    public PatternEditText(Context context) {
        this(context, null);
    }

    public PatternEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        setFocusable(true);
        setEnabled(true);
        setFocusableInTouchMode(true);
        setCursorVisible(true);
        setHint(StringRes.market_bank_card_number_hint);


        addTextChangedListener(new PatternTextWatcher(this));
    }

    public static void formatCardNumber(PatternEditText patternEditText) {
        Editable editable = patternEditText.getText();
        if (editable == null) return;
        String editString = editable.toString();
        if (TextUtils.isEmpty(editString)) return;
        // Calls alternate: one formats and sets the flag, the next only clears it, absorbing any
        // re-entry from setText below.
        if (patternEditText.isFormatting) {
            patternEditText.isFormatting = false;
        } else {
            patternEditText.isFormatting = true;
            int start = patternEditText.getSelectionStart();
            StringBuffer str = new StringBuffer(editString);
            // Removes every space and inserts one at indexes 4, 9, 14 and so on, shifting the
            // cursor for each change before it; e.g. "12345678" with the cursor at 8 becomes "1234
            // 5678" with the cursor at 9, and "1234 " becomes "1234".
            for (int i = 0; i < str.length(); i++) {
                char temp = str.charAt(i);
                if (temp == 32) {
                    str.delete(i, i + 1);
                    if (i < start) {
                        start--;
                    }
                    i--;
                } else if ((i - 4) % 5 == 0) {
                    str.insert(i, ' ');
                    if (i < start) {
                        start++;
                    }
                }
            }
            patternEditText.setText(str);
            patternEditText.setSelection(Math.min(str.length(), start));
        }

    }

}
