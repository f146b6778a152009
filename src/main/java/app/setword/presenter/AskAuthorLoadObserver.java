/*
 * Subscriber for an author query. It takes the list of AskAuthorItemBean from a successful result
 * and passes it to the presenter's view via showAuthorResults. Errors go through ErrorSubscriber's
 * default handling only.
 */
package app.setword.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import net.garrobex.ErrorSubscriber;
import app.setword.contract.AuthorHistoryView;

import java.util.List;

public class AskAuthorLoadObserver extends ErrorSubscriber<Result<List<AskAuthorItemBean>>> {
    public final AuthorHistoryPresenter presenter;

    public AskAuthorLoadObserver(AuthorHistoryPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<AskAuthorItemBean>> result) {
        // The view is read from the presenter's proxy at delivery time, not when the observer is
        // created.
        AuthorHistoryView view = presenter.proxy;
        List<AskAuthorItemBean> data = result.getData();
        // Whatever getData returns is passed along, including null or an empty list.
        view.showAuthorResults(data);
    }

    @Override
    public void showErrorMessage(int type, String message) {
        super.showErrorMessage(type, message);
    }
}
