/*
 * Presenter bound to BaseListView that only attaches the view through the base class and adds no
 * requests.
 */
package g.k.b.u.q0.presenter;

import net.garrobex.BasePresenter;

import g.k.b.u.q0.contract.BaseListView;
import g.k.b.u.q0.contract.OrderListContract;

public class OrderListPresenter extends BasePresenter<BaseListView> implements OrderListContract {

    @Override
    public void attach(BaseListView proxy) {
        super.attach(proxy);
    }

}
