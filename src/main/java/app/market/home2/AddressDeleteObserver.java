/*
 * Forwards the outcome of an address deletion to the view held by an AddressPresenter. Both the
 * success path and the error path call onDeliverResult with the flag true, plus a code and a
 * message.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class AddressDeleteObserver extends ErrorSubscriber<Result> {
	public final AddressPresenter presenter;

    public AddressDeleteObserver(AddressPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMessage) {
        // The ErrorSubscriber base handling runs first, and only then is the view notified.
        super.showErrorMessage(errorCode, errorMessage);
        presenter.proxy.onDeliverResult(true, errorCode, errorMessage);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.onDeliverResult(true, result.getCode(), result.getMessage());
    }
}
