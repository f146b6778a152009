/*
 * Presenter for a single moment, holding a MomentDetailModel that lives between attach() and
 * refresh(), plus two inner error-reporting subscribers. Because these are non-static inner
 * classes, they reach the enclosing presenter's proxy directly. Each instance must therefore be
 * created through a presenter, as the Moment*Subscriber subclasses do with presenter.super().
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.model.MomentDetailModel;
import mine.view.MomentPresenter;
import mine.view.MomentView;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;

public class MomentDetailPresenter extends BasePresenter<MomentView> implements MomentPresenter {
    public MomentDetailModel model;

    @Override
    public void refresh() {
        viewRef = null;
        model = null;
    }

    @Override
    public void attach(MomentView momentView) {
        super.attach(momentView);
        this.model = new MomentDetailModel();
    }

    /**
     * On a failed request and on a network check, sets the view back with showFollowState(true);
     * subclasses add their own result callback after this call.
     */
    public class MomentFavoriteSubscriber extends ErrorSubscriber<Result> {
        public MomentFavoriteSubscriber() {
            super(true);
        }

        @Override
        public void showErrorMessage(int code, String message) {
            super.showErrorMessage(code, message);
            proxy.showFollowState(true);
        }

        @Override
        public void checkNetwork() {
            super.checkNetwork();
            proxy.showFollowState(true);
        }
    }

    /**
     * Follows the same pattern as MomentFavoriteSubscriber, but it sets the view back with
     * showFavoriteState(true) instead.
     */
    public class MomentHideSubscriber extends ErrorSubscriber<Result> {
        public MomentHideSubscriber() {
            super(true);
        }

        @Override
        public void showErrorMessage(int code, String message) {
            super.showErrorMessage(code, message);
            proxy.showFavoriteState(true);
        }

        @Override
        public void checkNetwork() {
            super.checkNetwork();
            proxy.showFavoriteState(true);
        }
    }
}
