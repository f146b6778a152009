/*
 * Counterpart of OthersFollowSubscriber: after the inherited handling, failures reach
 * showFollowResult with false, the code and the message.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import net.garrobex.ErrorSubscriber;

public class OthersUnfollowSubscriber extends ErrorSubscriber<Result> {
    public final OthersPresenter presenter;

    public OthersUnfollowSubscriber(OthersPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showFollowResult(false, code, message);
    }

    /**
     * A successful response makes no view call.
     */
    @Override
    public void onNext(Result result) {

    }
}
