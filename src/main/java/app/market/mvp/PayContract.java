package app.market.mvp;

/**
 * Declares no members and serves only to group payment types.
 */
public interface PayContract {
}
