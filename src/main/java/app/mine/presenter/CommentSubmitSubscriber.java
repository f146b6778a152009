/*
 * Tracks the submission of one comment. On success, the server's Long id is stored in the caller's
 * CommentRsp; on failure, that same comment goes to the view with the code and message.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.CommentRsp;
import net.garrobex.ErrorSubscriber;

public class CommentSubmitSubscriber extends ErrorSubscriber<Result<Long>> {
    public final CommentListPresenter presenter;
    public final CommentRsp comment;

    public CommentSubmitSubscriber(CommentListPresenter commentListPresenter, CommentRsp comment) {
        super(true);
        this.presenter = commentListPresenter;
        this.comment = comment;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        // The inherited handling runs first, then the view receives the same comment object that
        // was given at construction.
        presenter.proxy.showCommentResult(comment, code, message);
    }

    @Override
    public void onNext(Result<Long> result) {
        // Success makes no view call; the id is written into the comment object that the caller
        // also holds.
        comment.setCommentId(result.getData());
    }
}
