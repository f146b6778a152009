package app.mine.guide.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.guide.bean.GuideSecondBean;

import java.util.List;

import net.garrobex.ErrorSubscriber;

/** Hands a course's videos to the tutorial screen (type 0); failures get the base handling. */
public class GuideVideoSubscriber extends ErrorSubscriber<Result<List<GuideSecondBean>>> {
    public final GuidePresenterImpl presenter;

    public GuideVideoSubscriber(GuidePresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<GuideSecondBean>> result) {
        presenter.proxy.showVideoList(result.getData(), 0);
    }
}
