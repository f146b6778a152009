/*
 * Sends the getAllInks index values to the view: the response code and data on success, or the
 * error code with null data after ErrorSubscriber's own handling. It reaches the view through the
 * owning InkPresenter's proxy.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.ink.bean.InkIndexValueBean;

import net.garrobex.ErrorSubscriber;

public class InkIndexSubscriber extends ErrorSubscriber<Result<InkIndexValueBean>> {
    public final InkPresenter presenter;

    public InkIndexSubscriber(InkPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String msg) {
        super.showErrorMessage(code, msg);

        presenter.proxy.showIndexValue(code, null);
    }

    @Override
    public void onNext(Result<InkIndexValueBean> inkIndexValueBeanResult) {
        presenter.proxy.showIndexValue(inkIndexValueBeanResult.getCode(), inkIndexValueBeanResult.getData());
    }
}
