/*
 * Turns a plain status reply into showReplyStatus on a CommentPresenter's view: on success the
 * response code with a null message, and on failure the error code with its message.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class ReplySubscriber extends ErrorSubscriber<Result> {

    public final CommentPresenter presenter;

    public ReplySubscriber(CommentPresenter commentPresenter) {
        super(true);
        this.presenter = commentPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showReplyStatus(code, message);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.showReplyStatus(result.getCode(), null);
    }

}
