/*
 * Presenter for the fans list that builds a new FansListModel on every attach(), so model stays
 * null until the first attach.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.mine.model.FansListModel;
import mine.view.FansPresenter;
import mine.view.FansView;
import net.garrobex.BasePresenter;

public class FansListPresenter extends BasePresenter<FansView> implements FansPresenter {
    public FansListModel model;

    @Override
    public void attach(FansView followView) {
        super.attach(followView);
        this.model = new FansListModel();
    }
}
