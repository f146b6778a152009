package app.account.api;

import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The order object is sent as the request body, not as form fields.
 */
public interface PayApi {
    /**
     * 调起支付
     */
    @POST("calligraphy/market/pay/payOrder")
    Flowable<Result<String>> payOrder(@Body Object object);

    /** Opens a VIP payment of a type and a pay period; the data is the sealed pay parameters. */
    @FormUrlEncoded
    @POST("calligraphy/market/pay/payVip")
    Flowable<Result<String>> payVip(@Field("vipType") long vipType, @Field("payType") long payType);
}
