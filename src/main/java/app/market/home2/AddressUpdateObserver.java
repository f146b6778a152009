/*
 * Reports an address update to the AddressPresenter's view through onCancelResult. It passes true
 * with the response code and message on success, and false with the error code and message on
 * failure.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class AddressUpdateObserver extends ErrorSubscriber<Result> {
	public final AddressPresenter presenter;

    public AddressUpdateObserver(AddressPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMessage) {
        // The base class's error handling runs before the view is notified.
        super.showErrorMessage(errorCode, errorMessage);
        presenter.proxy.onCancelResult(false, errorCode, errorMessage);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.onCancelResult(true, result.getCode(), result.getMessage());
    }
}
