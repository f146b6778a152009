/*
 * Retrofit calls for SMS-code login, auth-token login, code checking, phone-and-password login and
 * phone binding; each returns a Flowable of the server's Result wrapper, which does nothing until
 * subscribed.
 */
package app.account.api;

import com.belvevex.calligraphy.account.bean.UserResult;
import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 短息验证码登录的接口定义
 */
public interface LoginApi {

    /**
     * Logs in with an auth token; SmsLoginModelImpl.loginByAuthToken sends deviceType 0, the
     * device label and type "0".
     */
    @FormUrlEncoded
    @POST("calligraphy/usercenter/loginaccess/login/auth")
    Flowable<Result<UserResult>> loginWithAuth(@Field("authToken") String authToken,
                                          @Field("deviceType") int deviceType,
                                          @Field("label") String label,
                                          @Field("type") String type);

    /**
     * Phone and type are path segments, so they go into the URL rather than the body; requestCode
     * always passes type "0".
     */
    @GET("calligraphy/usercenter/loginaccess/login/code/{phone}/{type}")
    Flowable<Result<String>> sendLoginCode(@Path("phone") String phone,
                                      @Path("type") String type);

    /**
     * Checks an SMS code for a phone; the Result's data string is what CodeCheckObserver passes to
     * onCodeResult on success.
     */
    @FormUrlEncoded
    @POST("calligraphy/usercenter/loginaccess/login/code/check")
    Flowable<Result<String>> checkLoginCode(@Field("authToken") String authToken,
                                       @Field("code") String code,
                                       @Field("deviceType") int deviceType,
                                       @Field("label") String label,
                                       @Field("phone") String phone,
                                       @Field("type") String type);
    /**
     * 用账号密码进行登录
     * @param phone 电话号码
     * @param pwd   密码
     */
    @FormUrlEncoded
    @POST("calligraphy/usercenter/loginaccess/login/user")
    Flowable<Result<UserResult>> pwdLogin(@Field("phone") String phone,
                                     @Field("psw") String pwd);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("calligraphy/usercenter/bindaccess/bindPhone")
    Flowable<Result<UserResult>> bindPhone(
            @Field("authToken") String authToken,
            @Field("deviceType") int deviceType,
            @Field("token") String token);
}
