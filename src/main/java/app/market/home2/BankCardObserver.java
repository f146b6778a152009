/*
 * Passes the result of adding a bank card to the BankCardPresenter's view as a single code via
 * showOrderCount. That code is the response code on success or the error code on failure, and
 * messages are dropped.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class BankCardObserver extends ErrorSubscriber<Result> {
	public final BankCardPresenter presenter;
	
	public BankCardObserver(BankCardPresenter presenter) {
		super(true);
		this.presenter = presenter;
	}
	
	@Override
	public void showErrorMessage(int errorCode, String errorMessage) {
		super.showErrorMessage(errorCode, errorMessage);
		presenter.proxy.showOrderCount(errorCode);
	}
	
	@Override
	public void onNext(Result result) {
        presenter.proxy.showOrderCount(result.getCode());
	}
}
