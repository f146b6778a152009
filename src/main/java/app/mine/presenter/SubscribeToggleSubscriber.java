/*
 * Turns a request's outcome into a single view state. Success calls setFollowState(true); failure
 * runs the inherited error handling and then calls setFollowState(false).
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import net.garrobex.ErrorSubscriber;

public class SubscribeToggleSubscriber extends ErrorSubscriber<Result> {
    public final SubscribeListPresenter presenter;

    public SubscribeToggleSubscriber(SubscribeListPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.setFollowState(false);
    }

    @Override
    public void onNext(Result result) {
        // The Result content is not read; only the fact of success sets the state.
        presenter.proxy.setFollowState(true);
    }
}
