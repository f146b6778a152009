/*
 * Refreshable presenter contract restricted to views that extend MessageView.
 */
package app.account.contract;

import app.base.Refreshable;

public interface PresenterContract<V extends MessageView> extends Refreshable<V> {
}
