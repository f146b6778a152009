/*
 * Presenter that, on attachView, installs a BannerApi posting banner-click records through
 * RetrofitClient's VisitTimeApi service.
 */
package g.k.b.o.visittime.banner;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.timmer.bean.BannerVisitTimeReq;

import g.k.b.o.visittime.VisitTimeApi;
import io.reactivex.Flowable;
import net.garrobex.RetrofitClient;
import net.garrobex.BasePresenter;

public class BannerPresenter<V extends BannerView> extends BasePresenter<V>
    implements BannerContract<V> {
  /**
   * Null before attachView; each attach replaces it, and every call looks up the service again.
   */
  public BannerApi api;

  @Override
  public void attachView(V view) {
    super.attachView(view);
    this.api = new BannerApi() {
      @Override
      public Flowable<Result> saveBannerVisit(BannerVisitTimeReq bannerVisitTimeReq) {
        return RetrofitClient.getService(VisitTimeApi.class).saveBannerVisit(bannerVisitTimeReq);
      }
    };
  }

}
