/*
 * Kotlin no-argument function that reports whether the change-password form is valid by delegating
 * to ChangePwdFragment.isFormValid.
 */
package app.mine.setting.ui;

import com.belvevex.calligraphy.mine.setting.fragment.ChangePwdFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmValidFunction extends Lambda implements Function0 {

    public ConfirmValidFunction(ChangePwdFragment fragment) {
        // Arity 0 matches the Function0 contract.
        super(0);
        changePwdFragment = fragment;
    }

    @Override
    public Object invoke() {
        // The boolean is boxed, which suits callers such as ButtonEnableTextWatcher that cast the
        // result to Boolean.
        return isValid();
    }

    public final boolean isValid() {
        return ChangePwdFragment.isFormValid(changePwdFragment);
    }

    public final ChangePwdFragment changePwdFragment;
}
