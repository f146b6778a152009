/*
 * Salute presenter contract that adds nothing to Refreshable of SaluteView.
 */
package mine.view;

import app.base.Refreshable;

public interface SalutePresenter extends Refreshable<SaluteView> {
}
