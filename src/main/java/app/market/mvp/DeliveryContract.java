/*
 * Declares one call that emits a plain list of DeliveryBean tips, not wrapped in Result.
 */
package app.market.mvp;

import com.belvevex.calligraphy.market.bean.DeliveryBean;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 物流契约类
 */

public interface DeliveryContract {
    Flowable<List<DeliveryBean>> loadTips();
}
