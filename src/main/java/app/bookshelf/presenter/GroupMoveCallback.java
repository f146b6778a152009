/*
 * Subscriber for a BookshelfPresenter request that passes the outcome code to
 * proxy.onGroupDeleted. It sends the error code after the base handling, or the result code from
 * onNext.
 */
package app.bookshelf.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class GroupMoveCallback extends ErrorSubscriber<Result> {
    public final BookshelfPresenter presenter;

    public GroupMoveCallback(BookshelfPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String msg) {
        super.showErrorMessage(code, msg);
        presenter.proxy.onGroupDeleted(code);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.onGroupDeleted(result.getCode());
    }
}
