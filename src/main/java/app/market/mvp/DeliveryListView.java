/*
 * View callback that receives the delivery list to display.
 */
package app.market.mvp;

import com.belvevex.calligraphy.market.bean.DeliveryBean;

import app.base.Item;

import java.util.List;

/**
 * 物流列表视图接口类
 */

public interface DeliveryListView extends Item {
    void showDeliveries(List<DeliveryBean> deliveries);
}
