/*
 * Presenter that submits a shipment. attach creates a DeliveryRequester whose submitDelivery wraps
 * company, delivery number and bill id into a DeliveryReq for LogisticsApi.addLogistics, and
 * DeliveryObserver reports the answer to the view.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.req.DeliveryReq;

import app.market.api.LogisticsApi;
import app.market.mvp.PayResultPresenter;
import app.market.mvp.PayContract;
import app.market.mvp.PayResultView;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class DeliveryPresenter extends BasePresenter<PayResultView> implements PayResultPresenter {
    /**
     * Created in attach, so it is null until a view is attached.
     */
    public DeliveryRequester requester;

    @Override
    public void attach(PayResultView view) {
        super.attach(view);
        requester = new DeliveryRequester();
    }

    public class DeliveryRequester implements PayContract {

        @Override
        public Flowable<Result> submitDelivery(String deliveryCompany, String deliveryNo, String billId) {
            return RetrofitClient.getService(LogisticsApi.class).addLogistics(new DeliveryReq(deliveryCompany, deliveryNo, billId));
        }
    }
}
