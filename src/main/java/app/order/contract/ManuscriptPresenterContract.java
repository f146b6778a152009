/*
 * Declares no members; it only sets Refreshable's type argument to ManuscriptView.
 */
package app.order.contract;

import app.base.Refreshable;

public interface ManuscriptPresenterContract extends Refreshable<ManuscriptView> {
}
