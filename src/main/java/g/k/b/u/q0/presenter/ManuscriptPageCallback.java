/*
 * Subscriber for a single manuscript page request that remembers the requested page, so the view
 * can place the result. On success, it forwards the code, the page data and the data's server
 * timestamp. On error, it forwards the error code, null data and a timestamp of 0.
 */
package g.k.b.u.q0.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import net.garrobex.ErrorSubscriber;

public class ManuscriptPageCallback extends ErrorSubscriber<Result<TimePageResult2<ManuscriptBean>>> {

    public final ManuscriptListPresenter presenter;

    public final int page;

    public ManuscriptPageCallback(ManuscriptListPresenter presenter, int page) {
        super(true);
        this.presenter = presenter;
        // page is fixed at construction, so each page request needs its own callback instance.
        this.page = page;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showManuscriptPage(code, null, page,0);
    }

    @Override
    public void onNext(Result<TimePageResult2<ManuscriptBean>> result) {
        TimePageResult2<ManuscriptBean> pageResult2 = result.getData();
        presenter.proxy.showManuscriptPage(result.getCode(), pageResult2, page, pageResult2.getTimestamp());
    }
}
