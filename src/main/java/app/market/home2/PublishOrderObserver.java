/*
 * Hands a newly published order's response data to the SubmitOrderPresenter's view via
 * showPublishedOrder. No error override exists, so failures get only the ErrorSubscriber base
 * handling.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.PublishOrderRsp;

import net.garrobex.ErrorSubscriber;

public class PublishOrderObserver extends ErrorSubscriber<Result<PublishOrderRsp>> {
    public final SubmitOrderPresenter presenter;

    public PublishOrderObserver(SubmitOrderPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<PublishOrderRsp> orderRspResult) {
        presenter.proxy.showPublishedOrder(orderRspResult.getData());
    }
}
