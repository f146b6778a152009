/*
 * View callbacks for the home screen: a status change given a position, type and index, a page of
 * home orders, and the banner list.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.bean.BannerRsp;
import com.belvevex.calligraphy.market.bean.HomeOrderRsp;

import app.base.Item;

import java.util.List;

/**
 * 首页视图接口类
 */

public interface HomeView extends Item {
    void showStatusChange(int position, String type, int index);

    void showHomeOrders(PageResult2<HomeOrderRsp> orderRspPageResult2);

    void showBanners(List<BannerRsp> data);
}
