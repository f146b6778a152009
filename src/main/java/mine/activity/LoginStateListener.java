/*
 * Closes the held MineActivity once login is found missing: a success callback with a null user or
 * a user whose id is -1, or a state change to NOT_LOGIN. The isFinishing check stops finish()
 * being called twice.
 */
package mine.activity;

import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.mine.activity.MineActivity;

import account.login.LoginListener;
import account.login.LoginState;

public class LoginStateListener implements LoginListener {
    public final MineActivity activity;

    public LoginStateListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(User curr) {
        final boolean notLogin = curr == null || curr.getId() == -1L;
        if (notLogin && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onLoginStateChanged(LoginState state) {
        if (state == LoginState.NOT_LOGIN && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
