/*
 * Passes the data of a hot-topic result straight to the owning SteleTopicPresenter's
 * proxy.showHotTopics, and reads proxy when the result arrives. A null data list is passed on
 * unchanged.
 */
package app.daily.stele;

import net.garrobex.ErrorSubscriber;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.SteleHotTopic;

import java.util.List;

public class HotTopicCallback extends ErrorSubscriber<Result<List<SteleHotTopic>>> {

    public final SteleTopicPresenter presenter;

    public HotTopicCallback(SteleTopicPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<SteleHotTopic>> listResult) {
        presenter.proxy.showHotTopics(listResult.getData());
    }
}
