/*
 * Passes the data of a bookrack topic-list result to the owning SteleTopicPresenter's
 * proxy.showMyBookrack, and reads proxy when the result arrives. A null list is passed on as it
 * is.
 */
package app.daily.stele;

import net.garrobex.ErrorSubscriber;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.SteleTopic;

import java.util.List;

public class TopicListCallback extends ErrorSubscriber<Result<List<SteleTopic>>> {

    public final SteleTopicPresenter presenter;

    public TopicListCallback(SteleTopicPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<SteleTopic>> listResult) {
        presenter.proxy.showMyBookrack(listResult.getData());
    }
}
