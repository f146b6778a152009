/*
 * Mirror of MomentFollowSubscriber. After the inherited chain, including showFavoriteState(true)
 * from MomentHideSubscriber, a failure is reported through showSaluteResult with false.
 */
package app.mine.presenter;

public class MomentUnfollowSubscriber extends MomentDetailPresenter.MomentHideSubscriber {
    public final MomentDetailPresenter presenter;

    public MomentUnfollowSubscriber(MomentDetailPresenter momentDetailPresenter) {
        // the inner superclass is bound to the given presenter
        momentDetailPresenter.super();
        this.presenter = momentDetailPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showSaluteResult(false, code, message);
    }
}
