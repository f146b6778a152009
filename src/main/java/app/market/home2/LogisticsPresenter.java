/*
 * Presenter for tracking info. attach creates a LogisticsRequester whose fetchLogistics asks
 * OrderApi.getLogistics about one id, and LogisticsObserver hands the result to the view.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.LogisticsBean;

import app.market.api.OrderApi;
import app.market.mvp.LogisticsContract;
import app.market.mvp.LogisticsView;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class LogisticsPresenter extends BasePresenter<LogisticsView> implements app.market.mvp.LogisticsPresenter {
	/**
	 * Null until attach runs, so a view must be attached before it is used.
	 */
	public LogisticsRequester requester;
	
	@Override
	public void attach(LogisticsView view) {
		super.attach(view);
		requester = new LogisticsRequester();
	}
	
	public class LogisticsRequester implements LogisticsContract {
		@Override
		public Flowable<Result<LogisticsBean>> fetchLogistics(String id) {
			return RetrofitClient.getService(OrderApi.class).getLogistics(id);
		}
	}
}
