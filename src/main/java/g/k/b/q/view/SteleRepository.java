package g.k.b.q.view;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.SteleHotTopic;
import com.belvevex.calligraphy.daily.bean.SteleTopic;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 数据源.
 */
public interface SteleRepository {

    /**
     * The three queries return Flowable results. onSteleTopicClick is the only method that returns
     * nothing.
     */
    Flowable<Result<PageResult2<SteleTopic>>> searchSteleTopics(String keyword, int type, int page);

    Flowable<Result<List<SteleHotTopic>>> searchHotTopics(int count);

    Flowable<Result<List<SteleTopic>>> getMyBookrackTopics();

    void onSteleTopicClick(SteleTopic bean);
}
