package g.k.b.q.view;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.SteleHotTopic;
import com.belvevex.calligraphy.daily.bean.SteleTopic;

import i.a.g_2;

import java.util.List;

/**
 * 数据源.
 */
public interface SteleRepository {

    /**
     * The three queries return g_2 results. onSteleTopicClick is the only method that returns
     * nothing.
     */
    g_2<Result<PageResult2<SteleTopic>>> searchSteleTopics(String keyword, int type, int page);

    g_2<Result<List<SteleHotTopic>>> searchHotTopics(int count);

    g_2<Result<List<SteleTopic>>> getMyBookrackTopics();

    void onSteleTopicClick(SteleTopic bean);
}
