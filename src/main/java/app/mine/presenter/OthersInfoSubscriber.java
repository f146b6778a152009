/*
 * Shows a PersonalInfoRsp on OthersPresenter's view through showPersonalInfo. On failure only the
 * inherited error handling runs, because the override passes straight to super and tells the view
 * nothing.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.PersonalInfoRsp;
import net.garrobex.ErrorSubscriber;

public class OthersInfoSubscriber extends ErrorSubscriber<Result<PersonalInfoRsp>> {
    public final OthersPresenter presenter;

    public OthersInfoSubscriber(OthersPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<PersonalInfoRsp> result) {
        presenter.proxy.showPersonalInfo(result.getData());
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
    }
}
