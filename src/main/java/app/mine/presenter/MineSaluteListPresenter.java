package app.mine.presenter;

import com.belvevex.calligraphy.mine.model.MineSaluteListModel;
import mine.view.SalutePresenter;
import mine.view.SaluteView;
import net.garrobex.BasePresenter;

public class MineSaluteListPresenter extends BasePresenter<SaluteView> implements SalutePresenter {
    public MineSaluteListModel model;

    @Override
    public void refresh() {
        // model is valid only between attach() and refresh(); each attach builds a new
        // MineSaluteListModel.
        viewRef = null;
        model = null;
    }

    @Override
    public void attach(SaluteView saluteView) {
        super.attach(saluteView);
        this.model = new MineSaluteListModel();
    }
}
