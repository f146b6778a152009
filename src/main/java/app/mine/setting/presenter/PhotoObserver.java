package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

/**
 * Passes a reply code to the view's onSwitchChanged. On success it sends the Result's code. On
 * error it sends the status code after the base error handling.
 */
public class PhotoObserver extends ErrorSubscriber<Result> {
  public final AvatarPresenter presenter;

  public PhotoObserver(AvatarPresenter presenter) {
    super(true);
    this.presenter = presenter;
  }

  @Override
  public void showErrorMessage(int statusCode, String msg) {
    super.showErrorMessage(statusCode, msg);
    presenter.proxy.onSwitchChanged(statusCode);
  }

  @Override
  public void onNext(Result result) {
    presenter.proxy.onSwitchChanged(result.getCode());
  }
}
