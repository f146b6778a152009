/*
 * Presenter contract for app info, tied through Refreshable to an AppInfoView.
 */
package app.mine.contract;

import app.base.Refreshable;

public interface AppInfoPresenter extends Refreshable<AppInfoView> {
}
