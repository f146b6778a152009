/*
 * Presenter for the mine screen whose MineModel exists only between attach() and refresh().
 * clearMessage() sends a clean request for one message type through that model and, on success,
 * tells the view which type it was.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.model.MineModel;
import g.k.b.o.visittime.VisitTimePresenter;
import mine.view.MineBasePresenter;
import mine.view.MineBaseView;
import net.garrobex.ErrorSubscriber;

public class MinePresenter extends VisitTimePresenter<MineBaseView> implements MineBasePresenter {
    public MineModel model;

    @Override
    public void refresh() {
        // viewRef and model are cleared here directly rather than through super.refresh(). A later
        // clearMessage() then throws a NullPointerException on model until attach() runs again.
        viewRef = null;
        model = null;
    }

    /**
     * Requires attach(): model is null before attach and after refresh.
     */
    public void clearMessage(int type) {
        schedule(model.cleanMessage(type)).subscribe(new ErrorSubscriber<Result>(true) {
            @Override
            public void onNext(Result result) {
                // The anonymous subscriber captures type, so clearMessage(3) calls
                // showErrorCode(3) once the request succeeds.
                MinePresenter.this.proxy.showErrorCode(type);
            }
        });
    }

    @Override
    public void attach(MineBaseView mineBaseView) {
        super.attach(mineBaseView);
        this.model = new MineModel();
    }
}
