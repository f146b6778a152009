/*
 * Loads orders for a view. attach creates an OrderListRequester, loadOrders subscribes an
 * OrderListObserver to its fetchOrders call, and the observer passes the list to the view. attach
 * must run before loadOrders, because the requester is created there.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import app.market.api.OrderApi;
import app.market.mvp.OrderListPresenterContract;
import app.market.mvp.OrderListView;
import app.market.mvp.ResultContract;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class OrderListPresenter extends BasePresenter<OrderListView> implements OrderListPresenterContract {
	public OrderListRequester requester;
	
	public void loadOrders(int scene) {
		applyIoSchedulers(requester.fetchOrders(scene)).subscribe(new OrderListObserver(this));
	}
	
	@Override
	public void attach(OrderListView view) {
		super.attach(view);
		requester = new OrderListRequester();
	}
	
	public class OrderListRequester implements ResultContract {
		
		@Override
		public Flowable<Result<TimePageResult2<OrderBean>>> fetchOrders(int scene) {
			// scene 1 selects getOrderList and any other value selects getMyOrders. Both calls
			// pass the same fixed arguments 0, 1 and 5.
			if (scene == 1) {
				return RetrofitClient.getService(OrderApi.class).getOrderList(0, 1, 5);
			}
			return RetrofitClient.getService(OrderApi.class).getMyOrders(0, 1, 5);
		}
		
	}
}
