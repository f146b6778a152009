/*
 * Callback contract for login outcomes: a successful User, or a LoginState change, both marked
 * @MainThread.
 */
package account.login;

import androidx.annotation.MainThread;

import com.belvevex.calligraphy.business.account.bean.User;

public interface LoginListener {

    @MainThread
    void onLoginSuccess(User user);

    @MainThread
    void onLoginStateChanged(LoginState loginState);
}
