/*
 * Refreshable presenter contract for the author search screen, bound to AuthorHistoryView.
 */
package app.setword.contract;

import app.base.Refreshable;

public interface AuthorHistoryContract extends Refreshable<AuthorHistoryView> {
}
