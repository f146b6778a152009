/*
 * After a publish request emits, posts a PostEvent on the default EventBus with the topics, source
 * and timestamp given at construction. It then calls proxy.showTags(null) on the PublishPresenter.
 * The event is posted before the tag view is updated, and the response body is not read.
 */
package app.daily.stele;

import net.garrobex.ErrorSubscriber;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.adapter.PostEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostPublishSubscriber extends ErrorSubscriber<Result> {

        public final PublishPresenter presenter;
        public final List topics;
        public final String source;
        public final long timestamp;

        public PostPublishSubscriber(PublishPresenter presenter, List topics, String source, long timestamp) {
            super(true);
            this.presenter = presenter;
            this.topics = topics;
            this.source = source;
            this.timestamp = timestamp;

        }

        @Override
        public void onNext(Result voidResult) {
            EventBus.getDefault().post(new PostEvent(this.topics, this.source, this.timestamp));
            presenter.proxy.showTags(null);
        }
    }
