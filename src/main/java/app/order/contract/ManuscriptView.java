/*
 * Callbacks that OrderPresenter's subscribers use to hand results to the screen; each takes the
 * response or error code first, with null data after an error.
 */
package app.order.contract;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.CommentBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import app.base.Item;

public interface ManuscriptView extends Item {

    void showComment(int code, CommentBean comment);
    /**
     * type carries the requested page number, and timestamp is 0 after an error.
     */
    void showOrderPage(int code, PageResult2<OrderBean> page, int type, long timestamp);
    void showText(int code, String text);
    void showStatus(int code, String message);

}
