package g.k.b.o.visittime.banner;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.timmer.bean.BannerVisitTimeReq;

import i.a.g_2;

public interface BannerApi {
  // 保存点击日志
  g_2<Result> saveBannerVisit(BannerVisitTimeReq bannerVisitTimeReq);
}
