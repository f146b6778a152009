package app.market.api;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.BankBean;
import com.belvevex.calligraphy.market.bean.BankCardBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.http.Query;

/**
 * 银行卡api
 */

public interface BankCardApi {

    /**
     * 获取银行卡列表
     */
    @GET("calligraphy/market/creator/getBankCard")
    Flowable<Result<List<BankCardBean>>> getBankCards();

    /**
     * 添加银行卡
     */
    @POST("calligraphy/market/creator/postBankCard")
    Flowable<Result> addBankCard(@Body Object osRequest);

    /**
     * 删除银行卡
     */
    @DELETE("calligraphy/market/creator/deleteBankCard")
    Flowable<Result> deleteBankCard(@Query("bankcard") String bankNum);

    /**
     * The absolute URL (the setting BANK_CHECK_URL, the card check service) overrides the Retrofit
     * base URL. The fields are form-encoded, and the response is a bare BankBean, not wrapped in
     * Result.
     */
    @FormUrlEncoded
    @POST
    Flowable<BankBean> validateBankCard(@Url String url, @Field("cardNo") String bankcard, @Field("cardBinCheck") boolean bool, @Field("_input_charset") String string);
}
