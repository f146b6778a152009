/*
 * Receives the invitation data; InvitationSubscriber passes null after errors.
 */
package ink.contract;

import com.belvevex.calligraphy.ink.bean.InvitationBean;

import app.base.Item;

public interface InvitationView extends Item {

    void showInvitation(int code, InvitationBean invitationCode);
}
