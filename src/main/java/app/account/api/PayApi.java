package app.account.api;

import com.belvevex.calligraphy.basemvp.Result;

import i.a.g_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The order object is sent as the request body, not as form fields.
 */
public interface PayApi {
    /**
     * 调起支付
     */
    @POST("calligraphy/market/pay/payOrder")
    g_2<Result<String>> payOrder(@Body Object object);
}
