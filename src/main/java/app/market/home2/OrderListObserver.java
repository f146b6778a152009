/*
 * Shows a page of orders on the OrderListPresenter's view through showOrders. It passes the
 * response code and inner list on success, or the error code and null after the base error
 * handling.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import net.garrobex.ErrorSubscriber;

public class OrderListObserver extends ErrorSubscriber<Result<TimePageResult2<OrderBean>>> {
	public final OrderListPresenter presenter;
	public OrderListObserver(OrderListPresenter presenter) {
		super(true);
		this.presenter = presenter;
	}
	
	@Override
	public void showErrorMessage(int errorCode, String errorMessage) {
		super.showErrorMessage(errorCode, errorMessage);
		presenter.proxy.showOrders(errorCode, null);
	}
	
	@Override
	public void onNext(Result<TimePageResult2<OrderBean>> listResult) {
		// Two levels are unwrapped: the Result's data is a TimePageResult2 whose own data is the
		// list. This assumes the Result carries non-null data.
		presenter.proxy.showOrders(listResult.getCode(), listResult.getData().getData());
	}
}
