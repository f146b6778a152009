package app.market.mvp;

import app.base.Refreshable;

/**
 * 订单提交Presenter契约类
 */

public interface OrderSubmitPresenter extends Refreshable<OrderSubmitView> {
}
