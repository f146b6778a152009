/*
 * Runs PatternEditText.formatCardNumber on the given field after every text change; the remaining
 * callbacks are inherited from TextWatcherAdapter.
 */
package app.address.picker;

import android.text.Editable;

import com.belvevex.calligraphy.market.view.PatternEditText;

import app.res.style.TextWatcherAdapter;

public class PatternTextWatcher extends TextWatcherAdapter {
    public final PatternEditText editText;

    public PatternTextWatcher(PatternEditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        PatternEditText.formatCardNumber(editText);
    }
}
