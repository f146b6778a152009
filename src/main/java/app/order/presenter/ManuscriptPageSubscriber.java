/*
 * Hands one page of manuscripts to the view of a ManuscriptPresenter, passing the page number
 * fixed at construction as the view's type argument. On success it also passes the timestamp read
 * from the page data.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import net.garrobex.ErrorSubscriber;

public class ManuscriptPageSubscriber extends ErrorSubscriber<Result<TimePageResult2<ManuscriptBean>>> {

    public final ManuscriptPresenter presenter;
    public final int pageNo;

    public ManuscriptPageSubscriber(ManuscriptPresenter orderPresenter, int pageNo) {
        super(true);
        this.presenter = orderPresenter;
        this.pageNo = pageNo;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        // On error there is no page and the timestamp is 0; for example, pageNo 3 failing with
        // code 404 gives showManuscriptPage(404, null, 3, 0).
        presenter.proxy.showManuscriptPage(code, null, pageNo, 0);
    }

    @Override
    public void onNext(Result<TimePageResult2<ManuscriptBean>> result) {
        TimePageResult2<ManuscriptBean> data = result.getData();
        presenter.proxy.showManuscriptPage(result.getCode(), data, pageNo, data.getTimestamp());
    }

}
