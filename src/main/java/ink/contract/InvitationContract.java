/*
 * Presenter contract for invitation data, Refreshable typed to InvitationView.
 */
package ink.contract;

import app.base.Refreshable;

public interface InvitationContract extends Refreshable<InvitationView> {
}
