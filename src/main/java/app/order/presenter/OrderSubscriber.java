/*
 * Turns a plain status reply into showStatus: on success the response code with a null message,
 * and on failure the error code with its message.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class OrderSubscriber extends ErrorSubscriber<Result> {

    public final OrderPresenter presenter;

    public OrderSubscriber(OrderPresenter orderPresenter) {
        super(true);
        this.presenter = orderPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showStatus(code, message);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.showStatus(result.getCode(), null);
    }

}
