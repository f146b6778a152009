/*
 * Retrofit declarations of the account endpoints: requesting and checking a login code, resetting
 * a password, updating profile info and a work's show status, and submitting feedback. Each call
 * returns an RxJava Flowable wrapping a Result. That Result is typed to String for the login code
 * and reset calls and left raw for the others. Retrofit makes no request until the Flowable is
 * subscribed.
 */
package app.mine.remote;

import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountApi {

    /**
     * 发送验证码
     */
    @GET("calligraphy/usercenter/loginaccess/login/code/{phone}/{type}")
    Flowable<Result<String>> requestLoginCode(
            @Path("phone") String phone,
            @Path("type") String type);

    /**
     * 提交发送的验证码,校验验证码
     */
    @FormUrlEncoded
    @POST("calligraphy/usercenter/loginaccess/login/code/check")
    Flowable<Result<String>> verifyLoginCode(
            @Field("authToken") String authToken,
            @Field("code") String code,
            @Field("deviceType") int deviceType,
            @Field("label") String label,
            @Field("phone") String phone,
            @Field("type") String type);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("calligraphy/usercenter/loginaccess/login/resetpsw")
    Flowable<Result<String>> resetPassword(
            @Field("authToken") String authToken,
            @Field("psw") String psw,
            @Field("token") String token);

    /**
     * 修改个人信息
     */
    @PUT("calligraphy/usercenter/user-settings/my-info")
    Flowable<Result> updateUserInfo(@Body Object params);

    /**
     * 更新作品的展示状态
     */
    @PUT("/calligraphy/ink/show-status/update")
    Flowable<Result> updateShowStatus(@Body Object params);


    /**
     * 提交用户意见
     */
    @FormUrlEncoded
    @POST("calligraphy/market/publisher/add-feedback")
    Flowable<Result> submitFeedback(
            @Field("content") String content,
            @Field("picUrl") String picUrl,
            @Field("qq") String qq,
            @Field("wx") String wx,
            @Field("phone") String phone,
            @Field("type") int type);
}
