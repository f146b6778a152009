/*
 * Shows the outcome of a logistics submission on the DeliveryPresenter's view through
 * showPayResultText. It passes the response code and message on success, or the error code and
 * message once the base error handling has run.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class DeliveryObserver extends ErrorSubscriber<Result> {
    public final DeliveryPresenter presenter;

    public DeliveryObserver(DeliveryPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }
    
    @Override
    public void showErrorMessage(int errorCode, String errorMessage) {
        super.showErrorMessage(errorCode, errorMessage);
        presenter.proxy.showPayResultText(errorCode, errorMessage);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.showPayResultText(result.getCode(), result.getMessage());
    }
}
