/*
 * Presenter for the preview view whose nested model fetches one stele's preview through
 * TombstoneApi.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.StelePreviewInfo;

import app.tombstone.search.api.TombstoneApi;
import app.stele.mvp.PreviewPresenter;
import app.stele.mvp.PreviewView;
import app.stele.mvp.ViewMarker;

import io.reactivex.Flowable;

import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class StelePreviewPresenter
        extends BasePresenter<PreviewView>
        implements PreviewPresenter {

    public StelePreviewModel model;

    /**
     * Each attach replaces the model, so model is null until attach runs and getPreview is
     * reachable only afterwards.
     */
    public void attach(PreviewView v) {
        super.attach(v);
        model = new StelePreviewModel();
    }

    public static class StelePreviewModel
            implements ViewMarker {
        /**
         * The request runs when the Flowable is subscribed, and the Result is passed on unwrapped
         * with its code.
         */
        public Flowable<Result<StelePreviewInfo>> getPreview(long steleId) {
            return RetrofitClient.getService(TombstoneApi.class)
                    .getViewStele(steleId);
        }
    }
}
