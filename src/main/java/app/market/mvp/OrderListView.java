/*
 * View callback that receives a list of orders for a given position.
 */
package app.market.mvp;

import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import app.base.Item;

import java.util.List;

/**
 * 订单列表视图接口类
 */

public interface OrderListView extends Item {
    void showOrders(int position, List<OrderBean> orders);
}
