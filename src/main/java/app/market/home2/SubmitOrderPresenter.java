/*
 * Presenter for publishing an order; its api lambda sends the request to OrderApi.addOrder, and
 * PublishOrderObserver shows the result.
 */
package app.market.home2;

import app.market.api.OrderApi;
import app.market.mvp.OrderSubmitPresenter;
import app.market.mvp.OrderSubmitRepository;
import app.market.mvp.OrderSubmitView;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class SubmitOrderPresenter extends BasePresenter<OrderSubmitView> implements OrderSubmitPresenter {
    public OrderSubmitRepository api = req -> RetrofitClient.getService(OrderApi.class).addOrder(req);
}
