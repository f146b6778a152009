/*
 * Presenter that builds the request for an order's pay results: attachView creates a TokenSource,
 * whose fetchToken asks OrderApi.getPayResults for the given order id and returns that Flowable.
 * tokenSource is null until attachView runs.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;

import app.market.api.OrderApi;
import app.market.mvp.ResultPresenterContract;
import app.market.mvp.ResultView;
import app.market.mvp.WorkShelfContract;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class TokenPresenter extends BasePresenter<ResultView> implements ResultPresenterContract {

    public TokenSource tokenSource;

    @Override
    public void attachView(ResultView resultView) {
        super.attachView(resultView);
        this.tokenSource = new TokenSource();
    }

    public class TokenSource implements WorkShelfContract {
        @Override
        public Flowable<Result<String>> fetchToken(String orderId) {
            OrderApi orderApi = RetrofitClient.getService(OrderApi.class);
            return orderApi.getPayResults(orderId);
        }
    }
}
