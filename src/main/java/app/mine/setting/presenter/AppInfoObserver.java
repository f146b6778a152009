/*
 * Passes the app-info reply to the presenter's view through onAppInfoLoaded. On success it sends
 * the server code and data. On error it runs the base error handling first, then sends the status
 * code.
 */
package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;

import net.garrobex.ErrorSubscriber;

public final class AppInfoObserver extends ErrorSubscriber<Result<AppInfoRsp>> {
  public final AppInfoPresenter presenter;

  public AppInfoObserver(AppInfoPresenter presenter) {
    super(true);
    this.presenter = presenter;
  }

  @Override
  public void showErrorMessage(int statusCode, String msg) {
    super.showErrorMessage(statusCode, msg);
    // an empty response stands in for the failed one
    presenter.proxy.onAppInfoLoaded(statusCode, new AppInfoRsp());
  }

  @Override public void onNext(Result<AppInfoRsp> result) {
    presenter.proxy.onAppInfoLoaded(result.getCode(), result.getData());
  }
}
