/*
 * Single-method seam for posting a VisitTimeBean; VisitTimePresenter's saver delegates it to
 * VisitTimeApi.
 */
package g.k.b.o.visittime;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;

import io.reactivex.Flowable;

/**
 *  访问保存接口
 */
public interface VisitTimeSaver {
  Flowable<Result> saveVisit(VisitTimeBean visitTimeBean);

}
