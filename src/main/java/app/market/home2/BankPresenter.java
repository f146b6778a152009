/*
 * Presenter that validates a bank card number. attach builds a BankRequester whose
 * validateBankCard calls BankCardApi, and BankObserver forwards the answer to the view.
 */
package app.market.home2;

import com.belvevex.calligraphy.market.bean.BankBean;

import app.market.api.BankCardApi;
import app.market.mvp.AddressContract;
import app.market.mvp.AddressEditorPresenter;
import app.market.mvp.AddressEditorView;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;
import app.util.ConfigReader;
import app.util.AppContext;

public class BankPresenter extends BasePresenter<AddressEditorView> implements AddressEditorPresenter {
	/**
	 * Set only in attach, so it is null before a view is attached.
	 */
	public BankRequester requester;
	
	@Override
	public void attach(AddressEditorView view) {
		super.attach(view);
		requester = new BankRequester();
	}
	
	public class BankRequester implements AddressContract {
		
		
		@Override
		public Flowable<BankBean> validateBankCard(String bankCard) {
            // The first argument is the config value stored under BANK_CHECK_URL, read afresh on
            // each call. The card number, a true flag and the charset name utf-8 follow it.
            return RetrofitClient.getService(BankCardApi.class).validateBankCard(
                    ConfigReader.read(AppContext.appContext, "BANK_CHECK_URL"), bankCard, true, "utf-8");
		}
	}
}
