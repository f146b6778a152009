/*
 * Declares two calls whose results match HomeView's showBanners and showHomeOrders arguments: the
 * banner list, and a page of HomeOrderRsp requested with a HomeOrderReq, each inside Result.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.BannerRsp;
import com.belvevex.calligraphy.market.bean.HomeOrderRsp;
import com.belvevex.calligraphy.market.req.HomeOrderReq;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 收益契约类
 */

public interface IncomeContract {
    Flowable<Result<List<BannerRsp>>> loadBanners();

    Flowable<Result<PageResult2<HomeOrderRsp>>> loadHomeOrders(HomeOrderReq req);
}
