/*
 * Presenter for order details that creates its remote source when a view attaches. Through
 * RetrofitClient, the nested remote returns Flowables from OrderApi for three requests: a page of
 * orders filtered by status, an address by id, and a comment by order id. OrderPageCallback,
 * CreAddressCallback and CommentCallback are typed to receive those results and pass them to the
 * view through proxy.
 */
package g.k.b.u.q0.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.creator.bean.CreAddressBean;
import com.belvevex.calligraphy.market.order.employer.bean.CommentBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import app.market.api.OrderApi;
import g.k.b.u.q0.contract.OrderDataSource;
import g.k.b.u.q0.contract.OrderDetailContract;
import g.k.b.u.q0.contract.OrderDetailView;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> implements OrderDetailContract {

    public OrderDetailRemote remote;

    @Override
    public void attach(OrderDetailView proxy) {
        super.attach(proxy);
        // remote is assigned only here, so it stays null until attach runs.
        remote = new OrderDetailRemote();
    }

    public class OrderDetailRemote implements OrderDataSource {

        public OrderDetailRemote() {

        }

        public Flowable<Result<TimePageResult2<OrderBean>>> fetchOrderPage(int page, int pageSize, int status) {
            return RetrofitClient.getService(OrderApi.class).getMyOrders(page, pageSize, status);
        }

        public Flowable<Result<CreAddressBean>> fetchAddress(long addressId) {
            return RetrofitClient.getService(OrderApi.class).getCreAddress(addressId);
        }

        /**
         * The comment is looked up by the order's string id, whereas the address is looked up by a
         * numeric id.
         */
        public Flowable<Result<CommentBean>> fetchComment(String orderId) {
            return RetrofitClient.getService(OrderApi.class).getComment(orderId);
        }
    }
}
