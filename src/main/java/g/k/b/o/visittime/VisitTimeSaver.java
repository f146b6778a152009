package g.k.b.o.visittime;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;

import i.a.g_2;

/**
 *  访问保存接口
 */
public interface VisitTimeSaver {
  /**
   * VisitTimePresenter implements this by calling VisitTimeApi.saveVisit.
   */
  g_2<Result> saveVisit(VisitTimeBean visitTimeBean);

}
