package app.market.mvp;

/**
 * 订单列表契约类
 */

public interface OrderListContract {
}
