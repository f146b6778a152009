package app.market.mvp;

/**
 * 物流契约类
 */

public interface DeliveryContract {
}
