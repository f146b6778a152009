/*
 * Presenter that, on attachView, creates an inner BannerVisitApiImpl exposing both VisitTimeApi
 * posts, banner clicks and visit durations, through RetrofitClient.
 */
package g.k.b.o.visittime.bannervisit;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.timmer.bean.BannerVisitTimeReq;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;

import g.k.b.o.visittime.VisitTimeApi;
import io.reactivex.Flowable;
import net.garrobex.RetrofitClient;
import net.garrobex.BasePresenter;

public class BannerVisitPresenter<V extends BannerVisitView> extends BasePresenter<V>
    implements BannerVisitContract<V> {
  /**
   * Null until attachView; each attach replaces it with a new instance.
   */
  public BannerVisitApiImpl api;

  @Override
  public void attachView(V view) {
    super.attachView(view);
    this.api = new BannerVisitApiImpl();

  }

  /**
   * Inner rather than static, so each instance is tied to its enclosing presenter; the
   * VisitTimeRouter it implements requires no methods.
   */
  public class BannerVisitApiImpl implements VisitTimeRouter {

    public Flowable<Result> saveBannerVisit(BannerVisitTimeReq bannerVisitTimeReq) {
      return RetrofitClient.getService(VisitTimeApi.class).saveBannerVisit(bannerVisitTimeReq);
    }
    public Flowable<Result> saveVisit(VisitTimeBean visitTimeBean) {
      return RetrofitClient.getService(VisitTimeApi.class).saveVisit(visitTimeBean);
    }

  }
}
