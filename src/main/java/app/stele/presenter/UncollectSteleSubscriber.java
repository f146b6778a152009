/*
 * Mirror of CollectSteleSubscriber for removal. A delivered result shows success on the volume
 * presenter's view, and any error shows failure without its code or message.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneVolumePresenter;

import net.garrobex.ErrorSubscriber;

public class UncollectSteleSubscriber
        extends ErrorSubscriber<Result> {

    public final TombstoneVolumePresenter presenter;

    /**
     * 保存本次订阅目标的 presenter
     * @param presenter 目标
     */
    public UncollectSteleSubscriber(TombstoneVolumePresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int ec, String msg) {
        presenter.proxy.showUncollectResult(false);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.showUncollectResult(true);
    }
}
