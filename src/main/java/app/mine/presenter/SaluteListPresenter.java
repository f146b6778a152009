package app.mine.presenter;

import com.belvevex.calligraphy.mine.model.SaluteListModel;
import mine.view.MomentSalutePresenter;
import mine.view.MomentSaluteView;
import net.garrobex.BasePresenter;

public class SaluteListPresenter extends BasePresenter<MomentSaluteView> implements MomentSalutePresenter {
    public SaluteListModel model;

    @Override
    public void refresh() {
        // The model exists only between attach() and refresh(); every attach builds a fresh one.
        viewRef = null;
        model = null;
    }

    @Override
    public void attach(MomentSaluteView momentSaluteView) {
        super.attach(momentSaluteView);
        this.model = new SaluteListModel();
    }
}
