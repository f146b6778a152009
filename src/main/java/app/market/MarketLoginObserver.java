/*
 * Closes the market activity when login events show that no user is signed in: a success callback
 * with a null user or an id of -1, or a state change to NOT_LOGIN.
 */
package app.market;

import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.market.MarketActivity;

import account.login.LoginListener;
import account.login.LoginState;

public class MarketLoginObserver implements LoginListener {
    public final MarketActivity activity;

    public MarketLoginObserver(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(User user) {
        if (user == null || user.getId() == -1L) {
            // The isFinishing check avoids calling finish on an activity that is already closing.
            if (!activity.isFinishing()) {
                // 退出登录
                activity.finish();
            }
        }
    }

    @Override
    public void onLoginStateChanged(LoginState state) {
        if (state == LoginState.NOT_LOGIN) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
