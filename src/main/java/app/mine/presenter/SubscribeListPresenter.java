/*
 * Presenter for the follow list that builds a new SubscribeListModel on every attach(). refresh()
 * is not overridden here, so this class never clears the model itself.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.mine.model.SubscribeListModel;
import mine.view.FollowPresenter;
import mine.view.FollowView;
import net.garrobex.BasePresenter;

public class SubscribeListPresenter extends BasePresenter<FollowView> implements FollowPresenter {
    public SubscribeListModel model;

    @Override
    public void attach(FollowView followView) {
        super.attach(followView);
        this.model = new SubscribeListModel();
    }
}
