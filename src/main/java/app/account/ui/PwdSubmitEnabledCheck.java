package app.account.ui;

import com.belvevex.calligraphy.account.login.PwdLoginFragment;

import j.i.a.a;
import kotlin.support.e_2;

/**
 * 判断能否登录
 *
 */
public final class PwdSubmitEnabledCheck extends e_2 implements a {
    /**
     * Uses the same isInputValid test as PwdLoginEnabledCheck, so both buttons enable together.
     */
    public final PwdLoginFragment fragment;

    public PwdSubmitEnabledCheck(PwdLoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        return isSubmitEnabled();
    }

    public final boolean isSubmitEnabled() {
        return PwdLoginFragment.isInputValid(fragment);
    }
}
