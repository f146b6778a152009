/*
 * View callback that receives a single order count to show.
 */
package app.market.mvp;

import app.base.Item;

/**
 * 订单统计视图接口类
 */

public interface OrderCountView extends Item {
    void showOrderCount(int count);
}
