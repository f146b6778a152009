/*
 * Forwards a string reply to showText on the view of an OrderPresenter: on success the response
 * code and its data, and on failure the error code and null.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class TextSubscriber extends ErrorSubscriber<Result<String>> {

    public final OrderPresenter presenter;

    public TextSubscriber(OrderPresenter orderPresenter) {
        super(true);
        this.presenter = orderPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showText(code, null);
    }

    @Override
    public void onNext(Result<String> result) {
        presenter.proxy.showText(result.getCode(), result.getData());
    }

}
