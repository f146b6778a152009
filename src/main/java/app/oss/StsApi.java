/*
 * Retrofit service for the STS credentials call; its path has no leading slash, so it resolves
 * relative to the client's base URL.
 */
package app.oss;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.oss.StsTokenInfo;

import io.reactivex.Flowable;

import retrofit2.http.GET;

public interface StsApi {
    @GET("calligraphy/usercenter/movementInfo/getStsInfo")
    Flowable<Result<StsTokenInfo>> getStsInfo();
}
