/*
 * Declares the market HTTP endpoints as a Retrofit interface. Each method's annotation gives the
 * verb and the path, its parameters fill query, path or body parts, and every reply comes back as
 * a Flowable wrapping a Result.
 */
package app.market;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.BannerRsp;
import com.belvevex.calligraphy.market.bean.HomeOrderRsp;
import com.belvevex.calligraphy.market.req.SubmitAddressReq;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MarketApi {
    /**
     * Every path begins with '/', so Retrofit resolves it against the host root of the base URL
     * and drops any path the base URL carries.
     */
    @GET("/calligraphy/ink/calendar-banner/market-banner/list")
    Flowable<Result<List<BannerRsp>>> getBannerList();

    /**
     * All three arguments are sent as query parameters. For example, getHomeOrders(1, 20, 0)
     * requests getOrderList?page=1&pageSize=20&type=0.
     */
    @GET("/calligraphy/market/order/getOrderList")
    Flowable<Result<PageResult2<HomeOrderRsp>>> getHomeOrders(@Query("page") int page,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("type") int type);

    /**
     * addressId replaces the {addressId} segment, so deleteAddress(42L) sends DELETE to
     * .../deleteAdress/42. The raw Result type leaves the reply's payload untyped.
     */
    @DELETE("/calligraphy/market/order/deleteAdress/{addressId}")
    Flowable<Result> deleteAddress(@Path("addressId") long addressId);

    @PUT("/calligraphy/market/order/updateAdress/{addressId}")
    Flowable<Result> updateAddress(@Path("addressId") long addressId, @Body SubmitAddressReq request);

    @POST("/calligraphy/market/order/addAdress")
    Flowable<Result<Long>> addAddress(@Body SubmitAddressReq req);
}
