/*
 * Delivers a PersonalInfoRsp to MinePresenter's view through showPersonalInfo when the request
 * succeeds.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.PersonalInfoRsp;
import net.garrobex.ErrorSubscriber;

public class MineInfoSubscriber extends ErrorSubscriber<Result<PersonalInfoRsp>> {
    public final MinePresenter presenter;

    public MineInfoSubscriber(MinePresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<PersonalInfoRsp> result) {
        presenter.proxy.showPersonalInfo(result.getData());
    }

    @Override
    public void showErrorMessage(int code, String message) {
        // Only the inherited handling runs on failure; the view receives no error callback from
        // this subscriber.
        super.showErrorMessage(code, message);
    }
}
