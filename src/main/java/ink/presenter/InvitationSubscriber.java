/*
 * Sends the invitation request's outcome to the view: the response code and data on success, or
 * the error code with null data after ErrorSubscriber has handled the message.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.ink.bean.InvitationBean;

import net.garrobex.ErrorSubscriber;

public class InvitationSubscriber extends ErrorSubscriber<Result<InvitationBean>> {

    public final InvitationPresenter presenter;

    public InvitationSubscriber(InvitationPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String msg) {
        super.showErrorMessage(code, msg);

        presenter.proxy.showInvitation(code, null);
    }

    @Override
    public void onNext(Result<InvitationBean> result) {
        presenter.proxy.showInvitation(result.getCode(), result.getData());
    }
}
