/*
 * Once its request emits a result, asks the MovementListPresenter's proxy to show the empty state.
 * The response content is never read.
 */
package app.daily.stele;

import net.garrobex.ErrorSubscriber;
import com.belvevex.calligraphy.basemvp.Result;

public class MovementListRefreshSubscriber extends ErrorSubscriber<Result> {
    public final MovementListPresenter presenter;

    public MovementListRefreshSubscriber(MovementListPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result voidResult) {
        presenter.proxy.showEmpty();
    }
}
