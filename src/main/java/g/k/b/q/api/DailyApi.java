/*
 * A Retrofit service that describes the daily-feed HTTP endpoints: paged movement lists,
 * recommendations, follow and like toggles, publishing, stele searches, the user's bookrack,
 * comments addressed to the user, hot topics and a share action. Each call returns an RxJava
 * Flowable that emits the server's Result wrapper, typed through PageResult2 or List when the
 * response holds a collection. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this interface.
 */
package g.k.b.q.api;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.Comment;
import com.belvevex.calligraphy.daily.bean.MovementDetail;
import com.belvevex.calligraphy.daily.bean.Recommendation;
import com.belvevex.calligraphy.daily.bean.SteleHotTopic;
import com.belvevex.calligraphy.daily.bean.SteleTopic;
import com.belvevex.calligraphy.daily.req.LikeReq;
import com.belvevex.calligraphy.daily.req.PublishReq;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DailyApi {

    /**
     * Arguments become query parameters, for example ?page=1&pageSize=20.
     */
    @GET("calligraphy/usercenter/clock/newest")
    Flowable<Result<PageResult2<MovementDetail>>> getNewestMovements(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("calligraphy/usercenter/clock/follows")
    Flowable<Result<PageResult2<MovementDetail>>> getFollowedMovements(@Query("userId") long userId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("calligraphy/usercenter/clock/recommend")
    Flowable<Result<PageResult2<Recommendation>>> getRecommendations(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The id fills the {usrId} segment; follow uses POST, while unfollow uses PUT.
     */
    @POST("calligraphy/usercenter/relation/follow/{usrId}")
    Flowable<Result> followUser(@Path("usrId") long usrId);

    @PUT("calligraphy/usercenter/relation/unfollow/{usrId}")
    Flowable<Result> unfollowUser(@Path("usrId") long usrId);

    @POST("calligraphy/usercenter/movement/addLove")
    Flowable<Result> addLove(@Body LikeReq like);

    @HTTP(hasBody = true, method = "DELETE", path = "calligraphy/usercenter/movement/unLove")
    Flowable<Result> removeLove(@Body LikeReq like);

    @POST("calligraphy/usercenter/movementInfo/publishMovement")
    Flowable<Result> publishMovement(@Body PublishReq publish);


    /**
     * The body is typed as Object, so the converter serializes whatever map or object is passed.
     */
    @POST("calligraphy/search/stele/get-stele-title")
    Flowable<Result<PageResult2<SteleTopic>>> searchSteleTitles(@Body Object paramMap);


    @GET("calligraphy/usercenter/movementInfo/getMyBookrackSearch")
    Flowable<Result<List<SteleTopic>>> getMyBookrack();

    @GET("calligraphy/usercenter/comment/getCommentMe")
    Flowable<Result<PageResult2<Comment>>> getCommentsToMe(
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The count fills the path segment, for example searchList/10.
     */
    @GET("calligraphy/usercenter/movementInfo/searchList/{count}")
    Flowable<Result<List<SteleHotTopic>>> searchHotTopics(@Path("count") int count);

    @GET("calligraphy/usercenter/movement/shareDynamicActive")
    Flowable<Result> getShareDynamicActive();
}
