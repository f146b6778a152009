/*
 * Handles the unpraise request for one moment, and only failures reach the view. It calls
 * showMomentUpdate with the code, false, the message and the moment captured in the constructor.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import net.garrobex.ErrorSubscriber;

public class MomentUnpraiseSubscriber extends ErrorSubscriber<Result> {
    public final MomentListPresenter presenter;
    public final MomentRsp moment;

    public MomentUnpraiseSubscriber(MomentListPresenter momentListPresenter, MomentRsp moment) {
        super(true);
        presenter = momentListPresenter;
        this.moment = moment;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        // false here is the counterpart of the true passed by MomentPraiseSubscriber, so one view
        // method can tell the two requests apart.
        presenter.proxy.showMomentUpdate(code, false, message, moment);
    }
}
