/*
 * Shows a collect request's outcome on the volume presenter's view. Any delivered result counts as
 * success and any error as failure; the code and message are dropped and the base showErrorMessage
 * is not called.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneVolumePresenter;

import net.garrobex.ErrorSubscriber;

public class CollectSteleSubscriber
        extends ErrorSubscriber<Result> {
    public final TombstoneVolumePresenter presenter;

    public CollectSteleSubscriber(TombstoneVolumePresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int ec, String msg) {
        presenter.proxy.showCollectResult(false);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.showCollectResult(true);
    }

}
