/*
 * Loads one moment for MomentDetailPresenter's view. Success passes the MomentRsp to showMoment;
 * failure runs the inherited error handling and then calls showMomentError with the same code and
 * message.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import net.garrobex.ErrorSubscriber;

public class MomentDetailSubscriber extends ErrorSubscriber<Result<MomentRsp>> {
    public final MomentDetailPresenter presenter;

    public MomentDetailSubscriber(MomentDetailPresenter momentDetailPresenter) {
        super(true);
        presenter = momentDetailPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showMomentError(code, message);
    }

    @Override
    public void onNext(Result<MomentRsp> result) {
        presenter.proxy.showMoment(result.getData());
    }
}
