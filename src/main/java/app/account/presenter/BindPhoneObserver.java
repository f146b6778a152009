package app.account.presenter;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.User;

import account.login.AccountManager;
import net.garrobex.ErrorSubscriber;

/**
 * The phone is bound: the member, now with the phone, is stored with the new token, and the view
 * hears the server's code.
 */
public class BindPhoneObserver extends ErrorSubscriber<Result<UserResult>> {
    public final LoginPresenterImpl presenter;

    public BindPhoneObserver(LoginPresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errno, String errmsg) {
        super.showErrorMessage(errno, errmsg);
        presenter.proxy.onLoginError(errno, errmsg);
    }

    @Override
    public void onNext(Result<UserResult> result) {
        UserResult userResult = result.getData();
        User user = userResult.getUser();
        if (user != null) {
            AccountManager.getInstance().saveUser(user);
            AccountManager.getInstance().saveToken(user.getId(), userResult.getToken());
        }
        presenter.proxy.onLoginError(result.getCode(), "");
    }
}
