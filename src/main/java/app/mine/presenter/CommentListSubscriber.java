/*
 * Delivers the comment list carried by a Result to the CommentListPresenter's view through
 * showCommentList.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.CommentRsp;
import net.garrobex.ErrorSubscriber;

import java.util.List;

public class CommentListSubscriber extends ErrorSubscriber<Result<List<CommentRsp>>> {
    public final CommentListPresenter presenter;

    public CommentListSubscriber(CommentListPresenter commentListPresenter) {
        super(true);
        this.presenter = commentListPresenter;
    }

    @Override
    public void onNext(Result<List<CommentRsp>> result) {
        // getData() is passed on without a check, so a null or empty list reaches the view as it
        // is.
        presenter.proxy.showCommentList(result.getData());
    }

    @Override
    public void showErrorMessage(int code, String message) {
        // Only the inherited handling runs on failure; the view gets no error callback from this
        // subscriber.
        super.showErrorMessage(code, message);
    }
}
