/*
 * Declares the HTTP endpoints behind the ink screens; the presenters' model classes get an
 * implementation from RetrofitClient.getService and return these Flowables as they are, so a
 * request is made only when something subscribes.
 */
package ink.api;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.ink.bean.ActivationBean;
import com.belvevex.calligraphy.ink.bean.InkBean;
import com.belvevex.calligraphy.ink.bean.InkDetailBean;
import com.belvevex.calligraphy.ink.bean.InkIndexValueBean;
import com.belvevex.calligraphy.ink.bean.InvitationBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for ink, activation and invitation data. Each call returns a Flowable that wraps
 * the server's Result.
 */
public interface InkApi {
    @GET("calligraphy/ink/inkInfo/getInks")
    Flowable<Result<List<InkBean>>> getInks();

    /**
     * page and pageSize go into the query string as given; DetailPresenter passes the fragment's
     * page counter, which refresh sets to 1.
     */
    @GET("calligraphy/ink/inkInfo/getInkDetail")
    Flowable<Result<PageResult2<InkDetailBean>>> getInkDetail(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not below the base
     * URL's path; inkId fills {id}, and the untyped Result is read only for its code.
     */
    @PUT("/calligraphy/ink/inkInfo/collectInk/{id}")
    Flowable<Result> collectInk(@Path("id") long inkId);

    @GET("calligraphy/ink/inkInfo/getActiveDetail")
    Flowable<Result<List<ActivationBean>>> getActiveDetail();

    @GET("calligraphy/usercenter/invitationCode/getInvitationCodePage")
    Flowable<Result<InvitationBean>> getInvitationCode(@Query("userId") long userId);

    /**
     * InkPresenter's fetchIndexValue uses this call for the index values shown by showIndexValue.
     */
    @GET("calligraphy/ink/inkInfo/getAllInks")
    Flowable<Result<InkIndexValueBean>> getAllInks();

}
