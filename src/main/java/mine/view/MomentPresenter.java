/*
 * Moment presenter contract that adds nothing to Refreshable of MomentView.
 */
package mine.view;

import app.base.Refreshable;

public interface MomentPresenter extends Refreshable<MomentView> {
}
