/*
 * Subscriber for a comment request that forwards the outcome to the presenter's view. A successful
 * emission passes the result's code and data. On error, the base handling runs first, and then the
 * view receives the error code with a null comment, so the view is notified in both cases.
 */
package g.k.b.u.q0.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.order.employer.bean.CommentBean;

import net.garrobex.ErrorSubscriber;

public class CommentCallback extends ErrorSubscriber<Result<CommentBean>> {

    public final OrderDetailPresenter presenter;

    public CommentCallback(OrderDetailPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showComment(code, (CommentBean) null);
    }

    @Override
    public void onNext(Result<CommentBean> result) {
        presenter.proxy.showComment(result.getCode(), result.getData());
    }
}
