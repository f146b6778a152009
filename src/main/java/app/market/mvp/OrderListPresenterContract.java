package app.market.mvp;

import app.base.Refreshable;

/**
 * 订单列表Presenter契约类
 */
public interface OrderListPresenterContract extends Refreshable<OrderListView> {
}
