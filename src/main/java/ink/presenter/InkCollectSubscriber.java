/*
 * Reports the result of collecting an ink to the view as a code only: the response code on
 * success, or the error code after ErrorSubscriber has handled the message. The response body's
 * data is never read.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class InkCollectSubscriber extends ErrorSubscriber<Result> {

    public final InkPresenter presenter;

    public InkCollectSubscriber(InkPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String msg) {
        super.showErrorMessage(code, msg);

        presenter.proxy.showCollectResult(code);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.showCollectResult(result.getCode());
    }
}
