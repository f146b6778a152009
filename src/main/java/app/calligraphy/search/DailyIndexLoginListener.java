package app.calligraphy.search;

import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.daily.DailyIndexActivity;

import account.login.LoginListener;
import account.login.LoginState;

/**
 * The daily section's login listener: on logout the section closes, since its tabs show the
 * member's own feed.
 */
public class DailyIndexLoginListener implements LoginListener {

    public final DailyIndexActivity activity;

    public DailyIndexLoginListener(DailyIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(User user) {
    }

    @Override
    public void onLoginStateChanged(LoginState state) {
        if (state == LoginState.NOT_LOGIN && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
