/*
 * Delivers a page of UserInfo records to SubscribeListPresenter's view through showFollows. On
 * failure, the inherited error handling runs first, then showFollowError receives the same code
 * and message.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.account.bean.UserInfo;
import net.garrobex.ErrorSubscriber;

public class SubscribeUserListSubscriber extends ErrorSubscriber<Result<PageResult2<UserInfo>>> {
    public final SubscribeListPresenter presenter;

    public SubscribeUserListSubscriber(SubscribeListPresenter subscribeListPresenter) {
        super(true);
        presenter = subscribeListPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showFollowError(code, message);
    }

    @Override
    public void onNext(Result<PageResult2<UserInfo>> result) {
        // The PageResult2 is passed whole, without checking getData() for null.
        presenter.proxy.showFollows(result.getData());
    }
}
