/*
 * Handles the praise request for one moment, and only a failure reaches the view. It calls
 * showMomentUpdate with the code, true, the message and the moment kept at construction.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import net.garrobex.ErrorSubscriber;

public class MomentPraiseSubscriber extends ErrorSubscriber<Result> {
    public final MomentListPresenter presenter;
    public final MomentRsp moment;

    public MomentPraiseSubscriber(MomentListPresenter momentListPresenter, MomentRsp moment) {
        super(true);
        presenter = momentListPresenter;
        this.moment = moment;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        // true here and false in MomentUnpraiseSubscriber let the view tell which of the two
        // requests failed.
        presenter.proxy.showMomentUpdate(code, true, message, moment);
    }
}
