/*
 * Presenter for a BankCardView that adds loadBankCards to the inherited Refreshable contract.
 */
package app.market.mvp;

import app.base.Refreshable;

/**
 * 银行卡Presenter接口类
 */

public interface BankCardPresenter extends Refreshable<BankCardView> {
    void loadBankCards();
}
