/*
 * Declares one call that fetches the LogisticsBean for an id, wrapped in Result.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.LogisticsBean;

import io.reactivex.Flowable;

/**
 * 物流契约类
 */

public interface LogisticsContract {
    Flowable<Result<LogisticsBean>> fetchLogistics(String id);
}
