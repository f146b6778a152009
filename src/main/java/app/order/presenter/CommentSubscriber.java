/*
 * Delivers a comment lookup to the view of an OrderPresenter: on success the response code with
 * its CommentBean, and on failure the error code with null.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.order.employer.bean.CommentBean;

import net.garrobex.ErrorSubscriber;

public class CommentSubscriber extends ErrorSubscriber<Result<CommentBean>> {

    public final OrderPresenter presenter;

    public CommentSubscriber(OrderPresenter orderPresenter) {
        super(true);
        this.presenter = orderPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        // Calling super first lets the base class's showErrorMessage run before the view receives
        // the null comment.
        super.showErrorMessage(code, message);
        presenter.proxy.showComment(code, null);
    }

    @Override
    public void onNext(Result<CommentBean> result) {
        CommentBean data = result.getData();
        presenter.proxy.showComment(result.getCode(), data);
    }

}
