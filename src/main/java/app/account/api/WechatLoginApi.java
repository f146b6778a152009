/*
 * Retrofit definition of the WeChat login call: a form POST of appId, code and the device label,
 * emitting a UserResult Result.
 */
package app.account.api;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WechatLoginApi {

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("calligraphy/usercenter/otheraccess/login/wechat_login")
    Flowable<Result<UserResult>> wechatLogin(
            @Field("appId") String appid,
            @Field("code") String code,
            @Field("label") String label);
}
