/*
 * Mirror of MomentLikeSubscriber. The inherited chain calls showFollowState(true) first, then a
 * failure is reported through showFollowResult with false, the code and the message.
 */
package app.mine.presenter;

public class MomentUnlikeSubscriber extends MomentDetailPresenter.MomentFavoriteSubscriber {
    public final MomentDetailPresenter presenter;

    public MomentUnlikeSubscriber(MomentDetailPresenter momentDetailPresenter) {
        // the inner superclass is bound to the given presenter
        momentDetailPresenter.super();
        presenter = momentDetailPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showFollowResult(false, code, message);
    }
}
