/*
 * Plain interface with no Retrofit annotations; BannerPresenter implements it through
 * VisitTimeApi.saveBannerVisit.
 */
package g.k.b.o.visittime.banner;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.timmer.bean.BannerVisitTimeReq;

import io.reactivex.Flowable;

public interface BannerApi {
  // 保存点击日志
  Flowable<Result> saveBannerVisit(BannerVisitTimeReq bannerVisitTimeReq);
}
