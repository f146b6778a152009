/*
 * Reports an add-address result to the AddressPresenter's view through onConfirmResult. Success
 * passes true with the response code and message, and failure passes false with the error code and
 * message.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class AddressSubmitObserver extends ErrorSubscriber<Result<Long>> {
    public final AddressPresenter presenter;

    public AddressSubmitObserver(AddressPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMessage) {
        super.showErrorMessage(errorCode, errorMessage);
        presenter.proxy.onConfirmResult(false, errorCode, errorMessage);
    }

    @Override
    public void onNext(Result<Long> result) {
        // The Long payload inside the Result is not forwarded; only the code and message are.
        presenter.proxy.onConfirmResult(true, result.getCode(), result.getMessage());
    }
}
