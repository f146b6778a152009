/*
 * Declares the Retrofit endpoints for browsing and searching steles. They cover hot searches;
 * quick and simple search; steles listed by dynasty, author, collection, popularity and
 * recommendation; author lists; preview and slice information; word lookup inside a stele; and a
 * data-pointer upload. Every method returns an RxJava Flowable of a Result wrapper. List endpoints
 * return either a plain list or a PageResult2 page chosen by the page and pageSize query
 * parameters.
 */
package app.tombstone.search.api;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.AppHotStele;
import com.belvevex.calligraphy.tombstone.bean.Author;
import com.belvevex.calligraphy.tombstone.bean.AuthorWrap;
import com.belvevex.calligraphy.tombstone.bean.QuickSearchResult;
import com.belvevex.calligraphy.tombstone.bean.StelePreviewInfo;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.TombstoneWrap;
import com.belvevex.calligraphy.tombstone.bean.Volume;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;

import app.stele.cache.entity.SliceRecord;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ============================================================================
 * <p>
 * 功能描述:
 * app石刻相关接口(查询/搜索/字帖/石刻字/专辑/作者/朝代/热搜)
 * ============================================================================
 */

public interface TombstoneApi {

    @GET("calligraphy/search/stele/get-hot-search")
    Flowable<Result<List<AppHotStele>>> getHotSearch();

    /**
     * count is substituted into a path segment rather than sent as a query parameter. The reply is
     * a whole list of TombstoneWrap, not a page.
     */
    @GET("calligraphy/stonediscribe/steleSort/getSteleOderDynasty/{count}")
    Flowable<Result<List<TombstoneWrap>>> getSteleOrderByDynasty(@Path("count") int count);

    /**
     * Paged endpoints like this one send page and pageSize as query parameters and get back a
     * PageResult2 holding one page of results.
     */
    @GET("calligraphy/stonediscribe/steleSort/getSteleRecoment")
    Flowable<Result<PageResult2<Tombstone>>> getRecommendSteles(@Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    @GET("calligraphy/stonediscribe/steleSort/getSteleByCollectId/{volumeId}")
    Flowable<Result<List<Tombstone>>> getSteleByCollection(@Path("volumeId") long volumeId);

    @GET("calligraphy/stonediscribe/steleSort/getAuthorByDynastyId")
    Flowable<Result<PageResult2<Author>>> getAuthorsByDynasty(@Query("dynastyId") long dynastyId,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);

    /**
     * The search criteria travel as the request body, serialized by the Retrofit converter, and
     * the reply is a single page of Tombstone.
     */
    @POST("calligraphy/search/stele/search-simple")
    Flowable<Result<PageResult2<Tombstone>>> searchSimple(@Body Object req);

    /**
     * Although this is a POST, it declares no body. The keyword goes in the query string, so each
     * keyword produces a distinct request URL.
     */
    @POST("calligraphy/search/stele/get-quick-search")
    Flowable<Result<List<QuickSearchResult>>> getQuickSearch(@Query("keyword") String keyword);

    /**
     * The return type is declared as ArrayList rather than List, unlike most other list endpoints
     * here.
     */
    @GET("calligraphy/stonediscribe/steleSort/getAuthorRespVos")
    Flowable<Result<ArrayList<Author>>> getAuthorList();

    @GET("calligraphy/stonediscribe/steleSort/getAuthorOderDynasty/{count}")
    Flowable<Result<List<AuthorWrap>>> getAuthorOrderByDynasty(@Path("count") int count);

    @GET("calligraphy/stonediscribe/steleSort/getSteleOderHot")
    Flowable<Result<PageResult2<Tombstone>>> getSteleOrderByHot(@Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * The preview is looked up by a section id, not by a stele id.
     */
    @GET("calligraphy/search/dictionary-search/get-view-stele")
    Flowable<Result<StelePreviewInfo>> getViewStele(@Query("sectionId") long sectionId);

    /**
     * Pages come back typed with SliceRecord from app.stele.cache.entity, the same class the stele
     * cache package declares as an entity.
     */
    @GET("calligraphy/search/stele/get-stele-info")
    Flowable<Result<PageResult2<SliceRecord>>> getSteleInfo(@Query("steleId") long steleId,
                                                       @Query("page") int page,
                                                       @Query("pageSize") int pageSize);

    @POST("calligraphy/search/stele/search-stele-word")
    Flowable<Result<List<WordInSlice>>> searchSteleWord(@Body Object req);

    /**
     * platform is a path segment whose accepted values are defined by the server.
     */
    @GET("calligraphy/stonediscribe/steleSort/getCollection/{platform}")
    Flowable<Result<ArrayList<Volume>>> getCollection(@Path("platform") int platform);

    @GET("calligraphy/stonediscribe/steleSort/getSteleByAuthorId")
    Flowable<Result<PageResult2<Tombstone>>> getSteleByAuthor(@Query("authorId") long authorId,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);

    /**
     * Only the Result status comes back; no payload type is declared.
     */
    @POST("calligraphy/ink/data-pointer/stonediscribe")
    Flowable<Result> uploadPointer(@Body Object req);

    @GET("calligraphy/stonediscribe/steleSort/getSteleByDynastyId")
    Flowable<Result<PageResult2<Tombstone>>> getSteleByDynasty(@Query("dynastyId") long dynastyId,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);
}
