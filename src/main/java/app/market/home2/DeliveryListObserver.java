/*
 * Hands a fetched list of DeliveryBean to the DeliveryTipPresenter's view via showDeliveries. No
 * error handler is overridden, so failures get only the ErrorSubscriber base handling.
 */
package app.market.home2;

import com.belvevex.calligraphy.market.bean.DeliveryBean;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class DeliveryListObserver extends ErrorSubscriber<List<DeliveryBean>> {
    public final DeliveryTipPresenter deliveryPresenter;

    public DeliveryListObserver(DeliveryTipPresenter presenter) {
        super(true);
        this.deliveryPresenter = presenter;
    }

    @Override
    public void onNext(List<DeliveryBean> deliveryPages) {
        deliveryPresenter.proxy.showDeliveries(deliveryPages);
    }

}
