/*
 * View callbacks for recommendations: a numbered result page, plus like and unlike updates for a
 * single recommendation.
 */
package g.k.b.q.view;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.daily.bean.Recommendation;

import app.base.Item;

public interface RecommendView extends Item {
    void showRecommendPage(int page, PageResult2<Recommendation> result2);

    void showUnlikedRecommendation(Recommendation detail);
    void showLikedRecommendation(Recommendation detail);
}
