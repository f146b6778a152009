/*
 * View callbacks for confirm, cancel and deliver outcomes, each with a success flag, a position
 * and a message.
 */
package app.market.mvp;

import app.base.Item;

/**
 * 订单操作视图接口类
 */

public interface OrderActionView extends Item {
    void onConfirmResult(boolean success, int position, String msg);

    void onCancelResult(boolean success, int position, String msg);

    void onDeliverResult(boolean success, int position, String msg);
}
