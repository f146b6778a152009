/*
 * Callbacks through which OrderDetailPresenter's subscribers deliver an order page, an address or
 * a comment, each with its result code and null data when the request failed.
 */
package g.k.b.u.q0.contract;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.order.creator.bean.CreAddressBean;
import com.belvevex.calligraphy.market.order.employer.bean.CommentBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import app.base.Item;

public interface OrderDetailView extends Item {
    void showOrderPage(int code, PageResult2<OrderBean> result, int page);

    void showAddress(int code, CreAddressBean bean);

    void showComment(int code, CommentBean bean);
}
