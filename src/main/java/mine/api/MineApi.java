package mine.api;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.UserInfo;
import com.belvevex.calligraphy.mine.bean.BookRsp;
import com.belvevex.calligraphy.mine.bean.CommentRsp;
import com.belvevex.calligraphy.mine.bean.HasNewRsp;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import com.belvevex.calligraphy.mine.bean.MomentSaluteRsp;
import com.belvevex.calligraphy.mine.bean.PersonalInfoRsp;
import com.belvevex.calligraphy.mine.bean.SaluteRsp;
import com.belvevex.calligraphy.mine.req.AddCommentReq;
import com.belvevex.calligraphy.mine.req.AddReplyReq;
import com.belvevex.calligraphy.mine.req.SaluteReq;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service for the personal center. Every call returns Flowable wrapping a Result, and paged
 * calls send page and pageSize as query parameters.
 */
public interface MineApi {

    /**
     * 获取要分享的动态内容
     */
    @GET("calligraphy/usercenter/movement/shareDynamicActive")
    Flowable<Result> getShareDynamicActive();

    /**
     * 清除消息
     *
     * @param url    the setting MESSAGE_URL (the message server's cleanMessage)
     * @param type   消息类型
     * @param userId 用户id
     */
    @HTTP(method = "DELETE")
    Flowable<Result> cleanMessage(@Url String url, @Query("type") int type, @Query("userId") long userId);

    /**
     * 获取动态详情
     *
     * @param movementId 动态id
     */
    @GET("/calligraphy/usercenter/movement/getDetails/{movementId}")
    Flowable<Result<MomentRsp>> getMomentDetails(
            @Path("movementId") long movementId
    );

    /**
     * 获取书架
     *
     * @param userId   用户id
     * @param page     页数
     * @param pageSize 每页数量
     */
    @GET("/calligraphy/usercenter/movement/getBookrack")
    Flowable<Result<PageResult2<BookRsp>>> getBookrack(
            @Query("userId") long userId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取粉丝列表
     *
     * @param userId   用户id
     * @param page     页数
     * @param pageSize 每页数量
     */
    @GET("/calligraphy/usercenter/relation/getFans")
    Flowable<Result<PageResult2<UserInfo>>> getFans(
            @Query("userId") long userId,
            @Query("page") long page,
            @Query("pageSize") int pageSize
    );

    /**
     * 添加评论
     *
     * @param req 请求
     */
    @POST("/calligraphy/usercenter/comment/addComment")
    Flowable<Result<Long>> addComment(
            @Body AddCommentReq req
    );

    /**
     * 添加回复
     *
     * @param req 请求
     */
    @POST("/calligraphy/usercenter/comment/addReply")
    Flowable<Result> addReply(
            @Body AddReplyReq req
    );

    /**
     * 点赞动态
     */
    @POST("/calligraphy/usercenter/movement/addLove")
    Flowable<Result> addLove(
            @Body SaluteReq req
    );

    /**
     * 获取新消息
     */
    @GET("/calligraphy/usercenter/movement/getNewMessage")
    Flowable<Result<HasNewRsp>> getNewMessage();

    /**
     * 获取评论列表
     *
     * @param movementId 动态id
     */
    @GET("/calligraphy/usercenter/comment/getCommentList/{movementId}")
    Flowable<Result<List<CommentRsp>>> getCommentList(@Path("movementId") long movementId);

    /**
     * 获取点赞我的列表
     *
     * @param userId   用户id
     * @param page     页数
     * @param pageSize 每页数量
     */
    @GET("/calligraphy/usercenter/movement/lovesMe")
    Flowable<Result<PageResult2<SaluteRsp>>> getLovesMe(
            @Query("userId") long userId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 取消点赞动态
     */
    @HTTP(method = "DELETE", path = "/calligraphy/usercenter/movement/unLove", hasBody = true)
    Flowable<Result> unLove(
            @Body SaluteReq req
    );

    /**
     * 获取点赞的总数
     */
    @GET("/calligraphy/usercenter/movement/getLovesTotal")
    Flowable<Result<Integer>> getLovesTotal(
            @Query("userId") long userId
    );

    /**
     * 获取关注列表
     *
     * @param userId   用户id
     * @param page     页数
     * @param pageSize 每页数量
     */
    @GET("/calligraphy/usercenter/relation/getFollows")
    Flowable<Result<PageResult2<UserInfo>>> getFollows(
            @Query("userId") long userId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取指定动态的点赞列表
     */
    @GET("/calligraphy/usercenter/movement/movementLoveList/{movementId}")
    Flowable<Result<List<MomentSaluteRsp>>> getMovementLoveList(
            @Path("movementId") long movementId
    );

    /**
     * 获取动态分页（某个用户的分页）
     *
     * @param targetUserId 对方id
     * @param page         页号
     * @param pageSize     每页数量
     */
    @GET("/calligraphy/usercenter/movement/getMyMovements")
    Flowable<Result<PageResult2<MomentRsp>>> getMyMovements(
            @Query("targetUserId") long targetUserId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取用户发布的动态的总数
     */
    @GET("/calligraphy/usercenter/movement/getMovementsTotal/{userId}")
    Flowable<Result<Integer>> getMovementsTotal(@Path("userId") long userId);

    /**
     * 获取关注状态
     *
     * @param focusOnId 关注对象id
     */
    @GET("/calligraphy/usercenter/relation/getFollowStatus/{focusOnId}")
    Flowable<Result<Boolean>> getFollowStatus(
            @Path("focusOnId") long focusOnId
    );

    /**
     * 关注
     *
     * @param focusOnId 要关注的用户id
     */
    @POST("/calligraphy/usercenter/relation/follow/{focusOnId}")
    Flowable<Result> follow(
            @Path("focusOnId") long focusOnId
    );

    /**
     * 获取粉丝数
     *
     * @param userId 用户id
     */
    @GET("/calligraphy/usercenter/relation/getFansNum")
    Flowable<Result<Integer>> getFansNum(@Query("userId") long userId);

    /**
     * 获取用户的个人信息
     *
     * @param targetUserId 对方用户id
     */
    @GET("/calligraphy/usercenter/movement/getPersonalInfo/{targetUserId}")
    Flowable<Result<PersonalInfoRsp>> getPersonalInfo(@Path("targetUserId") long targetUserId);

    /**
     * 获取关注的总数
     */
    @GET("/calligraphy/usercenter/relation/getFollowsNum/{userId}")
    Flowable<Result<Integer>> getFollowsNum(@Path("userId") long userId);

    /**
     * 删除动态
     */
    @DELETE("/calligraphy/usercenter/movement/deleteMovement/{movementId}")
    Flowable<Result> deleteMovement(@Path("movementId") long movementId);

    /**
     * 取消关注用户
     *
     * @param focusOnId 关注对象id
     */
    @PUT("/calligraphy/usercenter/relation/unfollow/{focusOnId}")
    Flowable<Result> unfollow(@Path("focusOnId") long focusOnId);
}
