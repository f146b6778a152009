/*
 * Declares one call, selected by an integer scene, that fetches a TimePageResult2 of OrderBean
 * inside Result.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.TimePageResult2;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import io.reactivex.Flowable;

/**
 * 成功页面契约类
 */

public interface ResultContract {
    Flowable<Result<TimePageResult2<OrderBean>>> fetchOrders(int scene);
}
