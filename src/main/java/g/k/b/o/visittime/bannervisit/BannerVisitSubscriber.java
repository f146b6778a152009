/*
 * Result subscriber reporting through the presenter's proxy, cast to BannerVisitView: both errors
 * and each delivered Result reach onError with their code and message.
 */
package g.k.b.o.visittime.bannervisit;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class BannerVisitSubscriber extends ErrorSubscriber<Result> {

  public final BannerVisitPresenter presenter;

  public BannerVisitSubscriber(BannerVisitPresenter presenter) {
    super(true);
    this.presenter = presenter;
  }

  @Override
  public void showErrorMessage(int code, String msg) {
    ((BannerVisitView) presenter.proxy).onError(code, msg);
  }

  @Override
  public void onNext(Result rs) {
    ((BannerVisitView) presenter.proxy).onError(rs.getCode(), rs.getMessage());
  }
}
