/*
 * Reports the outcome of a call on one tombstone at a list position to the search presenter's view
 * through showSteleDetail. It passes 0 on success and the error code on failure.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneSearchPresenter;

import net.garrobex.ErrorSubscriber;

public class TombstoneCollectSubscriber
        extends ErrorSubscriber<Result> {
    public final TombstoneSearchPresenter presenter;
    public final Tombstone tombstone;
    public final int position;

    public TombstoneCollectSubscriber(TombstoneSearchPresenter presenter,
                                      Tombstone tombstone, int position) {
        super(true);
        this.presenter = presenter;
        this.tombstone = tombstone;
        this.position = position;
    }

    @Override
    public void showErrorMessage(int ec, String msg) {
        // Overrides without calling super, so only the view callback sees the error.
        presenter.proxy.showSteleDetail(tombstone, position, ec);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.showSteleDetail(tombstone, position, 0);
    }
}
