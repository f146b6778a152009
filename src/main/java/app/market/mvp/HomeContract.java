/*
 * Declares one paged income call taking page and limit, which emits a PageResult2 of IncomeBean
 * inside Result.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.IncomeBean;

import io.reactivex.Flowable;

/**
 * 首页契约类
 */

public interface HomeContract {
    Flowable<Result<PageResult2<IncomeBean>>> fetchIncome(int page, int limit);
}
