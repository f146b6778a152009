/*
 * Screen callback for manuscript pages: type is the requested page number, and timestamp is 0 on
 * error.
 */
package app.order.contract;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import app.base.Item;

public interface OrderView extends Item {

    void showManuscriptPage(int code, PageResult2<ManuscriptBean> page, int type, long timestamp);

}
