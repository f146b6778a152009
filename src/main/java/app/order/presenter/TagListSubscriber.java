/*
 * Passes a tag list reply to the view of a CommentPresenter: on success the response code and the
 * list as returned, and on failure the error code with null.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class TagListSubscriber extends ErrorSubscriber<Result<List<String>>> {

    public final CommentPresenter presenter;

    public TagListSubscriber(CommentPresenter commentPresenter) {
        super(true);
        this.presenter = commentPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showTags(code, null);
    }

    @Override
    public void onNext(Result<List<String>> result) {
        presenter.proxy.showTags(result.getCode(), result.getData());
    }

}
