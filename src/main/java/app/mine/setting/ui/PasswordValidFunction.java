/*
 * Kotlin no-argument function that reports whether the change-password form is valid, through
 * ChangePwdFragment.isFormValid.
 */
package app.mine.setting.ui;

import com.belvevex.calligraphy.mine.setting.fragment.ChangePwdFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 检查表单是否有效
 *
 * @see ChangePwdFragment#isFormValid(ChangePwdFragment)
 */
public final class PasswordValidFunction extends Lambda implements Function0 {

    public PasswordValidFunction(ChangePwdFragment fragment) {
        // Arity 0 matches the Function0 contract.
        super(0);
        changePwdFragment = fragment;
    }

    @Override
    public Object invoke() {
        // Returns a boxed Boolean so callers that cast the result to Boolean, such as
        // ButtonEnableTextWatcher, can use it.
        return isValid();
    }

    public final boolean isValid() {
        return ChangePwdFragment.isFormValid(changePwdFragment);
    }

    public final ChangePwdFragment changePwdFragment;
}
