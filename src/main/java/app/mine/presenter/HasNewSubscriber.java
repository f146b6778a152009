/*
 * Forwards the HasNewRsp carried by a Result to MinePresenter's view through showHasNew. Failures
 * get only the inherited ErrorSubscriber handling, since there is no error override.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.HasNewRsp;
import net.garrobex.ErrorSubscriber;

public class HasNewSubscriber extends ErrorSubscriber<Result<HasNewRsp>> {
    public final MinePresenter presenter;

    public HasNewSubscriber(MinePresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<HasNewRsp> result) {
        presenter.proxy.showHasNew(result.getData());
    }
}
