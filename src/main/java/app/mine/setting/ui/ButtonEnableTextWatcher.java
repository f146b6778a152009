/*
 * Re-checks a supplied condition on each text change and enables or disables a button to match.
 */
package app.mine.setting.ui;

import android.widget.Button;

import app.res.style.TextWatcherAdapter;

import kotlin.jvm.functions.Function0;

public final class ButtonEnableTextWatcher extends TextWatcherAdapter {

    public ButtonEnableTextWatcher(Button btn, Function0 enabled) {
        super();
        button = btn;
        enabledSupplier = enabled;
    }

    @Override
    public void onTextChanged(CharSequence chars, int start, int before, int count) {
        // The supplier must return a non-null Boolean, because the cast result is unboxed for
        // setEnabled.
        button.setEnabled((Boolean) enabledSupplier.invoke());
    }

    public final Button button;
    public final Function0 enabledSupplier;
}
