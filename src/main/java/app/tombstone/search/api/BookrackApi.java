/*
 * Declares the Retrofit endpoints for the app's bookshelf and its groups: listing, renaming,
 * breaking up and regrouping groups; paging shelf books; and adding, deleting, reordering and
 * removing entries. Each method returns an RxJava Flowable of a Result wrapper, typed with a
 * payload only where one is expected. The paths are relative, so they resolve against the base URL
 * of the Retrofit instance that creates this interface.
 */
package app.tombstone.search.api;

import com.belvevex.calligraphy.basemvp.PageReq;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ============================================================================
 * <p>
 * 功能描述:
 * app 端书架
 * ============================================================================
 */

public interface BookrackApi {

    /**
     * The Cache-Control header asks HTTP caches to treat the group list as fresh for at most one
     * second.
     */
    @GET("calligraphy/stonediscribe/bookrack/get-group")
    @Headers("Cache-Control:max-age=1")
    Flowable<Result<List<BookGroupBean>>> getGroupList();

    /**
     * The group id is substituted into the path itself. The rename call below instead sends its id
     * and new name as query parameters.
     */
    @DELETE("calligraphy/stonediscribe/bookrack/break-group/{groupId}")
    Flowable<Result> breakGroup(@Path("groupId") long groupId);

    @PUT("calligraphy/stonediscribe/bookrack/rename-group")
    Flowable<Result> renameGroup(@Query("groupId") long groupId, @Query("groupName") String groupName);

    @POST("calligraphy/stonediscribe/bookrack/bookrack-list")
    Flowable<Result<PageResult2<BookBean>>> getBookrackList(@Body PageReq req);

    /**
     * Request bodies typed as Object are serialized by whichever converter the Retrofit instance
     * is configured with, so their shape is decided entirely by the caller.
     */
    @POST("calligraphy/stonediscribe/bookrack/delete-bookrack")
    Flowable<Result> deleteBookrack(@Body Object req);

    @HTTP(path = "calligraphy/stonediscribe/bookrack/remove-stele", hasBody = true, method = "DELETE")
    Flowable<Result> removeStele(@Body Object req);

    @POST("calligraphy/stonediscribe/bookrack/join-group")
    Flowable<Result> joinGroup(@Body Object req);

    @POST("calligraphy/stonediscribe/bookrack/add-group")
    Flowable<Result<BookBean>> addGroup(@Body Object req);

    @POST("calligraphy/stonediscribe/bookrack/change-sort")
    Flowable<Result> changeSort(@Body Object req);

    @POST("calligraphy/stonediscribe/bookrack/group-info")
    Flowable<Result<List<BookBean>>> getGroupInfo(@Body Object req);

    @PUT("calligraphy/stonediscribe/bookrack/regroup")
    Flowable<Result<BookBean>> regroup(@Body Object req);

    @POST("calligraphy/stonediscribe/bookrack/add-bookrack")
    Flowable<Result> addBookrack(@Body Object req);
}
