/*
 * Holds the settings the retry functions read for each error: the most retries allowed, the delay
 * in milliseconds before each, and a supplier whose Single decides whether to retry at all.
 */
package app.net.retry;

import app.net.rx.function.Supplier;

import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;

public class RetryConfig {
    public int maxRetries;
    public int retryDelayMillis;
    public Supplier<Single<Boolean>> retryCondition;

    /**
     * Answers false, so a config built with only a count still never retries unless it is given
     * another condition.
     */
    public static final Supplier<Single<Boolean>> defaultCondition = () ->
            Single.just(false);

    public RetryConfig(int maxRetries) {
        this(maxRetries, 1000, defaultCondition);
    }

    public RetryConfig() {
        this(1, 1000, defaultCondition);
    }

    public RetryConfig(int maxRetries, int retryDelayMillis,
                       Supplier<Single<Boolean>> retryCondition) {
        ObjectHelper.requireNonNull(retryCondition, "retryCondition is null");
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCondition = retryCondition;
    }
}
