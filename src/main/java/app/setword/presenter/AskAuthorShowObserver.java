/*
 * Subscriber for an author query. It takes the list of AskAuthorItemBean from a successful result
 * and hands it to the presenter's view via showAuthors. Errors get only ErrorSubscriber's default
 * handling.
 */
package app.setword.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import net.garrobex.ErrorSubscriber;
import app.setword.contract.AuthorHistoryView;

import java.util.List;

public class AskAuthorShowObserver extends ErrorSubscriber<Result<List<AskAuthorItemBean>>> {
    public final AuthorHistoryPresenter presenter;

    public AskAuthorShowObserver(AuthorHistoryPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<AskAuthorItemBean>> result) {
        // The view is read from the presenter's proxy at delivery time, not when the observer is
        // created.
        AuthorHistoryView view = presenter.proxy;
        List<AskAuthorItemBean> data = result.getData();
        // getData's value is passed as is, whether null, empty or filled.
        view.showAuthors(data);
    }

    @Override
    public void showErrorMessage(int type, String message) {
        super.showErrorMessage(type, message);
    }
}
