/*
 * Subscriber for a GroupPresenter request that hands the outcome code to proxy.onBooksRemoved. It
 * passes the error code after the base error handling, or the result code from onNext.
 */
package app.bookshelf.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class GroupFetchCallback extends ErrorSubscriber<Result> {

    public final GroupPresenter presenter;

    public GroupFetchCallback(GroupPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMsg) {
        super.showErrorMessage(errorCode, errorMsg);
        presenter.proxy.onBooksRemoved(errorCode);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.onBooksRemoved(result.getCode());
    }
}
