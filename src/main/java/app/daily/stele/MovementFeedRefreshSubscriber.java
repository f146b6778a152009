/*
 * Once its request emits a result, asks the MovementFeedPresenter's proxy to show the empty state.
 * The response content is never read.
 */
package app.daily.stele;

import net.garrobex.ErrorSubscriber;
import com.belvevex.calligraphy.basemvp.Result;

public class MovementFeedRefreshSubscriber extends ErrorSubscriber<Result> {
    public final MovementFeedPresenter presenter;

    public MovementFeedRefreshSubscriber(MovementFeedPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result voidResult) {
        presenter.proxy.showEmpty();
    }
}
