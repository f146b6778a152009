/*
 * Presenter that, on attachView, builds the VisitTimeSaver its callers use to post visit records
 * through RetrofitClient's VisitTimeApi service.
 */
package g.k.b.o.visittime;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;

import net.garrobex.RetrofitClient;
import net.garrobex.BasePresenter;
import io.reactivex.Flowable;

public class VisitTimePresenter<V extends VisitTimeView> extends BasePresenter<V>
    implements VisitTimeContract<V> {
  /**
   * Null until attachView runs; every attach replaces it with a fresh instance.
   */
  public VisitTimeSaver saver;

  @Override
  public void attachView(V view) {
    super.attachView(view);
    saver = new VisitTimeSaver() {
      @Override
      public Flowable<Result> saveVisit(VisitTimeBean visitTimeBean) {
        return RetrofitClient.getService(VisitTimeApi.class).saveVisit(visitTimeBean);
      }
    };
  }

}
