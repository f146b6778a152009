/*
 * View callback that receives the PublishOrderRsp of a submitted order.
 */
package app.market.mvp;

import com.belvevex.calligraphy.market.bean.PublishOrderRsp;

import app.base.Item;

/**
 * 订单提交视图接口类
 */

public interface OrderSubmitView extends Item {
    void showPublishedOrder(PublishOrderRsp order);
}
