/*
 * Refreshable presenter contract for WordReplaceView screens; EditWorksPresenter implements it.
 */
package app.setword.contract;

import app.base.Refreshable;

public interface WordReplaceContract extends Refreshable<WordReplaceView> {
}
