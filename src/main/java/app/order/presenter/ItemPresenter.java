/*
 * Serves ItemView with a remote source, created in attach, whose requestItem builds an OrderApi
 * addComment call from a works title, a type and an author id. The class subscribes to nothing
 * itself; ItemDeleteSubscriber takes an ItemPresenter and sends its results to this presenter's
 * proxy.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import app.market.api.OrderApi;
import app.order.contract.ItemPresenterContract;
import app.order.contract.ItemView;
import app.order.contract.RemoteSource;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class ItemPresenter extends BasePresenter<ItemView> implements ItemPresenterContract {
    /**
     * Null until attach assigns it.
     */
    public ItemRemoteSource remoteSource;

    public class ItemRemoteSource implements RemoteSource {
        public Flowable<Result> requestItem(String worksTitle, int type, String authorId) {
            return RetrofitClient.getService(OrderApi.class)
                    .addComment(worksTitle,type,authorId);
        }

    }

    @Override
    public void attach(ItemView proxy) {
        super.attach(proxy);
        this.remoteSource = new ItemRemoteSource();
    }
}
