/*
 * Calls refreshWorks on the presenter's view when the request finishes, whether it succeeded or
 * failed. The result's contents are never read.
 */
package app.setword.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class WorksLoadObserver extends ErrorSubscriber<Result> {
    public final WorksPresenter presenter;

    public WorksLoadObserver(WorksPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int type, String message) {
        super.showErrorMessage(type, message);
        // Runs after the default error handling, so the view still reloads on failure.
        presenter.proxy.refreshWorks();
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.refreshWorks();
    }
}
