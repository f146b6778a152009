/*
 * Delivers a page of moments to MomentListPresenter's view through showMoments. On failure, it
 * runs the inherited error handling and then calls showMyMomentError with the same code and
 * message.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import net.garrobex.ErrorSubscriber;

public class MomentListSubscriber extends ErrorSubscriber<Result<PageResult2<MomentRsp>>> {
    public final MomentListPresenter presenter;

    public MomentListSubscriber(MomentListPresenter momentListPresenter) {
        super(true);
        presenter = momentListPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showMyMomentError(code, message);
    }

    @Override
    public void onNext(Result<PageResult2<MomentRsp>> result) {
        // The page is forwarded whole, with no check on getData().
        presenter.proxy.showMoments(result.getData());
    }
}
