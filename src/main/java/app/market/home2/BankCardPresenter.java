/*
 * Presenter for adding a bank card. attach creates a BankCardRequester whose addBankCard posts the
 * card through BankCardApi, and BankCardObserver reports the outcome to the view.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.BankCardBean;

import app.market.api.BankCardApi;
import app.market.mvp.CreatorContract;
import app.market.mvp.OrderCountView;
import app.market.mvp.OrderPresenterContract;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class BankCardPresenter extends BasePresenter<OrderCountView> implements OrderPresenterContract {
	/**
	 * Null until attach runs, so a view must be attached first. Being an inner class, the
	 * requester holds a reference to this presenter.
	 */
	public BankCardRequester requester;
	
	@Override
	public void attach(OrderCountView view) {
		super.attach(view);
		requester = new BankCardRequester();
	}
	
	public class BankCardRequester implements CreatorContract {
		@Override
		public Flowable<Result> addBankCard(BankCardBean bankcard) {
			return RetrofitClient.getService(BankCardApi.class).addBankCard(bankcard);
		}
	}
}
