/*
 * Closes the tombstone activity whenever login is lost: either a login result without a valid user
 * (null, or an id of -1) or a change to the not-logged-in state.
 */
package app.tombstone;

import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.tombstone.TombstoneActivity;

import account.login.LoginListener;
import account.login.LoginState;

public class TombstoneAuthListener implements LoginListener {

    public final TombstoneActivity activity;

    public TombstoneAuthListener(TombstoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(User user) {
        if (user == null || user.getId() == -1) {
            // The isFinishing check keeps finish from being called again while the activity is
            // already closing.
            if (!activity.isFinishing()) activity.finish();
        }
    }

    @Override
    public void onLoginStateChanged(LoginState state) {
        if (state == LoginState.NOT_LOGIN) {
            if (!activity.isFinishing()) activity.finish();
        }
    }
}
