/*
 * Sends a satisfaction rating for an order and reports the outcome to the attached ReplyView.
 * attach must run first, because it creates the inner CommentRemoteSource whose methods build
 * Retrofit calls on OrderApi; submitComment then subscribes to one of them after passing it
 * through applyIoSchedulers. Both the error path and the success path call showCommentResult with
 * the submitted isSatisfied, so the view knows which choice the code belongs to.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import app.market.api.OrderApi;
import app.order.contract.CommentSource;
import app.order.contract.ReplyPresenterContract;
import app.order.contract.ReplyView;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import java.util.List;

public class CommentPresenter extends BasePresenter<ReplyView> implements ReplyPresenterContract {
    /**
     * Null until attach assigns it, so submitComment needs attach to have run first.
     */
    public CommentRemoteSource remoteSource;

    public class CommentRemoteSource implements CommentSource {
        public Flowable<Result> requestComment(long orderId, int isSatisfied) {
            return RetrofitClient.getService(OrderApi.class)
                    .updateDeliverStatus(orderId, isSatisfied);
        }

        /**
         * Builds the OrderApi downloadOrderFiles call, whose list of strings is what
         * TagListSubscriber passes to showTags.
         */
        public Flowable<Result<List<String>>> requestTags(String orderId) {
            return RetrofitClient.getService(OrderApi.class)
                    .downloadOrderFiles(orderId);
        }

        public Flowable<Result> requestDelete(String orderId) {
            return RetrofitClient.getService(OrderApi.class)
                    .confirmTakeOver(orderId);
        }
    }

    public void submitComment(long orderId, int isSatisfied) {
        applyIoSchedulers(remoteSource.requestComment(orderId, isSatisfied))
                .subscribe(new ErrorSubscriber<Result>(true) {
                    @Override
                    public void showErrorMessage(int code, String message) {
                        // super runs first, so the base class's handling still happens before the
                        // view is told.
                        super.showErrorMessage(code, message);
                        CommentPresenter.this.proxy.showCommentResult(code, isSatisfied);
                    }

                    @Override
                    public void onNext(Result result) {
                        CommentPresenter.this.proxy.showCommentResult(result.getCode(), isSatisfied);
                    }
                });
    }

    @Override
    public void attach(ReplyView proxy) {
        super.attach(proxy);
        this.remoteSource = new CommentRemoteSource();
    }

}
