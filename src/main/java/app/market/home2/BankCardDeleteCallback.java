/*
 * Reports the outcome of a delete request for one card to the presenter's proxy, pairing the
 * result or error code with the card id kept from construction.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class BankCardDeleteCallback extends ErrorSubscriber<Result> {

    public final BankCardPresenter2 presenter;
    /**
     * Kept so that both the success and the error path can name which card the request was for.
     */
    public final int cardId;

    public BankCardDeleteCallback(BankCardPresenter2 presenter, int cardId) {
        super(true);
        this.presenter = presenter;
        this.cardId = cardId;
    }

    @Override
    public void showErrorMessage(int errCode, String message) {
        super.showErrorMessage(errCode, message);
        this.presenter.proxy.showBankCardResult(errCode, cardId);
    }

    @Override
    public void onNext(Result result) {
        this.presenter.proxy.showBankCardResult(result.getCode(), cardId);
    }
}
