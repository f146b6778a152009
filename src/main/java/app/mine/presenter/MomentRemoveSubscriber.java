/*
 * Updates the view once the server confirms a removal, passing the list position given at
 * construction back unchanged to showDeleteResult.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import net.garrobex.ErrorSubscriber;

public class MomentRemoveSubscriber extends ErrorSubscriber<Result> {
    public final MomentListPresenter presenter;
    public final int position;

    public MomentRemoveSubscriber(MomentListPresenter momentListPresenter, int index) {
        super(true);
        presenter = momentListPresenter;
        position = index;
    }

    @Override
    public void onNext(Result result) {
        // The Result's content is not read; for example, a subscriber built with index 4 calls
        // showDeleteResult(4) on success.
        presenter.proxy.showDeleteResult(position);
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
    }
}
