/*
 * Relays an SMS code check to LoginView.onCodeResult: status 0 with the Result's data on success,
 * or the error number and message on failure.
 */
package app.account.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

/**
* 得到验证码校验的结果
*
*/
public class CodeCheckObserver extends ErrorSubscriber<Result<String>> {
    public final LoginPresenterImpl presenter;

    public CodeCheckObserver(LoginPresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errno, String errmsg) {
        // Inherited error handling runs before the view is told.
        super.showErrorMessage(errno, errmsg);
        presenter.proxy.onCodeResult(errno, errmsg);
    }

    @Override
    public void onNext(Result<String> o) {
        Result<String> result = (Result<String>)o;
        presenter.proxy.onCodeResult(0, result.getData());
    }
}
