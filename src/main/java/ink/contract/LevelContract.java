/*
 * Presenter contract for the level table, Refreshable typed to LevelView.
 */
package ink.contract;

import app.base.Refreshable;

public interface LevelContract extends Refreshable<LevelView> {

}
