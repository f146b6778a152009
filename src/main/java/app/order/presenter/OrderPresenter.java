/*
 * Serves ManuscriptView with order data. attach creates the inner OrderRemoteSource, whose four
 * methods each build one OrderApi call: a paged order list, a removal by order id, a comment
 * lookup by works title and a text lookup by print number. In this package OrderPageSubscriber,
 * OrderSubscriber, CommentSubscriber and TextSubscriber each take an OrderPresenter and pass one
 * kind of reply to its proxy.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.CommentBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import app.market.api.OrderApi;
import app.order.contract.ManuscriptPresenterContract;
import app.order.contract.ManuscriptSource;
import app.order.contract.ManuscriptView;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class OrderPresenter extends BasePresenter<ManuscriptView> implements ManuscriptPresenterContract {

    /**
     * Null until attach assigns it, so none of the request methods can be reached before attach.
     */
    public OrderRemoteSource remoteSource;

    public class OrderRemoteSource implements ManuscriptSource {

        /**
         * Unlike the manuscript list, this request sends no timestamp; OrderPageSubscriber reads
         * the timestamp from the reply instead.
         */
        public Flowable<Result<TimePageResult2<OrderBean>>> requestOrders(int conditionParam, int startIndex, int pageCount) {
            return RetrofitClient.getService(OrderApi.class)
                    .getOrderList(conditionParam, startIndex, pageCount);
        }

        public Flowable<Result> requestRemove(String orderId) {
            return RetrofitClient.getService(OrderApi.class)
                    .confirmTakeOver(orderId);
        }

        public Flowable<Result<CommentBean>> requestDetail(String worksTitle) {
            return RetrofitClient.getService(OrderApi.class)
                    .getComment(worksTitle);
        }

        public Flowable<Result<String>> requestText(String printNumber) {
            return RetrofitClient.getService(OrderApi.class)
                    .getPayResults(printNumber);
        }

    }

    @Override
    public void attach(ManuscriptView proxy) {
        super.attach(proxy);
        this.remoteSource = new OrderRemoteSource();
    }

}
