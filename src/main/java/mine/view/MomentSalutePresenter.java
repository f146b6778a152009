/*
 * Presenter contract that adds nothing to Refreshable of MomentSaluteView.
 */
package mine.view;

import app.base.Refreshable;

public interface MomentSalutePresenter extends Refreshable<MomentSaluteView> {
}
