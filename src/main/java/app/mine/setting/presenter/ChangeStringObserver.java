package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

/**
 * Reports a password-reset reply to the view through showPasswordResetResult. On success it sends
 * the server code and data. On error it sends the status code with an empty string in place of the
 * data.
 */
public final class ChangeStringObserver extends ErrorSubscriber<Result<String>> {
  public final BindPhonePresenter presenter;

  public ChangeStringObserver(BindPhonePresenter presenter) {
    super(true);
    this.presenter = presenter;
  }

  @Override
  public void showErrorMessage(int statusCode, String msg) {
    super.showErrorMessage(statusCode, msg);
    presenter.proxy.showPasswordResetResult(statusCode, "");
  }
  @Override public void onNext(Result<String> t) {
    presenter.proxy.showPasswordResetResult(t.getCode(), t.getData());
  }
}
