/*
 * Drives the list of newest movements, which is fetched by page and size without any user id, and
 * handles liking and unliking single movements. attach creates the MovementListModel, whose
 * methods build Retrofit Flowables. The presenter wraps those with applyIoSchedulers, subscribes,
 * and reports each result to the view through proxy. attach must run before any load or like call.
 */
package app.daily.stele;

import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;
import g.k.b.q.api.DailyApi;
import g.k.b.q.view.ListMarker;
import g.k.b.q.view.MovementListPresenterHolder;
import g.k.b.q.view.MovementListView;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.MovementDetail;
import com.belvevex.calligraphy.daily.req.LikeReq;
import io.reactivex.Flowable;

public class MovementListPresenter extends BasePresenter<MovementListView> implements MovementListPresenterHolder {

    /**
     * Declared as the marker type, so each use casts it to MovementListModel. It is null until
     * attach.
     */
    public ListMarker model;

    @Override
    public void attach(MovementListView view) {
        super.attach(view);
        model = new MovementListModel();
    }

    /**
     * On success the view gets the server code and the page. On failure it gets the error code and
     * a null page, so showMovementPage must cope with null data.
     */
    public void loadMovements(int page, int size) {
        applyIoSchedulers(((MovementListModel) model).fetchNewestMovements(page, size))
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
                        // Base handling runs before the view is told that loading ended.
                        super.showErrorMessage(errorCode, errorMessage);
                        proxy.showMovementPage(errorCode, null);
                    }
                });
    }

    /**
     * The LikeReq carries the movement id and the detail's user id. The view learns only of
     * success; errors go through the default ErrorSubscriber handling.
     */
    public void likeMovement(MovementDetail detail) {
        applyIoSchedulers(((MovementListModel) model).addLove(detail.getMovementId(), detail.getUserId()))
                .subscribe(new ErrorSubscriber<Result>(true) {
                    @Override
                    public void onNext(Result result) {
                        proxy.showLikedMovement(detail);
                    }
                });
    }

    /**
     * Same shape as likeMovement but calls removeLove and showUnlikedMovement with the same detail
     * object.
     */
    public void unlikeMovement(MovementDetail detail) {
        applyIoSchedulers(((MovementListModel) model).removeLove(detail.getMovementId(), detail.getUserId()))
                .subscribe(new ErrorSubscriber<Result>(true) {
                    @Override
                    public void onNext(Result result) {
                        proxy.showUnlikedMovement(detail);
                    }
                });
    }

    /**
     * Inner and non-static, so it is tied to its presenter. Each method returns a Retrofit
     * Flowable whose request runs only on subscription.
     */
    public class MovementListModel implements ListMarker {
        public Flowable<Result> getShareDynamicActive() {
            return RetrofitClient.getService(DailyApi.class)
                    .getShareDynamicActive();
        }

        /**
         * Unlike the feed's request, this one sends only page and size.
         */
        public Flowable<Result<PageResult2<MovementDetail>>> fetchNewestMovements(int page, int size) {
            return RetrofitClient.getService(DailyApi.class)
                    .getNewestMovements(page, size);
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
