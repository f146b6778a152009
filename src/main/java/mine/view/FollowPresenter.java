/*
 * Follow presenter contract that adds nothing to Refreshable of FollowView.
 */
package mine.view;

import app.base.Refreshable;

public interface FollowPresenter extends Refreshable<FollowView> {
}
