/*
 * Drives the followed-movements feed: it loads pages for the logged-in user and likes or unlikes
 * single movements. attach builds the MovementFeedModel, whose methods each return a Retrofit
 * Flowable. The presenter wraps each one with applyIoSchedulers, subscribes, and reports the
 * outcome to the view through proxy. Every call needs attach to have run first, because the model
 * is created there.
 */
package app.daily.stele;

import account.login.AccountManager;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;
import g.k.b.q.api.DailyApi;
import g.k.b.q.view.MovementPresenterHolder;
import g.k.b.q.view.MovementView;
import g.k.b.q.view.PlaceholderMarker;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.MovementDetail;
import com.belvevex.calligraphy.daily.req.LikeReq;
import io.reactivex.Flowable;

public class MovementFeedPresenter extends BasePresenter<MovementView> implements MovementPresenterHolder {

    /**
     * Declared as the marker type, so each call casts it to MovementFeedModel. It is null before
     * attach.
     */
    public PlaceholderMarker model;

    @Override
    public void attach(MovementView view) {
        super.attach(view);
        model = new MovementFeedModel();
    }

    /**
     * On success the view gets the server code and the page. On failure it gets the error code and
     * a null page, so showMovementPage must accept null data.
     */
    public void loadMovements(int page, int size) {
        applyIoSchedulers(((MovementFeedModel) model).fetchMovements(page, size))
                .subscribe(new ErrorSubscriber<Result<PageResult2<MovementDetail>>>(true) {
                    @Override
                    public void onNext(Result<PageResult2<MovementDetail>> pageResult2Result) {
                        proxy.showMovementPage(
                                pageResult2Result.getCode(),
                                pageResult2Result.getData()
                            );
                        }

                    @Override
                    public void showErrorMessage(int errorCode, String errorMessage) {
                        // The base error handling runs first, then the view is told that the load
                        // ended.
                        super.showErrorMessage(errorCode, errorMessage);
                        proxy.showMovementPage(errorCode, null);
                    }
                        });
                    }

    /**
     * Sends the movement id and the detail's user id in a LikeReq. Only a successful response
     * reaches the view; errors get only the default ErrorSubscriber handling, since
     * showErrorMessage is not overridden here.
     */
    public void likeMovement(MovementDetail detail) {
        applyIoSchedulers(((MovementFeedModel) model).addLove(detail.getMovementId(), detail.getUserId()))
                .subscribe(new ErrorSubscriber<Result>(true) {
                    @Override
                    public void onNext(Result result) {
                        proxy.showLikedMovement(detail);
                    }
                });
    }

    /**
     * Mirror of likeMovement using removeLove, and on success the view receives the same detail
     * through showUnlikedMovement.
     */
    public void unlikeMovement(MovementDetail detail) {
        applyIoSchedulers(((MovementFeedModel) model).removeLove(detail.getMovementId(), detail.getUserId()))
                .subscribe(new ErrorSubscriber<Result>(true) {
                    @Override
                    public void onNext(Result result) {
                        proxy.showUnlikedMovement(detail);
                    }
                });
    }

    /**
     * Non-static, so it holds the presenter that created it. Each method only builds a Retrofit
     * Flowable, which performs its request once subscribed.
     */
    public class MovementFeedModel implements PlaceholderMarker {
        public Flowable<Result> getShareDynamicActive() {
            return RetrofitClient.getService(DailyApi.class)
                    .getShareDynamicActive();
        }

        /**
         * Reads the user id from AccountManager on every call, so a page requested after an
         * account switch uses the new id.
         */
        public Flowable<Result<PageResult2<MovementDetail>>> fetchMovements(int page, int size) {
            return RetrofitClient.getService(DailyApi.class)
                    .getFollowedMovements(AccountManager.getInstance().getUserId(), page, size);
        }

        public Flowable<Result> followUser(long userId) {
            return RetrofitClient.getService(DailyApi.class)
                    .followUser(userId);
        }

        public Flowable<Result> addLove(long movementId, long steleId) {
            return RetrofitClient.getService(DailyApi.class)
                    .addLove(new LikeReq(movementId, steleId));
        }

        public Flowable<Result> unfollowUser(long userId) {
            return RetrofitClient.getService(DailyApi.class)
                    .unfollowUser(userId);
        }

        public Flowable<Result> removeLove(long movementId, long steleId) {
            return RetrofitClient.getService(DailyApi.class)
                    .removeLove(new LikeReq(movementId, steleId));
        }
    }
}
