/*
 * Loads the user's address list and hands its data to the attached view. The api field builds the
 * request, applyMainSchedulers schedules it, and an inline ErrorSubscriber consumes the result.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.AddressRsp;

import app.market.api.OrderApi;
import app.market.mvp.AddressListView;
import app.market.mvp.AddressRepository;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListView> implements app.market.mvp.AddressListPresenter {
    /**
     * This is a replaceable repository. The default lambda asks RetrofitClient for the OrderApi
     * service on every call.
     */
    public AddressRepository api = () -> RetrofitClient.getService(OrderApi.class).getAddressList();

    public void loadAddresses() {
        applyMainSchedulers(api.getAddressList()).subscribe(new ErrorSubscriber<Result<List<AddressRsp>>>(true) {

            @Override
            public void onNext(Result<List<AddressRsp>> listResult) {
                // Only the data part of the Result reaches the view, and its code and message are
                // dropped here. Failures go to the ErrorSubscriber base handling.
                proxy.showAddresses(listResult.getData());
            }
        });
    }
}
