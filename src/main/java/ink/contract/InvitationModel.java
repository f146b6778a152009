/*
 * Method-free marker interface, implemented by InvitationPresenter.InvitationModelImpl.
 */
package ink.contract;

public interface InvitationModel {
}
