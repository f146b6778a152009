package app.mine.presenter;

import com.belvevex.calligraphy.mine.model.MomentListModel;
import mine.view.MyMomentPresenter;
import mine.view.MyMomentView;
import net.garrobex.BasePresenter;

public class MomentListPresenter extends BasePresenter<MyMomentView> implements MyMomentPresenter {
    public MomentListModel model;

    @Override
    public void refresh() {
        // model is valid only between attach() and refresh(); each attach builds a new
        // MomentListModel.
        viewRef = null;
        model = null;
    }

    @Override
    public void attach(MyMomentView myMomentView) {
        super.attach(myMomentView);
        this.model = new MomentListModel();
    }
}
