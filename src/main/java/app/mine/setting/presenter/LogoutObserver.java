package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

/**
 * Asks the view to refresh for every Result that arrives, whatever its code. Errors get only the
 * base ErrorSubscriber handling.
 */
public class LogoutObserver extends ErrorSubscriber<Result> {
  public final UserProfilePresenter presenter;

  public LogoutObserver(UserProfilePresenter presenter) {
    super(true);
    this.presenter = presenter;
  }

  @Override
  public void onNext(Result result) {
    presenter.proxy.onRefresh();
  }
}
