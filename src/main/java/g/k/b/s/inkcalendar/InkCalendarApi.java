package g.k.b.s.inkcalendar;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.index.bean.BannerBeanRsp;
import com.belvevex.calligraphy.index.bean.CalendarBeanRsp;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit service for the ink home page. Each call returns a Flowable that is subscribed to elsewhere,
 * so building it sends no request.
 */
public interface InkCalendarApi {
    @GET("/calligraphy/ink/calendar-banner/calendar")
    Flowable<Result<CalendarBeanRsp>> fetchCalendar();

    @GET("/calligraphy/ink/calendar-banner/banner-list")
    Flowable<Result<List<BannerBeanRsp>>> fetchBanners();

    /**
     * Unlike the two paths above, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path rather than the host root.
     */
    @POST("calligraphy/ink/data-pointer/banner")
    Flowable<Result> postVisitRecord(@Body Object payload);
}
