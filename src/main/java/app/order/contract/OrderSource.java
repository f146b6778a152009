/*
 * Empty marker interface, implemented by ManuscriptPresenter's inner ManuscriptRemoteSource.
 */
package app.order.contract;

public interface OrderSource {
}
