/*
 * Empty marker type for the password model; PwdLoginModelImpl implements it.
 */
package app.account.contract;

public interface PwdLoginModel {
}
