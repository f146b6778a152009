/*
 * Retrofit endpoints that post visit-duration and banner-click records, each returning the server
 * Result as a Flowable.
 */
package g.k.b.o.visittime;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VisitTimeApi {
  // 保存
  @POST("calligraphy/ink/operateData/saveVisitBuriedData")
  Flowable<Result> saveVisit(@Body VisitTimeBean visitTimeBean);

  // 保存点击日志
  @POST("calligraphy/ink/operateData/saveBannerVisitBuriedData")
  Flowable<Result> saveBannerVisit(@Body Object visitTimeBean);
}
