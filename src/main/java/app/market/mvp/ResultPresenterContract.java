/*
 * Refreshable presenter for a ResultView, declaring no methods of its own.
 */
package app.market.mvp;

import app.base.Refreshable;

public interface ResultPresenterContract extends Refreshable<ResultView> {
}
