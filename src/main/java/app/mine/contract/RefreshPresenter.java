/*
 * Presenter contract for refreshing, tied through Refreshable to a RefreshView.
 */
package app.mine.contract;

import app.base.Refreshable;

public interface RefreshPresenter extends Refreshable<RefreshView> {
}
