/*
 * Zero-argument callback that answers whether the password login button may be enabled, by asking
 * PwdLoginFragment.isInputValid.
 */
package app.account.ui;

import com.belvevex.calligraphy.account.login.PwdLoginFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
* 判断能否登录
*
*/
public final class PwdLoginEnabledCheck extends Lambda implements Function0 {
    /**
     * Returns Function0 boxed Boolean so the cast in ButtonEnableWatcher holds.
     */
    public final PwdLoginFragment fragment;

    public PwdLoginEnabledCheck(PwdLoginFragment fragment) {
        // super(0) declares the Kotlin Lambda arity as zero arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return isLoginEnabled();
    }

    public final boolean isLoginEnabled() {
        // Re-evaluated on every call; nothing is cached.
        return PwdLoginFragment.isInputValid(fragment);
    }
}
