/*
 * Subscriber for an address request that relays the outcome to OrderDetailPresenter's view. onNext
 * passes the result code and data. On error, the base handling runs, and then showAddress receives
 * the error code and null.
 */
package g.k.b.u.q0.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.order.creator.bean.CreAddressBean;

import net.garrobex.ErrorSubscriber;

public class CreAddressCallback extends ErrorSubscriber<Result<CreAddressBean>> {

    public final OrderDetailPresenter presenter;

    public CreAddressCallback(OrderDetailPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showAddress(code, null);
    }

    @Override
    public void onNext(Result<CreAddressBean> result) {
        presenter.proxy.showAddress(result.getCode(), result.getData());
    }
}
