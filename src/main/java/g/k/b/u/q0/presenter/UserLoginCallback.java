/*
 * Subscriber for the phone binding request. It stores any returned user and token in
 * AccountManager and then reports the result code through showError.
 */
package g.k.b.u.q0.presenter;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.User;

import account.login.AccountManager;
import net.garrobex.ErrorSubscriber;

public class UserLoginCallback extends ErrorSubscriber<Result<UserResult>> {

    public final ManuscriptListPresenter presenter;

    public UserLoginCallback(ManuscriptListPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showError(code);
    }

    @Override
    public void onNext(Result<UserResult> result) {
        UserResult loginResult = result.getData();
        User user = loginResult.getUser();
        String token = loginResult.getToken();
        // The user and token are saved only when a user comes back; in either case the view
        // receives the result code.
        if (user != null) {
            AccountManager.getInstance().saveUser(user);
            // The token is stored under the user's id, which is why this line runs only after the
            // null check.
            AccountManager.getInstance().saveToken(user.getId(), token);
        }
        // showError is called on success too, carrying the server's result code rather than an
        // error code.
        presenter.proxy.showError(result.getCode());
    }
}
