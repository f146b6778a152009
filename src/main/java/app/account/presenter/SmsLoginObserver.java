/*
 * Reports an SMS login through onLoginStatus: on success it stores the returned user and session
 * token, then sends the server's result code; on failure it sends the error number after the
 * inherited handling.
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
public class SmsLoginObserver extends ErrorSubscriber<Result<UserResult>> {
    public final LoginPresenterImpl presenter;

    public SmsLoginObserver(LoginPresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errno, String errmsg) {
        super.showErrorMessage(errno, errmsg);
        // The error message itself is dropped; only the number reaches the view.
        presenter.proxy.onLoginStatus(errno);
    }

    @Override
    public void onNext(Result<UserResult> o) {
        Result<UserResult> result = (Result<UserResult>)o;
        UserResult userResult = result.getData();
        User user = userResult.getUser();
        String token = userResult.getToken();
        // Storage is skipped when no user came back, yet the status is still reported.
        if (user != null) {
            AccountManager.getInstance().saveUser(user);
            AccountManager.getInstance().saveToken(user.getId(), token);
        }
        presenter.proxy.onLoginStatus(result.getCode());
    }
}
