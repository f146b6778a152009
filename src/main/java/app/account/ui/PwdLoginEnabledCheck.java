package app.account.ui;

import com.belvevex.calligraphy.account.login.PwdLoginFragment;

import j.i.a.a;
import kotlin.support.e_2;

/**
* 判断能否登录
*
*/
public final class PwdLoginEnabledCheck extends e_2 implements a {
    /**
     * Returns a boxed Boolean so the cast in ButtonEnableWatcher holds.
     */
    public final PwdLoginFragment fragment;

    public PwdLoginEnabledCheck(PwdLoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        return isLoginEnabled();
    }

    public final boolean isLoginEnabled() {
        return PwdLoginFragment.isInputValid(fragment);
    }
}
