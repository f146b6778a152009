/*
 * Reports follow failures through OthersPresenter: after the inherited handling, the view gets
 * showFollowResult with true, the code and the message.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import net.garrobex.ErrorSubscriber;

public class OthersFollowSubscriber extends ErrorSubscriber<Result> {
    public final OthersPresenter presenter;

    public OthersFollowSubscriber(OthersPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showFollowResult(true, code, message);
    }

    /**
     * A successful response makes no view call.
     */
    @Override
    public void onNext(Result result) {

    }
}
