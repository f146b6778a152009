/*
 * Forwards a bank-card list response to the presenter's proxy through showBankCards: the result
 * code and list on success, or the error code and a null list on failure.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.BankCardBean;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class BankCardCallback extends ErrorSubscriber<Result<List<BankCardBean>>> {

    public final BankCardPresenter2 presenter;

    public BankCardCallback(BankCardPresenter2 presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errCode, String message) {
        super.showErrorMessage(errCode, message);
        this.presenter.proxy.showBankCards(errCode, null);
    }

    @Override
    public void onNext(Result<List<BankCardBean>> listResult) {
        // Code and data are passed on as received; the code is not checked here.
        this.presenter.proxy.showBankCards(listResult.getCode(), listResult.getData());
    }
}
