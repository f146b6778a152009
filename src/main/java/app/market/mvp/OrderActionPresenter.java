package app.market.mvp;

import app.base.Refreshable;

/**
 * 订单操作Presenter接口类
 */

public interface OrderActionPresenter extends Refreshable<OrderActionView> {
}
