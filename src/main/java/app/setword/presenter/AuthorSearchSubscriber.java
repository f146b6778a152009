/*
 * Forwards the result of an author search to the view of a WordSearchPresenter through
 * onAuthorResult. A successful reply passes its data and the server's code unchanged. A failure
 * reported through showErrorMessage passes null data with the error code, after the base class has
 * handled the message.
 */
package app.setword.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class AuthorSearchSubscriber extends ErrorSubscriber<Result<List<AskAuthorItemBean>>> {
    public final WordSearchPresenter presenter;

    public AuthorSearchSubscriber(WordSearchPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.onAuthorResult(null, code);
    }

    @Override
    public void onNext(Result<List<AskAuthorItemBean>> result) {
        presenter.proxy.onAuthorResult(result.getData(), result.getCode());
    }
}
