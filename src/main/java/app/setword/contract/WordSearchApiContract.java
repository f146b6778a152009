/*
 * Refreshable presenter contract for WordReplaceResultView; WordReplacePresenter implements it.
 */
package app.setword.contract;

import app.base.Refreshable;

public interface WordSearchApiContract extends Refreshable<WordReplaceResultView> {
}
