/*
 * Passes a successful Result's data string to the presenter's view through onCodeSent; errors go
 * to the inherited ErrorSubscriber handling, because showErrorMessage is not overridden.
 */
package app.account.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

/**
* 将请求返回的数据交给视图
*
*/
public class SendCodeObserver extends ErrorSubscriber<Result<String>> {
    public final WeChatPayPresenter presenter;

    public SendCodeObserver(WeChatPayPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<String> o) {
        Result<String> result = (Result<String>)o;
        presenter.proxy.onCodeSent(result.getData());
    }
}
