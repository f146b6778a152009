/*
 * Empty marker type for a login model; it declares no methods.
 */
package app.account.contract;

public interface LoginBaseModel {
}
