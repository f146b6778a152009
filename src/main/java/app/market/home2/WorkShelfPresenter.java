/*
 * Presenter for the work shelf. attach creates a WorkShelfRequester whose fetchCollectWords calls
 * CollectWordsApi.getCollectWords, and WorkShelfObserver forwards the list to the view.
 */
package app.market.home2;

import app.market.api.CollectWordsApi;
import app.market.mvp.BannerContract;
import app.market.mvp.WorkShelfPresenterContract;
import app.market.mvp.WorkShelfView;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class WorkShelfPresenter extends BasePresenter<WorkShelfView> implements WorkShelfPresenterContract {
    public WorkShelfRequester requester;
    
    @Override
    public void attach(WorkShelfView view) {
        super.attach(view);
        requester = new WorkShelfRequester();
    }
    
    public class WorkShelfRequester implements BannerContract {
        /**
         * The raw Flowable return type leaves the element type unchecked at compile time, while
         * WorkShelfObserver expects a Result of ArrayList<WorkShelfBean>.
         */
        @Override
        public Flowable fetchCollectWords() {
            return RetrofitClient.getService(CollectWordsApi.class).getCollectWords();
        }
    }
}
