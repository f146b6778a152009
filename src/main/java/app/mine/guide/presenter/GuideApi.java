package app.mine.guide.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.guide.bean.GuideBean;
import com.belvevex.calligraphy.mine.guide.bean.GuideSecondBean;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The tutorial courses and their videos. The first commit names no paths for them; these sit
 * beside the other user-centre paths.
 */
public interface GuideApi {
    @GET("/calligraphy/usercenter/guide/getCourseList")
    Flowable<Result<List<GuideBean>>> getCourseList(@Query("page") int page, @Query("type") int type);

    @GET("/calligraphy/usercenter/guide/getVideoList/{courseId}")
    Flowable<Result<List<GuideSecondBean>>> getVideoList(@Path("courseId") int courseId);
}
