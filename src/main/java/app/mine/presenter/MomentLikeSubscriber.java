/*
 * On failure, the inherited chain first calls showFollowState(true) from MomentFavoriteSubscriber.
 * This class then reports showFollowResult with true; MomentUnlikeSubscriber sends false instead.
 */
package app.mine.presenter;

public class MomentLikeSubscriber extends MomentDetailPresenter.MomentFavoriteSubscriber {
    public final MomentDetailPresenter presenter;

    public MomentLikeSubscriber(MomentDetailPresenter momentDetailPresenter) {
        // the inner superclass is bound to the given presenter
        momentDetailPresenter.super();
        presenter = momentDetailPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showFollowResult(true, code, message);
    }
}
