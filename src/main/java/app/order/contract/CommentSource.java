/*
 * Empty marker interface, implemented by CommentPresenter's inner CommentRemoteSource.
 */
package app.order.contract;

public interface CommentSource {
}
