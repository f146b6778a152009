package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

/**
 * Reports a reply to the view through showFeedbackResult. On success it sends the server code and
 * data. On error it sends the status code with an empty string in place of the data.
 */
public final class UpdateStringObserver extends ErrorSubscriber<Result<String>> {
  public final BindPhonePresenter presenter;

  public UpdateStringObserver(BindPhonePresenter presenter) {
    super(true);
    this.presenter = presenter;
  }

  @Override
  public void showErrorMessage(int statusCode, String msg) {
    super.showErrorMessage(statusCode, msg);
    presenter.proxy.showFeedbackResult(statusCode, "");
  }
  @Override public void onNext(Result<String> result) {
    presenter.proxy.showFeedbackResult(result.getCode(), result.getData());
  }
}
