/*
 * Empty marker type for the SMS model; SmsLoginModelImpl implements it.
 */
package app.account.contract;

public interface LoginModel {
}
