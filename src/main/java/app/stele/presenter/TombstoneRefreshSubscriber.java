/*
 * Calls showEmpty on the detail presenter's view for every delivered result, ignoring its
 * contents; errors keep the inherited handling.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class TombstoneRefreshSubscriber
        extends ErrorSubscriber<Result> {

    public final TombstoneDetailPresenter presenter;

    public TombstoneRefreshSubscriber(TombstoneDetailPresenter p) {
        super(true);
        presenter = p;
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.showEmpty();
    }
}
