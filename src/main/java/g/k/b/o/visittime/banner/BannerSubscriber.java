/*
 * Result subscriber that reports through the presenter's proxy, cast to BannerView, calling
 * onError with a code and message for failures and for every delivered Result.
 */
package g.k.b.o.visittime.banner;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class BannerSubscriber extends ErrorSubscriber<Result> {

  public final BannerPresenter presenter;

  public BannerSubscriber(BannerPresenter presenter) {
    super(true);
    this.presenter = presenter;
  }

  @Override
  public void showErrorMessage(int code, String msg) {
    ((BannerView) presenter.proxy).onError(code, msg);
  }

  @Override
  public void onNext(Result rs) {
    ((BannerView) presenter.proxy).onError(rs.getCode(), rs.getMessage());
  }
}
