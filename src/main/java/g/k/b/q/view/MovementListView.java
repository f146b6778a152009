/*
 * View callbacks for a paged movement list: a page shown together with its number, per-movement
 * like, unlike, follow and unfollow updates, and an empty state.
 */
package g.k.b.q.view;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.daily.bean.MovementDetail;

import app.base.Item;

public interface MovementListView extends Item {

    void showMovementPage(int page,PageResult2<MovementDetail> ret);

    void showUnlikedMovement(MovementDetail detail);

    void showLikedMovement(MovementDetail detail);

    void showFollowedMovement(MovementDetail detail);
    void showUnfollowedMovement(MovementDetail detail);

    void showEmpty();
}
