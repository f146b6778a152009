/*
 * Declares a single call returning a raw, untyped Flowable of collected-word works.
 */
package app.market.mvp;

import io.reactivex.Flowable;

/**
 * Banner契约类
 */

public interface BannerContract {
    Flowable fetchCollectWords();
}
