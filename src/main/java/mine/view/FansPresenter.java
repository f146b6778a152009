/*
 * Fans presenter contract that adds nothing to Refreshable of FansView.
 */
package mine.view;

import app.base.Refreshable;

public interface FansPresenter extends Refreshable<FansView> {
}
