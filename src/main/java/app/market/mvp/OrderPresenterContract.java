package app.market.mvp;

import app.base.Refreshable;

/**
 * 订单Presenter契约类
 */

public interface OrderPresenterContract extends Refreshable<OrderCountView> {

}
