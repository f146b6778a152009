/*
 * Presenter for paged user income. attach creates an IncomeRequester whose fetchIncome asks
 * IncomeApi for one page of a given size, and IncomeObserver delivers the result to the view.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.IncomeBean;

import app.market.api.IncomeApi;
import app.market.mvp.HomeContract;
import app.market.mvp.IncomePresenterContract;
import app.market.mvp.IncomeView;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class IncomePresenter extends BasePresenter<IncomeView> implements IncomePresenterContract {
	/**
	 * Null until attach runs; each attach replaces it with a new requester.
	 */
	public IncomeRequester requester;
	
	@Override
	public void attach(IncomeView view) {
		super.attach(view);
		requester = new IncomeRequester();
	}
	
	public class IncomeRequester implements HomeContract {
		@Override
		public Flowable<Result<PageResult2<IncomeBean>>> fetchIncome(int page, int limit) {
			return RetrofitClient.getService(IncomeApi.class).getUserIncome(page, limit);
		}
	}
}
