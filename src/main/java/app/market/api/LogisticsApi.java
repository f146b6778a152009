package app.market.api;

import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 物流相关api
 */

public interface LogisticsApi {
    /**
     * 录入快递信息
     */
    @POST("calligraphy/market/creator/addLogistics")
    Flowable<Result> addLogistics(@Body Object osRequest);
}
