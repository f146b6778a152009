package app.res.style;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that does nothing; subclasses override the callbacks they need.
 */
public class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int before, int start, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
