package lib.app.base;

import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.business.account.bean.User;

import java.lang.ref.WeakReference;

import account.login.LoginListener;
import account.login.LoginState;

/**
 * MainActivity's login listener: after a login the push connection is opened again for the member
 * who logged in.
 */
public class MainPresenter implements LoginListener {

    public final WeakReference<MainActivity> activity;

    public MainPresenter(MainActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onLoginSuccess(User user) {
        MainActivity host = activity.get();
        if (host != null && !host.isFinishing() && !host.isDestroyed()) host.connectWebSocket();
    }

    @Override
    public void onLoginStateChanged(LoginState loginState) {
    }
}
