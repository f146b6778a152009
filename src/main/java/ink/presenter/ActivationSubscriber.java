/*
 * Sends the activation request's outcome to the view. On success it passes the response code and
 * list; on error it first lets ErrorSubscriber handle the message, then passes the error code with
 * a null list.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.ink.bean.ActivationBean;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class ActivationSubscriber extends ErrorSubscriber<Result<List<ActivationBean>>> {
    public final ActivationPresenter presenter;

    public ActivationSubscriber(ActivationPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String msg) {
        super.showErrorMessage(code, msg);

        presenter.proxy.showActivation(code, null);
    }

    @Override
    public void onNext(Result<List<ActivationBean>> result) {
        presenter.proxy.showActivation(result.getCode(), result.getData());
    }
}
