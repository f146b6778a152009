/*
 * Method-free marker interface, implemented by ActivationPresenter.ActivationModelImpl.
 */
package ink.contract;

public interface ActivationModel {
}
