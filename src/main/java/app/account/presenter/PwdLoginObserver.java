/*
 * Handles a password-login Result for PwdLoginPresenterImpl: null inputs raise
 * NullPointerException through Kotlin's Intrinsics, a success stores the user and session token,
 * and both outcomes reach the view through onPwdLoginError.
 */
package app.account.presenter;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.User;

import account.login.AccountManager;
import net.garrobex.ErrorSubscriber;

import kotlin.jvm.internal.Intrinsics;

/**
* 得到登录的结果
*
*/
public final class PwdLoginObserver extends ErrorSubscriber<Result<UserResult>> {
    public final PwdLoginPresenterImpl presenter;

    public PwdLoginObserver(PwdLoginPresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errno, String msg) {
        // A null message is rejected before any error handling runs.
        if (msg == null) {
            Intrinsics.throwJavaNpe("msg");
            throw null;
        }
        super.showErrorMessage(errno, msg);
        presenter.proxy.onPwdLoginError(errno, msg);
    }

    @Override
    public void onNext(Result<UserResult> t) {
        if (t == null) {
            Intrinsics.throwJavaNpe("t");
            throw null;
        }
        Result<UserResult> result = (Result<UserResult>)t;
        UserResult userResult = (UserResult)result.getData();
        // A Result with null data throws here, before anything is stored.
        Intrinsics.checkNotNullExpressionValue(userResult, "userResult");
        User user = userResult.getUser();
        String token = userResult.getToken();
        if (user != null) {
            AccountManager.getInstance().saveUser(user);
            AccountManager.getInstance().saveToken(user.getId(), token);
        }
        // On success the server's result code goes out with an empty message through the static
        // accessor for the view.
        PwdLoginPresenterImpl.getView(presenter).onPwdLoginError(result.getCode(),"");
    }
}
