/*
 * Declares a presenter that is Refreshable over SliceListView, adding nothing.
 */
package app.stele.mvp;

import app.base.Refreshable;

public interface SliceListPresenter extends Refreshable<SliceListView> {
}
