/*
 * Passes a page of income records to the IncomePresenter's view through showIncome. It sends the
 * response code and page data on success, or the error code and null on failure.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.IncomeBean;

import net.garrobex.ErrorSubscriber;

public class IncomeObserver extends ErrorSubscriber<Result<PageResult2<IncomeBean>>> {
    public final IncomePresenter presenter;

    public IncomeObserver(IncomePresenter incomePresenter) {
        super(true);
        this.presenter = incomePresenter;
    }
    
    @Override
    public void showErrorMessage(int errorCode, String errorMessage) {
        // super is not called, so the base error handling is replaced and only the view is told.
        presenter.proxy.showIncome(errorCode, null);
    }
    
    @Override
    public void onNext(Result<PageResult2<IncomeBean>> incomeBeanResult) {
        presenter.proxy.showIncome(incomeBeanResult.getCode(), incomeBeanResult.getData());
    }
}
