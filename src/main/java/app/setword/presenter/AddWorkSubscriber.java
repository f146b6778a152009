/*
 * Receives the server's reply to adding a new work and reports it to the editing screen through
 * the presenter held by the parent SaveWorksUrlSubscriber. On success it passes the reply code and
 * the word id the server returned; on failure it passes the error code with id 1.
 */
package app.setword.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.RespSaveWorksbean;

import net.garrobex.ErrorSubscriber;

public class AddWorkSubscriber extends ErrorSubscriber<Result<RespSaveWorksbean>> {
    public final SaveWorksUrlSubscriber parent;

    public AddWorkSubscriber(SaveWorksUrlSubscriber parent) {
        super(true);
        this.parent = parent;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        parent.presenter.proxy.onWorksSaved(code, 1L);
    }

    @Override
    public void onNext(Result<RespSaveWorksbean> saveResultBeanResult) {
        int code = saveResultBeanResult.getCode();
        RespSaveWorksbean data = saveResultBeanResult.getData();
        parent.presenter.proxy.onWorksSaved(code, data.getWordsId());
    }
}
