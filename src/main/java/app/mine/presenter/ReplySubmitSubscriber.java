/*
 * Tracks one reply submission. On failure, the inherited handling runs and then the view receives
 * showReplyResult with the comment and reply kept at construction, plus the code and message.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.CommentRsp;
import com.belvevex.calligraphy.mine.bean.ReplyRsp;
import net.garrobex.ErrorSubscriber;

/**
 * There is no onNext override here, so success follows whatever ErrorSubscriber itself defines.
 */
public class ReplySubmitSubscriber extends ErrorSubscriber<Result> {
    public final CommentListPresenter presenter;
    public final CommentRsp comment;
    public final ReplyRsp reply;

    public ReplySubmitSubscriber(CommentListPresenter commentListPresenter, CommentRsp comment, ReplyRsp reply) {
        super(true);
        this.presenter = commentListPresenter;
        this.comment = comment;
        this.reply = reply;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showReplyResult(comment, reply, code, message);
    }
}
