/*
 * Presenter for address actions whose only member is the api field, which maps delete, update and
 * add calls one-to-one onto MarketApi. The returned Flowables are not subscribed here.
 * AddressDeleteObserver, AddressUpdateObserver and AddressSubmitObserver reach back through this
 * presenter's proxy to report results.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.req.SubmitAddressReq;

import app.market.MarketApi;
import app.market.mvp.BankCardContract;
import app.market.mvp.OrderActionPresenter;
import app.market.mvp.OrderActionView;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class AddressPresenter extends BasePresenter<OrderActionView> implements OrderActionPresenter {

	/**
	 * The field is public and non-final, so another BankCardContract can be swapped in. Each
	 * method fetches the MarketApi service from RetrofitClient at call time.
	 */
	public BankCardContract api = new BankCardContract() {

		@Override
		public Flowable<Result> deleteAddress(long address) {
			return RetrofitClient.getService(MarketApi.class).deleteAddress(address);
		}

		@Override
		public Flowable<Result> updateAddress(long id, SubmitAddressReq req) {
			return RetrofitClient.getService(MarketApi.class).updateAddress(id, req);
		}

		@Override
		public Flowable<Result<Long>> addAddress(SubmitAddressReq submitAddressReq) {
			return RetrofitClient.getService(MarketApi.class).addAddress(submitAddressReq);
		}
	};
}
