package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.UserConfig;

import net.garrobex.ErrorSubscriber;

/**
 * Reports a config update to the view through onUserConfigLoaded. In both the success and error
 * paths it pairs the reply or error status code with the UserConfig given at construction. The
 * view therefore gets back the config that was sent, not one read from the server.
 */
public class UserConfigObserver extends ErrorSubscriber<Result> {
  public final UserConfig config;
  public final AvatarPresenter presenter;

  public UserConfigObserver(AvatarPresenter presenter, UserConfig config) {
    super(true);
    this.presenter = presenter;
    this.config = config;
  }

  @Override
  public void showErrorMessage(int statusCode, String msg) {
    super.showErrorMessage(statusCode, msg);
    presenter.proxy.onUserConfigLoaded(statusCode, config);
  }

  @Override
  public void onNext(Result result) {
    presenter.proxy.onUserConfigLoaded(result.getCode(), config);
  }
}
