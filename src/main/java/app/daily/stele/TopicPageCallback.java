/*
 * Passes the page inside a topic-search result to the owning SteleTopicPresenter's
 * proxy.showSteleSearchResult, and reads proxy at delivery time. Null page data is forwarded
 * unchanged, and the result code is not checked.
 */
package app.daily.stele;

import net.garrobex.ErrorSubscriber;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.SteleTopic;

public class TopicPageCallback extends ErrorSubscriber<Result<PageResult2<SteleTopic>>> {
    public final SteleTopicPresenter presenter;

    public TopicPageCallback(SteleTopicPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<PageResult2<SteleTopic>> pageResult2Result) {
        presenter.proxy.showSteleSearchResult(pageResult2Result.getData());
    }
}
