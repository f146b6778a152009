/*
 * Display callbacks for stele data, added on top of Item: a topic ArrayList, the bookrack list,
 * the hot-topic list and a paged search result.
 */
package g.k.b.q.view;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.daily.bean.SteleHotTopic;
import com.belvevex.calligraphy.daily.bean.SteleTopic;

import app.base.Item;

import java.util.ArrayList;
import java.util.List;

public interface SteleView extends Item {

    void showSteleTopics(ArrayList<SteleTopic> list);

    void showMyBookrack(List<SteleTopic> list);

    void showHotTopics(List<SteleHotTopic> list);

    void showSteleSearchResult(PageResult2<SteleTopic> topics);

}
