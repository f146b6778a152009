/*
 * Declares a presenter that is Refreshable over SearchView, adding nothing.
 */
package app.stele.mvp;

import app.base.Refreshable;

public interface SearchPresenter extends Refreshable<SearchView> {
}
