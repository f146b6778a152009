/*
 * Observable counterpart of the Flowable retry handler: each error fetches a RetryConfig from the
 * provider, and the returned Observable either fires a timer that makes retryWhen resubscribe or
 * re-emits the error to end retrying.
 */
package app.net.retry;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RetryWhenFunction implements Function {

    public int retryCount;

    public Function<Throwable, RetryConfig> provider;

    public RetryWhenFunction(Function<Throwable, RetryConfig> provider) {
        ObjectHelper.requireNonNull(provider,"provider is null");
        this.provider=provider;
    }


    // retries after the configured delay while the retry count and the condition allow it
    @Override
    public Object apply(Object obj) throws Exception {
        // One counter per apply call, that is per subscription of the retried chain; all errors
        // share it whatever config they map to.
        final AtomicInteger attempts=new AtomicInteger();
        return ((Observable)obj).flatMap((Function<Throwable, ObservableSource>) e->{
            RetryConfig config=provider.apply(e);
            // A maxRetries of 0 or below lets every error through unchanged, which StsOssManager's
            // RetryConfig(0) relies on.
            if(attempts.incrementAndGet()<=config.maxRetries){
                return config.retryCondition.call()
                .flatMapObservable(flag->{
                    if(flag) {
                        return Observable.timer(config.retryDelayMillis, TimeUnit.MILLISECONDS);
                    }else {
                        return Observable.error(e);
                    }
                });
            }
            return Observable.<Long>error(e);
        });
    }

}
