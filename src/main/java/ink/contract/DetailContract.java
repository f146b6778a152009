/*
 * Presenter contract for the ink detail list, Refreshable typed to DetailView.
 */
package ink.contract;

import app.base.Refreshable;

public interface DetailContract extends Refreshable<DetailView> {
}
