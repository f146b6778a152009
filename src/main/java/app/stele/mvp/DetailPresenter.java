/*
 * Declares a presenter that is Refreshable over DetailView, adding nothing.
 */
package app.stele.mvp;

import app.base.Refreshable;

public interface DetailPresenter extends Refreshable<DetailView> {
}
