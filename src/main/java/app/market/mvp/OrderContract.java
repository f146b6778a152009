package app.market.mvp;

/**
 * 订单提交契约类
 */

public interface OrderContract {
}
