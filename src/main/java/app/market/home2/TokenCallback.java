/*
 * Forwards a string result to the token presenter's proxy through onResult: the code and data on
 * success, or the error code and null on failure.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class TokenCallback extends ErrorSubscriber<Result<String>> {

    public final TokenPresenter presenter;

    public TokenCallback(TokenPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errCode, String message) {
        super.showErrorMessage(errCode, message);
        this.presenter.proxy.onResult(errCode, null);
    }

    @Override
    public void onNext(Result<String> stringResult) {
        // The code is passed on unchecked alongside the data.
        this.presenter.proxy.onResult(stringResult.getCode(), stringResult.getData());
    }
}
