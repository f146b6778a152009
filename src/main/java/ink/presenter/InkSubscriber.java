/*
 * Sends the ink list response to the view: the response code and list on success, or the error
 * code and a null list once ErrorSubscriber has handled the error message.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.ink.bean.InkBean;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class InkSubscriber extends ErrorSubscriber<Result<List<InkBean>>> {

    public final InkPresenter presenter;

    public InkSubscriber(InkPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String msg) {
        super.showErrorMessage(code, msg);

        presenter.proxy.showInks(code, null);
    }

    @Override
    public void onNext(Result<List<InkBean>> result) {
        presenter.proxy.showInks(result.getCode(), result.getData());
    }
}
