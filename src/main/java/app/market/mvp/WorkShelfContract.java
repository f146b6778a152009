/*
 * Declares one call that fetches a string inside Result for an order id.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.Flowable;

/**
 * 作品集契约类
 */

public interface WorkShelfContract {
    Flowable<Result<String>> fetchToken(String orderId);
}
