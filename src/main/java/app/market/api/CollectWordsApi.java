package app.market.api;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.WorkShelfBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.GET;

/**
 * 集字作品api
 *
 */

public interface CollectWordsApi {
    /**
     * 获取用户集字作品
     *
     * @return
     */
    @GET("/calligraphy/collectwords/user/findcollectwords")
    Flowable<Result<ArrayList<WorkShelfBean>>> getCollectWords();
}
