/*
 * Serves OrderView with pages of manuscripts. attach creates the inner ManuscriptRemoteSource,
 * whose requestManuscripts builds an OrderApi getDeliverList call from a condition, a start index,
 * a page size and a timestamp string. ManuscriptPageSubscriber turns each reply into a
 * showManuscriptPage call on this presenter's proxy.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import app.market.api.OrderApi;
import app.order.contract.OrderPresenterContract;
import app.order.contract.OrderSource;
import app.order.contract.OrderView;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class ManuscriptPresenter extends BasePresenter<OrderView> implements OrderPresenterContract {

    /**
     * Null until attach assigns it, so requestManuscripts can only be reached after attach.
     */
    public ManuscriptRemoteSource remoteSource;

    public class ManuscriptRemoteSource implements OrderSource {

        public Flowable<Result<TimePageResult2<ManuscriptBean>>> requestManuscripts(int conditionParam, int startIndex, int pageCount, String timestamp) {
            return RetrofitClient.getService(OrderApi.class)
                    .getDeliverList(conditionParam, startIndex, pageCount, timestamp);
        }

    }

    @Override
    public void attach(OrderView proxy) {
        super.attach(proxy);
        this.remoteSource = new ManuscriptRemoteSource();
    }

}
