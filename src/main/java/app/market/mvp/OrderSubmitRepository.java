package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.PublishOrderRsp;
import com.belvevex.calligraphy.market.req.SubmitOrderReq;

import i.a.g_2;

/**
 * 订单提交Repository接口类
 */

public interface OrderSubmitRepository {
    /**
     * Sends the order request; the response carries the published order.
     */
    g_2<Result<PublishOrderRsp>> submitOrder(SubmitOrderReq order);
}
