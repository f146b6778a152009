/*
 * Presenter for the ink screen, built on VisitTimePresenter. Attaching a view creates
 * InkModelImpl, which offers three unsubscribed Flowables: the ink list, collecting an ink by id,
 * and the index values from getAllInks. InkSubscriber, InkCollectSubscriber and InkIndexSubscriber
 * turn their results into the matching InkView calls.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.ink.bean.InkBean;
import com.belvevex.calligraphy.ink.bean.InkIndexValueBean;

import g.k.b.o.visittime.VisitTimePresenter;

import ink.api.InkApi;
import ink.contract.BaseView;
import ink.contract.InkContract;
import ink.contract.InkView;

import io.reactivex.Flowable;

import java.util.List;

import net.garrobex.RetrofitClient;

public class InkPresenter extends VisitTimePresenter<InkView> implements InkContract {

    public InkModelImpl model;

    @Override
    public void attachView(InkView view) {
        super.attachView(view);

        // model stays null until attachView runs, so the fetch methods can't be used before a view
        // is attached.
        model = new InkModelImpl(null);
    }

    public class InkModelImpl implements BaseView {

        public InkModelImpl(InkSubscriber subscriber) {

        }

        public Flowable<Result<List<InkBean>>> fetchInks() {
            return RetrofitClient.getService(InkApi.class)
                    .getInks();
        }

        /**
         * id is sent in the URL path of a PUT request.
         */
        public Flowable<Result> collectInk(long id) {
            return RetrofitClient.getService(InkApi.class)
                    .collectInk(id);
        }

        public Flowable<Result<InkIndexValueBean>> fetchIndexValue() {
            return RetrofitClient.getService(InkApi.class)
                    .getAllInks();
        }
    }


}
