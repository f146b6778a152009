/*
 * Tells the view a visit was recorded by calling onVisitRecorded on any response, without checking
 * its code or data. Errors are left to ErrorSubscriber.
 */
package g.k.b.s.inkindexpresenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class VisitRecordObserver extends ErrorSubscriber<Result> {
    public final InkIndexPresenterImpl presenter;

    public VisitRecordObserver(InkIndexPresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result rsp) {
        presenter.proxy.onVisitRecorded();
    }
}
