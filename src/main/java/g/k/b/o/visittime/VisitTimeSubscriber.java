/*
 * Result subscriber that reports through the presenter's proxy, cast to VisitTimeView, calling
 * onError with a code and message both for failures and for every delivered Result.
 */
package g.k.b.o.visittime;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class VisitTimeSubscriber extends ErrorSubscriber<Result> {

  public final VisitTimePresenter presenter;

  public VisitTimeSubscriber(VisitTimePresenter presenter) {
    super(true);
    this.presenter = presenter;
  }

  @Override
  public void showErrorMessage(int code, String msg) {
    ((VisitTimeView) presenter.proxy).onError(code, msg);
  }

  @Override
  public void onNext(Result rs) {
    ((VisitTimeView) presenter.proxy).onError(rs.getCode(), rs.getMessage());
  }
}
