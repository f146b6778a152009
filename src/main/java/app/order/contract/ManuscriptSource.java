/*
 * Empty marker interface, implemented by OrderPresenter's inner OrderRemoteSource.
 */
package app.order.contract;

public interface ManuscriptSource {
}
