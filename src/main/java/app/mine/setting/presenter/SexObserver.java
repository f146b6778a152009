package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

/**
 * Passes a reply code to the view's onPrivacyChanged. On success it sends the Result's code. On
 * error it sends the status code after the base error handling.
 */
public class SexObserver extends ErrorSubscriber<Result> {
  public final AvatarPresenter presenter;

  public SexObserver(AvatarPresenter presenter) {
    super(true);
    this.presenter = presenter;
  }

  @Override
  public void showErrorMessage(int statusCode, String msg) {
    super.showErrorMessage(statusCode, msg);
    presenter.proxy.onPrivacyChanged(statusCode);
  }

  @Override
  public void onNext(Result result) {
    presenter.proxy.onPrivacyChanged(result.getCode());
  }
}
