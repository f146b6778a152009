/*
 * Presenter for a manuscript list screen that creates its remote source on attach and sends
 * results back through the attached view. loadManuscripts builds an error-aware subscriber, wraps
 * the list request with the base class's io schedulers and subscribes. Both success and failure
 * end in showManuscripts, with the refresh flag echoed back. The nested remote builds OrderApi
 * calls through RetrofitClient for a manuscript list, a time-stamped page and a phone binding.
 */
package g.k.b.u.q0.presenter;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import account.login.AccountManager;
import app.market.api.OrderApi;
import g.k.b.u.q0.contract.ManuscriptDataSource;
import g.k.b.u.q0.contract.ManuscriptListContract;
import g.k.b.u.q0.contract.ManuscriptListView;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import java.util.List;

public class ManuscriptListPresenter extends BasePresenter<ManuscriptListView> implements ManuscriptListContract {

    public ManuscriptRemote remote;

    @Override
    public void attach(ManuscriptListView proxy) {
        super.attach(proxy);
        // remote is created only here, so calling loadManuscripts before attach would dereference
        // a null remote.
        remote = new ManuscriptRemote();
    }

    public void loadManuscripts(String orderId, final boolean isRefresh) {
        // isRefresh is final so the anonymous subscriber can capture it and hand it back unchanged
        // with either outcome.
        ErrorSubscriber<Result<List<ManuscriptBean>>> subscriber = new ErrorSubscriber<Result<List<ManuscriptBean>>>(true) {
            @Override
            public void showErrorMessage(int code, String message) {
                super.showErrorMessage(code, message);
                // Passing a null list together with the error code tells the view that this load
                // failed.
                proxy.showManuscripts(code, null, isRefresh);
            }

            @Override
            public void onNext(Result<List<ManuscriptBean>> result) {
                proxy.showManuscripts(result.getCode(), result.getData(), isRefresh);
            }
        };
        // Subscribing is what starts the request; the result then arrives through the subscriber
        // above.
        applyIoSchedulers(remote.fetchManuscriptList(orderId)).subscribe(subscriber);
    }

    public class ManuscriptRemote implements ManuscriptDataSource {
        public ManuscriptRemote() {
        }

        /**
         * The order of arguments changes on the way to the API: value goes first and type goes
         * last.
         */
        public Flowable<Result<TimePageResult2<ManuscriptBean>>> fetchManuscriptPage(int pageNum, int pageSize, int type, String value) {
            return RetrofitClient.getService(OrderApi.class).getOrderDelivers(value, pageNum, pageSize, type);
        }

        public Flowable<Result<List<ManuscriptBean>>> fetchManuscriptList(String orderId) {
            return RetrofitClient.getService(OrderApi.class).getMyOrderDeliver(orderId);
        }

        public Flowable<Result<UserResult>> fetchUserLogin(String phone, String smsCode) {
            // The stored uuid is sent alongside the phone number and SMS code to bindWx.
            String uuid = AccountManager.getInstance().getUuid();
            return RetrofitClient.getService(OrderApi.class).bindWx(phone, smsCode, uuid);
        }
    }
}
