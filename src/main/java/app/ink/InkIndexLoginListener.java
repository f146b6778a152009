/*
 * Closes the given activity when login returns no usable user or when the login state changes to
 * not logged in. Both paths check isFinishing first, so finish is not called on an activity that
 * is already closing.
 */
package app.ink;

import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.ink.InkIndexActivity;

import account.login.LoginListener;
import account.login.LoginState;

public class InkIndexLoginListener implements LoginListener {
    public final InkIndexActivity activity;

    public InkIndexLoginListener(InkIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(User newUser) {
        // A user id of -1 is handled the same way as a null user.
        if (newUser == null || newUser.getId() == -1L) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onLoginStateChanged(LoginState loginState) {
        // 如果退出登录，则退出学墨
        if (loginState == LoginState.NOT_LOGIN) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
