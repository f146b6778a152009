/*
 * Subscriber for an order page request that keeps the requested page number and passes it back
 * with the outcome. onNext forwards the result code and data to showOrderPage. On error, the base
 * handling runs first, and then showOrderPage receives the error code and null data.
 */
package g.k.b.u.q0.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import net.garrobex.ErrorSubscriber;

public class OrderPageCallback extends ErrorSubscriber<Result<TimePageResult2<OrderBean>>> {

    public final OrderDetailPresenter presenter;

    public final int page;

    public OrderPageCallback(OrderDetailPresenter presenter, int page) {
        super(true);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showOrderPage(code, null, page);
    }

    @Override
    public void onNext(Result<TimePageResult2<OrderBean>> result) {
        presenter.proxy.showOrderPage(result.getCode(), result.getData(), page);
    }
}
