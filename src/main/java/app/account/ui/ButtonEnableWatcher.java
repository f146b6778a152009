package app.account.ui;

import android.widget.Button;

import kotlin.jvm.functions.Function0;

import app.res.style.TextWatcherAdapter;

/**
 * ButtonEnableWatcher
 *
 * 文本变化时, 根据给定的函数启用或禁用按钮
 */
public final class ButtonEnableWatcher extends TextWatcherAdapter {
    public final Button button;
    public final Function0 enabledCheck;

    public ButtonEnableWatcher(Button button, Function0 enabledCheck) {
        this.button = button;
        this.enabledCheck = enabledCheck;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check must return Function0 Boolean. Any other type, or null, throws here on every
        // keystroke.
        button.setEnabled((Boolean)enabledCheck.invoke());
    }
}
