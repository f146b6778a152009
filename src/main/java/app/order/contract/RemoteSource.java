/*
 * Empty marker interface, implemented by ItemPresenter's inner ItemRemoteSource.
 */
package app.order.contract;

public interface RemoteSource {
}
