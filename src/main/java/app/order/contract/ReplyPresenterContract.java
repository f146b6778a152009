/*
 * Declares no members; it only sets Refreshable's type argument to ReplyView.
 */
package app.order.contract;

import app.base.Refreshable;

public interface ReplyPresenterContract extends Refreshable<ReplyView> {
}
