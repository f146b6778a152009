/*
 * Delivers one page of home orders to the home presenter's proxy: the page data through
 * showHomeOrders on success, or the error code, message and requested page number through
 * showStatusChange on failure.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.HomeOrderRsp;

import net.garrobex.ErrorSubscriber;

public class HomeOrderCallback extends ErrorSubscriber<Result<PageResult2<HomeOrderRsp>>> {

    public final HomePresenter presenter;
    /**
     * The page this request asked for, kept so a failure can be reported against that page.
     */
    public final int page;

    public HomeOrderCallback(HomePresenter presenter, int page) {
        super(true);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void showErrorMessage(int errCode, String message) {
        super.showErrorMessage(errCode, message);
        this.presenter.proxy.showStatusChange(errCode, message, page);
    }

    @Override
    public void onNext(Result<PageResult2<HomeOrderRsp>> pageResultResult) {
        this.presenter.proxy.showHomeOrders(pageResultResult.getData());
    }
}
