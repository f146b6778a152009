/*
 * Zero-argument callback giving the submit button's enabled state, using the same
 * PwdLoginFragment.isInputValid check as PwdLoginEnabledCheck.
 */
package app.account.ui;

import com.belvevex.calligraphy.account.login.PwdLoginFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 判断能否登录
 *
 */
public final class PwdSubmitEnabledCheck extends Lambda implements Function0 {
    public final PwdLoginFragment fragment;

    public PwdSubmitEnabledCheck(PwdLoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The boolean is autoboxed to Boolean, the type ButtonEnableWatcher casts to.
        return isSubmitEnabled();
    }

    public final boolean isSubmitEnabled() {
        return PwdLoginFragment.isInputValid(fragment);
    }
}
