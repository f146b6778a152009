/*
 * Loads a user's works through WorksModel and hands the list to the attached view. attachView
 * creates worksModel, so it must run before loadWorks. loadWorks subscribes an inline
 * ErrorSubscriber to the composed request. On success the view gets the result's data; on error it
 * gets an empty list.
 */
package app.setword.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.WorksItemBean;
import com.belvevex.calligraphy.setword.model.WorksModel;

import net.garrobex.ErrorSubscriber;
import g.k.b.o.visittime.VisitTimePresenter;
import app.setword.contract.WorksContract;
import app.setword.contract.WorksView;

import java.util.ArrayList;


public class WorksPresenter extends VisitTimePresenter<WorksView> implements WorksContract {
    public WorksModel worksModel;

    @Override
    public void refresh() {
    }

    public void loadWorks(long userId) {
        // Passes the model's request through the base presenter's compose before subscribing.
        compose(worksModel.askWorksList(userId)).subscribe(new ErrorSubscriber<Result<ArrayList<WorksItemBean>>>(true) {

            @Override
            public void showErrorMessage(int type, String message) {
                super.showErrorMessage(type, message);
                // An empty list replaces the failed result, so showWorks still receives a list
                // after the default error handling.
                ArrayList<WorksItemBean> bean = new ArrayList<>();
                proxy.showWorks(bean);
            }

            @Override
            public void onNext(Result<ArrayList<WorksItemBean>> result) {
                // The data is passed through as is, so null or an empty list reaches the view
                // unchanged.
                ArrayList<WorksItemBean> bean = result.getData();
                proxy.showWorks(bean);
            }
        });
    }

    @Override
    public void attachView(WorksView view) {
        super.attachView(view);
        // A new model is created on each attach; calling loadWorks before any attach dereferences
        // a null worksModel.
        worksModel = new WorksModel();
    }

}
