package app.account.api;

import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.Flowable;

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
    Flowable<Result<String>> payOrder(@Body Object object);
}
