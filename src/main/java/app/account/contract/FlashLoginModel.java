/*
 * Empty marker type for the flash-login model; FlashLoginModelImpl implements it.
 */
package app.account.contract;

public interface FlashLoginModel {
}
