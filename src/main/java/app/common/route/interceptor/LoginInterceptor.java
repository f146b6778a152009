/*
 * Runs before each route opens. A bit test on the postcard's extra decides whether a login is
 * needed, and AccountManager says whether one exists.
 */
package app.common.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import account.login.AccountManager;

/**
 * Routes marked with extra 1 need a logged-in member: without one the way is refused.
 */
public class LoginInterceptor implements IInterceptor {

    public static final int NEEDS_LOGIN = 1;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // This is a bit test, not an equality test. Extra 5 (binary 101) needs a login; extra 4
        // (binary 100) does not.
        if ((postcard.getExtra() & NEEDS_LOGIN) != 0 && !AccountManager.getInstance().isLoggedIn()) {
            callback.onInterrupt(new IllegalStateException("login needed for " + postcard.getPath()));
            return;
        }
        // Each path calls exactly one of the callback's methods, which lets the routing go on or
        // stop.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }
}
