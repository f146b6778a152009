/*
 * Hands one page of orders to the view of an OrderPresenter, tagged with the page number fixed at
 * construction. A reply becomes showOrderPage with the response code, the page data and its
 * timestamp.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import net.garrobex.ErrorSubscriber;

public class OrderPageSubscriber extends ErrorSubscriber<Result<TimePageResult2<OrderBean>>> {

    public final OrderPresenter presenter;
    public final int pageNo;

    public OrderPageSubscriber(OrderPresenter orderPresenter, int pageNo) {
        super(true);
        this.presenter = orderPresenter;
        this.pageNo = pageNo;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        // On failure the page is null and the timestamp is 0; for example, pageNo 1 with error
        // code 500 gives showOrderPage(500, null, 1, 0).
        presenter.proxy.showOrderPage(code, null, pageNo, 0);
    }

    @Override
    public void onNext(Result<TimePageResult2<OrderBean>> result) {
        TimePageResult2<OrderBean> data = result.getData();
        // The long timestamp comes from the page data itself, next to the page number kept from
        // construction.
        presenter.proxy.showOrderPage(result.getCode(), data, pageNo, data.getTimestamp());
    }

}
