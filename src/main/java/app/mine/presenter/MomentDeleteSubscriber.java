/*
 * Reports a moment request's outcome to MomentDetailPresenter's view as a boolean. Success calls
 * showSaluteState(true); failure runs the inherited error handling and then calls
 * showSaluteState(false).
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import net.garrobex.ErrorSubscriber;

public class MomentDeleteSubscriber extends ErrorSubscriber<Result> {
    public final MomentDetailPresenter presenter;

    public MomentDeleteSubscriber(MomentDetailPresenter momentDetailPresenter) {
        super(true);
        this.presenter = momentDetailPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showSaluteState(false);
    }

    @Override
    public void onNext(Result result) {
        // The Result payload is not read; only the fact of success matters here.
        presenter.proxy.showSaluteState(true);
    }
}
