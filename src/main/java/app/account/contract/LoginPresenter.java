/*
 * Presenter contract for SMS login, binding PresenterContract to LoginView.
 */
package app.account.contract;

public interface LoginPresenter extends PresenterContract<LoginView> {
}
