package app.mine.guide.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.guide.bean.GuideBean;

import java.util.List;

import net.garrobex.ErrorSubscriber;

/** Hands the loaded courses to the tutorial screen (type 0); failures get the base handling. */
public class GuideCourseSubscriber extends ErrorSubscriber<Result<List<GuideBean>>> {
    public final GuidePresenterImpl presenter;

    public GuideCourseSubscriber(GuidePresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<GuideBean>> result) {
        presenter.proxy.showCourseList(result.getData(), 0);
    }
}
