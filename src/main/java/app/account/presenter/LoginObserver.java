/*
 * Handles a login Result: on success it stores the returned user and session token, then reports
 * the server's result code through onLoginError with an empty message; on failure it reports the
 * error number the same way after the inherited handling.
 */
package app.account.presenter;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.User;

import account.login.AccountManager;
import net.garrobex.ErrorSubscriber;

/**
* 得到登录的结果
*
*/
public class LoginObserver extends ErrorSubscriber<Result<UserResult>> {
    public final LoginPresenterImpl presenter;

    public LoginObserver(LoginPresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errno, String errmsg) {
        super.showErrorMessage(errno, errmsg);
        presenter.proxy.onLoginError(errno,"");
    }

    @Override
    public void onNext(Result<UserResult> o) {
        Result<UserResult> result = (Result<UserResult>)o;
        UserResult userResult = result.getData();
        User user = userResult.getUser();
        String token = userResult.getToken();
        // Nothing is stored when the server sent no user, but the code is still reported.
        if (user != null) {
            AccountManager.getInstance().saveUser(user);
            AccountManager.getInstance().saveToken(user.getId(), token);
        }
        presenter.proxy.onLoginError(result.getCode(),"");
    }
}
