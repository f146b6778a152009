package app.market.mvp;

import app.base.Refreshable;

/**
 * 订单文件契约Presenter类
 */

public interface OrderFilesPresenterContract extends Refreshable<OrderFilesView> {
}
