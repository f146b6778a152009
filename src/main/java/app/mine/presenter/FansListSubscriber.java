/*
 * Passes one page of UserInfo records to the view on success. On failure, it runs the inherited
 * error handling and then calls showFansError with the same code and message.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.UserInfo;
import net.garrobex.ErrorSubscriber;

public class FansListSubscriber extends ErrorSubscriber<Result<PageResult2<UserInfo>>> {
    public final FansListPresenter presenter;

    public FansListSubscriber(FansListPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showFansError(code, message);
    }

    @Override
    public void onNext(Result<PageResult2<UserInfo>> result) {
        // The whole PageResult2 is forwarded, not just its items, so any paging fields reach the
        // view too.
        presenter.proxy.showFans(result.getData());
    }
}
