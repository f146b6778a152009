/*
 * Presenter for the bank-card screen: attachView creates a BankCardSource, and loadBankCards asks
 * it for the card list, runs the request through applyIoSchedulers and hands results to a
 * BankCardCallback. attachView must be called before loadBankCards, since cardSource is null until
 * then.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.BankCardBean;

import app.market.api.BankCardApi;
import app.market.mvp.BankCardView;
import app.market.mvp.OrderListContract;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

import java.util.List;

public class BankCardPresenter2 extends BasePresenter<BankCardView>
        implements app.market.mvp.BankCardPresenter {

    /**
     * Replaced with a new instance on every attachView.
     */
    public BankCardSource cardSource;

    @Override
    public void attachView(BankCardView bankCardView) {
        super.attachView(bankCardView);
        this.cardSource = new BankCardSource();
    }

    @Override
    public void loadBankCards() {
        Subscriber<Result<List<BankCardBean>>> subscriber = new BankCardCallback(this);
        applyIoSchedulers(this.cardSource.fetchBankCards()).subscribe(subscriber);
    }

    public class BankCardSource implements OrderListContract {
        @Override
        public Flowable<Result<List<BankCardBean>>> fetchBankCards() {
            // Each call gets the service from RetrofitClient again rather than holding one.
            BankCardApi cardApi = RetrofitClient.getService(BankCardApi.class);
            return cardApi.getBankCards();
        }

        @Override
        public Flowable<Result> fetchBankCard(String cardId) {
            BankCardApi cardApi = RetrofitClient.getService(BankCardApi.class);
            // Returns the deleteBankCard request for the given id.
            return cardApi.deleteBankCard(cardId);
        }
    }
}
