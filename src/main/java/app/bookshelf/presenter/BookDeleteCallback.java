/*
 * Subscriber that forwards a bookshelf request's outcome code to the presenter's
 * proxy.onRequestFailed on both paths. It sends the error code from showErrorMessage after the
 * base handling, or the result code from onNext, so the view tells them apart by code.
 */
package app.bookshelf.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class BookDeleteCallback extends ErrorSubscriber<Result> {

    public final BookshelfPresenter presenter;

    public BookDeleteCallback(BookshelfPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMsg) {
        super.showErrorMessage(errorCode, errorMsg);
        presenter.proxy.onRequestFailed(errorCode);

    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.onRequestFailed(result.getCode());
    }
}
