/*
 * Presenter for the paged ink detail list. attach creates the model. fetchDetail gets the
 * getInkDetail request from the model, passes it through BasePresenter.request and subscribes an
 * anonymous ErrorSubscriber that forwards each response to the view's showDetail.
 * InkFragmentListener calls fetchDetail with the fragment's page counter on refresh and on
 * load-more, so each call delivers one page of pageSize items.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.ink.bean.InkDetailBean;

import ink.api.InkApi;
import ink.contract.DetailContract;
import ink.contract.DetailModel;
import ink.contract.DetailView;

import io.reactivex.Flowable;

import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

public class DetailPresenter extends BasePresenter<DetailView> implements DetailContract {

    public DetailModelImpl model;

    public void fetchDetail(int page, int pageSize) {
        // model exists only after attach, so calling this earlier throws NullPointerException.
        request(model.fetchDetail(page, pageSize))
                .subscribe((org.reactivestreams.Subscriber) new ErrorSubscriber<Result<PageResult2<InkDetailBean>>>(true) {

                    @Override
                    public void showErrorMessage(int code, String msg) {
                        // On error the base handling runs first, then showDetail gets the error
                        // code and a null page.
                        super.showErrorMessage(code, msg);

                        proxy.showDetail(code, null);
                    }

                    @Override
                    public void onNext(Result<PageResult2<InkDetailBean>> result) {
                        // On success the server's code and page pass through unchanged.
                        proxy.showDetail(result.getCode(), result.getData());
                    }
                });

    }

    @Override
    public void attach(DetailView view) {
        super.attach(view);
        // The constructor argument is not stored, so null here changes nothing about fetchDetail.
        model = new DetailModelImpl(null);
    }

    public class DetailModelImpl implements DetailModel {

        public DetailModelImpl(ErrorSubscriber<?> subscriber) {

        }

        public Flowable<Result<PageResult2<InkDetailBean>>> fetchDetail(int page, int pageSize) {
            return RetrofitClient.getService(InkApi.class)
                    .getInkDetail(page, pageSize);
        }
    }
}
