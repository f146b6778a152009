/*
 * Delivers a bank card validation result to the BankPresenter's view via onSaveAddress. It passes
 * the bean's stat and bank on success and two nulls on failure, so the view must accept null for
 * both.
 */
package app.market.home2;

import com.belvevex.calligraphy.market.bean.BankBean;

import net.garrobex.ErrorSubscriber;

public class BankObserver extends ErrorSubscriber<BankBean> {
    public final BankPresenter presenter;

    public BankObserver(BankPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMessage) {
        super.showErrorMessage(errorCode, errorMessage);
        presenter.proxy.onSaveAddress(null, null);
    }

    @Override
    public void onNext(BankBean bankBean) {
        presenter.proxy.onSaveAddress(bankBean.getStat(), bankBean.getBank());
    }
}
