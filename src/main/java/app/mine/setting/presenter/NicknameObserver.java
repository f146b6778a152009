package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

/**
 * Passes a reply code to the view's onSaveFailed. On success it sends the Result's code. On error
 * it sends the status code after the base error handling.
 */
public class NicknameObserver extends ErrorSubscriber<Result> {
  public final AvatarPresenter presenter;

  public NicknameObserver(AvatarPresenter presenter) {
    super(true);
    this.presenter = presenter;
  }

  @Override
  public void showErrorMessage(int statusCode, String msg) {
    super.showErrorMessage(statusCode, msg);
    presenter.proxy.onSaveFailed(statusCode);
  }

  @Override
  public void onNext(Result result) {
    presenter.proxy.onSaveFailed(result.getCode());
  }
}
