/*
 * Presenter for the invitation screen, built on BasePresenter. attach creates the model, whose
 * fetchInvitation returns the invitation-code request for one user id as an unsubscribed Flowable;
 * InvitationSubscriber passes its result to the view.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.ink.bean.InvitationBean;

import ink.api.InkApi;
import ink.contract.InvitationContract;
import ink.contract.InvitationModel;
import ink.contract.InvitationView;

import io.reactivex.Flowable;

import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class InvitationPresenter extends BasePresenter<InvitationView> implements InvitationContract {

    public InvitationModelImpl model;

    @Override
    public void attach(InvitationView view) {
        super.attach(view);

        // model is null until attach runs, so fetchInvitation can't be reached before a view is
        // attached.
        model = new InvitationModelImpl(null);
    }

    public class InvitationModelImpl implements InvitationModel {
        public InvitationModelImpl(InvitationSubscriber subscriber) {

        }

        public Flowable<Result<InvitationBean>> fetchInvitation(long userId) {
            return RetrofitClient.getService(InkApi.class)
                    .getInvitationCode(userId);
        }
    }
}
