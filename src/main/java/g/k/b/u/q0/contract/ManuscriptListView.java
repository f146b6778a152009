/*
 * Callbacks through which manuscript results reach the screen, each carrying the request's result
 * code.
 */
package g.k.b.u.q0.contract;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import app.base.Item;

import java.util.List;

public interface ManuscriptListView extends Item {

    /**
     * list is null when the request failed; refresh echoes the flag given to loadManuscripts.
     */
    void showManuscripts(int code, List<ManuscriptBean> list,boolean refresh);

    /**
     * time is 0 when the page request failed.
     */
    void showManuscriptPage(int code, PageResult2<ManuscriptBean> result, int page,long time);

    void showError(int code);

}
