/*
 * Sends a page of SaluteRsp items to MineSaluteListPresenter's view on success. On failure, the
 * inherited error handling runs first, then the view gets showSaluteError with the same code and
 * message.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.SaluteRsp;
import net.garrobex.ErrorSubscriber;

public class MineSaluteListSubscriber extends ErrorSubscriber<Result<PageResult2<SaluteRsp>>> {
    public final MineSaluteListPresenter presenter;

    public MineSaluteListSubscriber(MineSaluteListPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showSaluteError(code, message);
    }

    @Override
    public void onNext(Result<PageResult2<SaluteRsp>> result) {
        // The PageResult2 is forwarded whole, with no null or empty check on getData().
        presenter.proxy.showSalutes(result.getData());
    }
}
