/*
 * Presenter contract for user config, tied through Refreshable to a UserConfigView.
 */
package app.mine.contract;

import app.base.Refreshable;

public interface UserConfigPresenter extends Refreshable<UserConfigView> {
}
