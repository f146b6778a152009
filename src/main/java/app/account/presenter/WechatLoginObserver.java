/*
 * Turns a WeChat login Result into FlashLoginView callbacks flagged "wechat", choosing the branch
 * by the status field; errors go to onFlashLoginFailed.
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
public class WechatLoginObserver extends ErrorSubscriber<Result<UserResult>> {
    public final FlashLoginPresenterImpl presenter;

    public WechatLoginObserver(FlashLoginPresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errno, String errmsg) {
        super.showErrorMessage(errno, errmsg);
        presenter.proxy.onFlashLoginFailed(errno, "wechat");
    }

    @Override
    public void onNext(Result<UserResult> o) {
        Result<UserResult> result = (Result<UserResult>)o;
        UserResult userResult =  result.getData();
        int status = userResult.getStatus();
        // Status 0 builds a User from only the returned user id and saves it without a token; the
        // token goes to the view with oldStatus 0.
        if (status == 0) {
            User user = new User();
            user.setId(userResult.getUserId());
            userResult.setUser(user);
            String token = userResult.getToken();
            AccountManager.getInstance().saveUser(user);
            presenter.proxy.onFlashLoginSuccess(user, "wechat", 0, token);
        } else if(status == 10 || status == 1) {
            User user = userResult.getUser();
            String token = userResult.getToken();
            if (user != null) {
                AccountManager.getInstance().saveUser(user);
                AccountManager.getInstance().saveToken(user.getId(), token);
            }
            presenter.proxy.onFlashLoginSuccess(user, "wechat", 10, "");
        }
    }
}
