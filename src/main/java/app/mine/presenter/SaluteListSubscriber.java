/*
 * Delivers the list of MomentSaluteRsp entries to SaluteListPresenter's view through
 * showSaluteList. On failure, it calls showSaluteError with the same code and message after the
 * inherited error handling.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.MomentSaluteRsp;
import net.garrobex.ErrorSubscriber;

import java.util.List;

public class SaluteListSubscriber extends ErrorSubscriber<Result<List<MomentSaluteRsp>>> {
    public final SaluteListPresenter presenter;

    public SaluteListSubscriber(SaluteListPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showSaluteError(code, message);
    }

    @Override
    public void onNext(Result<List<MomentSaluteRsp>> result) {
        // Unlike the paged subscribers, this one receives a plain List rather than a PageResult2.
        presenter.proxy.showSaluteList(result.getData());
    }
}
