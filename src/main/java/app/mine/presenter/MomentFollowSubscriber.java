/*
 * On failure, the inherited chain runs first, including MomentHideSubscriber's
 * showFavoriteState(true). The view then gets showSaluteResult with true, where
 * MomentUnfollowSubscriber passes false.
 */
package app.mine.presenter;

public class MomentFollowSubscriber extends MomentDetailPresenter.MomentHideSubscriber {
    public final MomentDetailPresenter presenter;

    public MomentFollowSubscriber(MomentDetailPresenter momentDetailPresenter) {
        // the inner superclass is bound to the given presenter
        momentDetailPresenter.super();
        this.presenter = momentDetailPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showSaluteResult(true, code, message);
    }
}
