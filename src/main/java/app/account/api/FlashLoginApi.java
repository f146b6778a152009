/*
 * Retrofit definition of the one-key login call: a form-encoded POST whose Flowable emits a Result
 * wrapping a UserResult.
 */
package app.account.api;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FlashLoginApi {
    /**
     * The sign field carries the hex HMAC that FlashLoginModelImpl.signParams computes over appId
     * and token; the last argument fills the label field.
     */
    @FormUrlEncoded
    @POST("calligraphy/usercenter/loginaccess/login/flash_login")
    Flowable<Result<UserResult>> flashLogin(@Field("status") int status, @Field("userId") long accountId,
                                       @Field("appId") String appid,
                                       @Field("token") String token,
                                       @Field("sign") String sign,
                                       @Field("label") String t);
}
