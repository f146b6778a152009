/*
 * Presenter contract that adds nothing to Refreshable of MyMomentView.
 */
package mine.view;

import app.base.Refreshable;

public interface MyMomentPresenter extends Refreshable<MyMomentView> {
}
