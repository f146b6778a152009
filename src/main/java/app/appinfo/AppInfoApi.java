/*
 * Retrofit service with one GET call that fetches the app information, delivered as a Flowable of
 * the shared Result wrapper.
 */
package app.appinfo;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;

import io.reactivex.Flowable;

import retrofit2.http.GET;

public interface AppInfoApi {
    @GET("/calligraphy/usercenter/appinfo/getAppInfo")
    Flowable<Result<AppInfoRsp>> fetchAppInfo();
}
