/*
 * Presenter for the activation screen, built on BannerPresenter. Attaching a view creates the
 * model, whose fetchActivations returns the getActiveDetail request as an unsubscribed Flowable.
 * ActivationSubscriber forwards such results to the view through this presenter's proxy.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.ink.bean.ActivationBean;

import g.k.b.o.visittime.banner.BannerPresenter;

import ink.api.InkApi;
import ink.contract.ActivationContract;
import ink.contract.ActivationModel;
import ink.contract.ActivationView;

import io.reactivex.Flowable;

import java.util.List;

import net.garrobex.RetrofitClient;

public class ActivationPresenter extends BannerPresenter<ActivationView> implements ActivationContract {

    public ActivationModelImpl model;

    @Override
    public void attachView(ActivationView view) {
        super.attachView(view);

        // model is set only after super.attachView, so it stays null until a view is attached and
        // fetchActivations can't be reached before then.
        model = new ActivationModelImpl(null);
    }

    public class ActivationModelImpl implements ActivationModel {

        public ActivationModelImpl(ActivationSubscriber subscriber) {

        }

        public Flowable<Result<List<ActivationBean>>> fetchActivations() {
            return RetrofitClient.getService(InkApi.class)
                    .getActiveDetail();
        }
    }
}
