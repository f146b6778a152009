/*
 * Reports an unfollow to the MovementFeedPresenter's view. When the request emits,
 * proxy.showUnfollowedMovement receives the MovementDetail stored at construction, and the
 * response itself is ignored.
 */
package app.daily.stele;

import net.garrobex.ErrorSubscriber;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.MovementDetail;

public class MovementFeedRemoveSubscriber extends ErrorSubscriber<Result> {

    public final MovementFeedPresenter presenter;
    public final MovementDetail detail;

    public MovementFeedRemoveSubscriber(MovementFeedPresenter presenter, MovementDetail detail) {
        super(true);
        this.presenter = presenter;
        this.detail = detail;
    }

    @Override
    public void onNext(Result aVoid) {
        presenter.proxy.showUnfollowedMovement(detail);
    }
}
