package lib.app.base;

import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.account.login.LoginFragment;
import com.belvevex.calligraphy.business.account.bean.User;

import java.lang.ref.WeakReference;

import account.login.LoginListener;
import account.login.LoginState;
import me.yokeyword.fragmentation.ISupportFragment;

/**
 * MainActivity's login listener: after a login the push connection is opened again for the member
 * who logged in; after a logout the login screen comes back on top, as MainActivity shows it when
 * nobody is logged in (single-top, so the 403 path's own login screen does not open a second one).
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
        MainActivity host = activity.get();
        if (loginState != LoginState.NOT_LOGIN || host == null || host.isFinishing() || host.isDestroyed()) return;
        host.start(LoginFragment.newInstance(), ISupportFragment.SINGLETOP);
    }
}
