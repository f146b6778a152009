package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.Flowable;

/**
 * The shipment call of the delivery presenter: company (the order id), number and type.
 */
public interface PayContract {
    Flowable<Result> submitDelivery(String deliveryCompany, String deliveryNo, String billId);
}
