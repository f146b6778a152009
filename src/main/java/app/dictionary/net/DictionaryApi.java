/*
 * Retrofit endpoints for dictionary search and SVG file download. The title-bar path returns flat
 * lists and the word path returns nested groups. Each path is declared twice, with SvgWord or
 * DicWord payloads, and callers choose the pair from the type they send (1 for SVG words, 0 for
 * dictionary words).
 */
package app.dictionary.net;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.dictionary.bean.DicWord;
import com.belvevex.calligraphy.dictionary.bean.SvgWord;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DictionaryApi {

    @GET("calligraphy/search/dictionary-search/title-bar")
    Flowable<Result<List<SvgWord>>> searchSvgWords(@Query("keyword") String keyword, @Query("type") int dictionaryType);

    /**
     * Downloads an absolute file URL as a raw body, and the header allows caching for 86400
     * seconds, one day. It returns a Call so the caller can run it synchronously.
     */
    @GET
    @Headers("Cache-Control:max-age=86400")
    Call<ResponseBody> fetchSvgUrl(@Url String fileUrl);

    @GET("calligraphy/search/dictionary-search/word")
    Flowable<Result<List<List<DicWord>>>> searchDicWordGroups(@Query("keyword") String keyword, @Query("type") int dictionaryType);

    @GET("calligraphy/search/dictionary-search/title-bar")
    Flowable<Result<List<DicWord>>> searchDicWords(@Query("keyword") String keyword, @Query("type") int dictionaryType);

    @GET("calligraphy/search/dictionary-search/word")
    Flowable<Result<List<List<SvgWord>>>> searchSvgWordGroups(@Query("keyword") String keyword, @Query("type") int dictionaryType);


}
