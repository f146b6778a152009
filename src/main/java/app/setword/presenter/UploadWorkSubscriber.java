/*
 * Reports the server's reply to updating an existing work. On success it passes the reply code
 * with the parent's worksId, because this reply carries no id; on failure it passes the error code
 * with id 1.
 */
package app.setword.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class UploadWorkSubscriber extends ErrorSubscriber<Result> {
    public final SaveWorksUrlSubscriber parent;

    public UploadWorkSubscriber(SaveWorksUrlSubscriber parent) {
        super(true);
        this.parent = parent;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        parent.presenter.proxy.onWorksSaved(code, 1L);
    }

    @Override
    public void onNext(Result saveResultBeanResult) {
        int code = saveResultBeanResult.getCode();
        parent.presenter.proxy.onWorksSaved(code, parent.worksId);
    }
}
