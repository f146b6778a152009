/*
 * Declares the HTTP endpoints behind the word-set screens. They cover author lookups, two keyword
 * searches over collected words that return different response types, the user's saved works
 * (list, add, update, delete) and a keyword-based word replacement lookup. Retrofit builds the
 * implementation. Presenters obtain it through RetrofitClient.getService and expose single methods
 * through small marker interfaces.
 */
package app.setword.api;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAddWorksBean;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;
import com.belvevex.calligraphy.setword.bean.AskEditWordBean;
import com.belvevex.calligraphy.setword.bean.AskUploadWorksBean;
import com.belvevex.calligraphy.setword.bean.DeleteWorksIdBean;
import com.belvevex.calligraphy.setword.bean.RespSaveWorksbean;
import com.belvevex.calligraphy.setword.bean.SetWordAllRspBean;
import com.belvevex.calligraphy.setword.bean.SetWordOriginRspBean;
import com.belvevex.calligraphy.setword.bean.WordItemBean;
import com.belvevex.calligraphy.setword.bean.WorksItemBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for author search, word collections and word replacement. Every call returns a
 * Flowable that wraps the server's Result.
 */
public interface WordsApi {
    @GET("/calligraphy/search/search/author_hot")
    Flowable<Result<List<AskAuthorItemBean>>> hotAuthors();

    /**
     * The Cache-Control header allows a matching response to be reused for 86400 seconds, one day,
     * by any HTTP cache the client has configured.
     */
    @GET("/calligraphy/search/search/author_name/{authorName}")
    @Headers("Cache-Control:max-age=86400")
    Flowable<Result<List<AskAuthorItemBean>>> searchAuthorByName(@Path("authorName") String authorName);

    @GET("/calligraphy/search/author/search_author")
    Flowable<Result<List<AskAuthorItemBean>>> searchAuthor(@Query("style") int style);

    /**
     * Posts the same AskEditWordBean as queryCollectJpgWords. The two differ only in endpoint and
     * response type, SetWordAllRspBean here.
     */
    @POST("/calligraphy/search/query/collect-word-es/")
    Flowable<Result<SetWordAllRspBean>> queryCollectWords(@Body AskEditWordBean usreBean);

    @POST("/calligraphy/search/query/collect-jpgword-es")
    Flowable<Result<SetWordOriginRspBean>> queryCollectJpgWords(@Body AskEditWordBean usreBean);

    @GET("/calligraphy/collectwords/user/findcollectwords")
    Flowable<Result<ArrayList<WorksItemBean>>> findCollectWords();

    @HTTP(hasBody = true, method = "DELETE", path = "/calligraphy/collectwords/user/collectwords")
    Flowable<Result> deleteCollectWords(@Body DeleteWorksIdBean worksIdBean);

    @POST("/calligraphy/collectwords/user/addcollection")
    Flowable<Result<RespSaveWorksbean>> addCollection(@Body AskAddWorksBean usreBean);

    /**
     * PUT of the user's word data. The reply is a raw Result with no typed payload.
     */
    @PUT("/calligraphy/collectwords/user/my-words")
    Flowable<Result> uploadMyWords(@Body AskUploadWorksBean usreBean);

    /**
     * All four values go out as query strings, and Retrofit leaves out a query parameter whose
     * value is null. The Java parameter is called authors, but the query key is author. Responses
     * are cached for one day, like searchAuthorByName.
     */
    @GET("/calligraphy/search/exchange/word_replace")
    @Headers("Cache-Control:max-age=86400")
    Flowable<Result<ArrayList<WordItemBean>>> wordReplace(@Query("keyWord") String keyWord,
                                                            @Query("author") String authors,
                                                            @Query("style") String style,
                                                            @Query("isDefault") String isDefault);
}
