/*
 * Loads paged recommendations and likes or unlikes single recommendations. attach creates a
 * RecommendationModel whose methods build Retrofit Flowables. Each presenter method wraps one with
 * applyIoSchedulers, subscribes, and passes the result to the view through proxy. attach must run
 * first, because model is null until then.
 */
package app.daily.stele;

import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;
import g.k.b.q.api.DailyApi;
import g.k.b.q.view.RecommendPresenterHolder;
import g.k.b.q.view.RecommendView;
import g.k.b.q.view.ReservedMarker;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.Recommendation;
import com.belvevex.calligraphy.daily.req.LikeReq;
import io.reactivex.Flowable;

public class RecommendationPresenter extends BasePresenter<RecommendView> implements RecommendPresenterHolder {

    /**
     * Marker-typed, so every call casts it to RecommendationModel.
     */
    public ReservedMarker model;

    @Override
    public void attach(RecommendView view) {
        super.attach(view);
        model = new RecommendationModel();
    }

    /**
     * Success passes the server code and page to the view. Failure passes the error code with a
     * null page, so showRecommendPage must handle null data.
     */
    public void loadRecommendations(int page, int size) {
        applyIoSchedulers(((RecommendationModel) model).fetchRecommendations(page, size))
                .subscribe(new ErrorSubscriber<Result<PageResult2<Recommendation>>>(true) {
                    @Override
                    public void onNext(Result<PageResult2<Recommendation>> pageResult2Result) {
                        proxy.showRecommendPage(
                                pageResult2Result.getCode(),
                                pageResult2Result.getData()
                        );
                    }

                    @Override
                    public void showErrorMessage(int errorCode, String errorMessage) {
                        // Base handling runs first, then the view is told that the load ended.
                        super.showErrorMessage(errorCode, errorMessage);
                        proxy.showRecommendPage(errorCode, null);
                    }
                });
    }

    /**
     * Sends the recommendation's movement id and user id in a LikeReq. On success the view gets
     * the same Recommendation object back; errors are left to the default ErrorSubscriber
     * handling.
     */
    public void likeRecommendation(Recommendation recommendation) {
        long movementId = recommendation.getMovementId();
        long userId = recommendation.getUserId();
        applyIoSchedulers(((RecommendationModel) model).addLove(movementId, userId))
                .subscribe(new ErrorSubscriber<Result>(true) {

                    @Override
                    public void onNext(Result result) {
                        proxy.showLikedRecommendation(recommendation);
                    }
                });
    }

    /**
     * Mirror of likeRecommendation, using removeLove and showUnlikedRecommendation.
     */
    public void unlikeRecommendation(Recommendation recommendation) {
        long movementId = recommendation.getMovementId();
        long userId = recommendation.getUserId();
        applyIoSchedulers(((RecommendationModel) model).removeLove(movementId, userId))
                .subscribe(new ErrorSubscriber<Result>(true) {

                    @Override
                    public void onNext(Result result) {
                        proxy.showUnlikedRecommendation(recommendation);
                    }
                });
    }

    /**
     * Inner, non-static class. Each method returns a Flowable that performs its request only once
     * subscribed.
     */
    public class RecommendationModel implements ReservedMarker {
        public Flowable<Result<PageResult2<Recommendation>>> fetchRecommendations(int page, int size) {
            return RetrofitClient.getService(DailyApi.class)
                    .getRecommendations(page, size);
        }

        public Flowable<Result> addLove(long movementId, long steleId) {
            return RetrofitClient.getService(DailyApi.class)
                    .addLove(new LikeReq(movementId, steleId));
        }

        public Flowable<Result> removeLove(long movementId, long steleId) {
            return RetrofitClient.getService(DailyApi.class)
                    .removeLove(new LikeReq(movementId, steleId));
        }
    }
}
