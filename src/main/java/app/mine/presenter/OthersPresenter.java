package app.mine.presenter;

import com.belvevex.calligraphy.mine.model.OthersModel;
import mine.view.PersonalInfoPresenter;
import mine.view.PersonalInfoView;
import net.garrobex.BasePresenter;

public class OthersPresenter extends BasePresenter<PersonalInfoView> implements PersonalInfoPresenter {
    public OthersModel model;

    @Override
    public void refresh() {
        // Does not call super.refresh(); the model is dropped here and rebuilt on the next
        // attach().
        viewRef = null;
        model = null;
    }

    @Override
    public void attach(PersonalInfoView personalInfoView) {
        super.attach(personalInfoView);
        this.model = new OthersModel();
    }
}
