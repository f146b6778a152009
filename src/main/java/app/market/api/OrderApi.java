package app.market.api;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.AddressRsp;
import com.belvevex.calligraphy.market.bean.LogisticsBean;
import com.belvevex.calligraphy.market.bean.PublishOrderRsp;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.creator.bean.CreAddressBean;
import com.belvevex.calligraphy.market.order.employer.bean.CommentBean;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.market.req.SubmitOrderReq;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 订单相关api
 */

public interface OrderApi {
    /**
     * 获取地址列表
     */
    @GET("/calligraphy/market/order/getAdress")
    Flowable<Result<List<AddressRsp>>> getAddressList();

    /**
     * 获取我的订单列表
     *
     * @param orderStatus 请求状态
     * @param page        页码
     * @param pageSize    页数量
     * @return
     */
    @GET("calligraphy/market/creator/getMyOrder/{status}")
    Flowable<Result<TimePageResult2<OrderBean>>> getMyOrders(@Path("status") int orderStatus,
                                                        @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取稿件列表
     *
     * @param status
     * @param page
     * @param pageSize
     * @return
     */
    @GET("calligraphy/market/publisher/get-deliver-list")
    Flowable<Result<TimePageResult2<ManuscriptBean>>> getDeliverList(@Query("status") int status,
                                                                @Query("page") int page, @Query("pageSize") int pageSize,
                                                                @Query("orderId") String orderId);

    /**
     * 获取用户地址
     *
     * @param addressId
     * @return
     */
    @GET("calligraphy/market/creator/getAdress/{addressId}")
    Flowable<Result<CreAddressBean>> getCreAddress(@Path("addressId") long addressId);

    /**
     * 修改稿件状态
     *
     * @param id
     * @param status
     * @return
     */
    @PUT("calligraphy/market/publisher/update-deliver-status")
    Flowable<Result> updateDeliverStatus(@Query("id") long id, @Query("status") int status);

    /**
     * 发布订单
     */
    @POST("/calligraphy/market/order/addOrder")
    Flowable<Result<PublishOrderRsp>> addOrder(@Body SubmitOrderReq osRequest);

    /**
     * 交稿
     *
     * @return
     */
    @POST("calligraphy/market/order/postDeliver")
    Flowable<Result> postDeliver(@Body Object osRequest);

    /**
     * 下载原文件
     *
     * @param orderId
     * @return
     */
    @GET("calligraphy/market/order/download/{orderId}")
    Flowable<Result<List<String>>> downloadOrderFiles(@Path("orderId") String orderId);

    /**
     * 获取订单稿件列表
     *
     * @param orderId
     * @param status
     * @param page
     * @param pageSize
     * @return
     */
    @GET("calligraphy/market/order/getOrderDeliver/{orderId}/{status}")
    Flowable<Result<TimePageResult2<ManuscriptBean>>> getOrderDelivers(@Path("orderId") String orderId, @Path("status") int status,
                                                                  @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 评论订单
     *
     * @param orderId
     * @param star
     * @param comment
     * @return
     */
    @FormUrlEncoded
    @POST("calligraphy/market/publisher/add-comment")
    Flowable<Result> addComment(@Field("orderId") String orderId, @Field("star") int star,
                           @Field("comment") String comment);

    /**
     * 绑定微信帐号
     *
     * @return
     */
    @POST("calligraphy/usercenter/bindaccess/bindWx")
    @FormUrlEncoded
    Flowable<Result<UserResult>> bindWx(@Field("clientAppId") String clientAppId,
                                   @Field("code") String code, @Field("token") String token);

    /**
     * 获取订单列表
     *
     * @param status
     * @param page
     * @param pageSize
     * @return
     */
    @GET("calligraphy/market/publisher/get-order-list/{status}")
    Flowable<Result<TimePageResult2<OrderBean>>> getOrderList(@Path("status") int status,
                                                         @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 确认收货
     *
     * @param orderId 订单id
     * @return
     */
    @PUT("calligraphy/market/publisher/confirm-takeOver")
    Flowable<Result> confirmTakeOver(@Query("orderId") String orderId);

    /**
     * 获取支付结果
     *
     * @param orderId 订单id
     * @return
     */
    @GET("calligraphy/market/pay/getResults/{orderId}")
    Flowable<Result<String>> getPayResults(@Path("orderId") String orderId);

    /**
     * 获取评论
     *
     * @param orderId 订单id
     * @return
     */
    @GET("calligraphy/market/publisher/get-comment")
    Flowable<Result<CommentBean>> getComment(@Query("orderId") String orderId);

    /**
     * 获取物流详情
     *
     * @param orderId 订单id
     * @return
     */
    @GET("calligraphy/market/publisher/get-logistics")
    Flowable<Result<LogisticsBean>> getLogistics(@Query("orderId") String orderId);

    /**
     * 获取我的稿件列表
     *
     * @param orderId 订单id
     * @return
     */
    @GET("calligraphy/market/order/getMyOrderDeliver/{orderId}")
    Flowable<Result<List<ManuscriptBean>>> getMyOrderDeliver(@Path("orderId") String orderId);

}
