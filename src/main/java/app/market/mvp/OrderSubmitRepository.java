/*
 * Declares the order submit call, which sends a SubmitOrderReq and emits inside Result the
 * PublishOrderRsp that OrderSubmitView displays.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.PublishOrderRsp;
import com.belvevex.calligraphy.market.req.SubmitOrderReq;

import io.reactivex.Flowable;

/**
 * 订单提交Repository接口类
 */

public interface OrderSubmitRepository {
    Flowable<Result<PublishOrderRsp>> submitOrder(SubmitOrderReq order);
}
