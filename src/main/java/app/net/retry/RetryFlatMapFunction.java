/*
 * Handler for Flowable retryWhen: for each upstream error it asks the provider for a RetryConfig,
 * counts the attempt, and returns either a delayed signal that triggers a resubscribe or the error
 * itself to stop.
 */
package app.net.retry;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Publisher;

public class RetryFlatMapFunction implements Function {

    public int retryCount;

    public Function<Throwable, RetryConfig> provider;

    public RetryFlatMapFunction(Function<Throwable, RetryConfig> provider) {
        ObjectHelper.requireNonNull(provider, "provider is null");
        this.provider = provider;
    }

    // retries after the configured delay while the retry count and the condition allow it
    @Override
    public Object apply(@NonNull Object obj) throws Exception {
        // Created on each apply call, which retryWhen makes once per subscription, so the count
        // starts at zero for each subscribed chain.
        final AtomicInteger attempts=new AtomicInteger();
        return ((Flowable) obj).flatMap((Function<Throwable, Publisher>) e->{
            // The config is looked up per error, so different error types can get different limits
            // and delays.
            RetryConfig config=provider.apply(e);
            // With maxRetries 2 the first and second errors may be retried; the third makes
            // incrementAndGet return 3 and the error passes on.
            if(attempts.incrementAndGet()<=config.maxRetries){
                return config.retryCondition.call()
                        .flatMapPublisher(flag->{
                            // The timer's single emission is what makes retryWhen resubscribe to
                            // the source.
                            if(flag) {
                                return Flowable.timer(config.retryDelayMillis, TimeUnit.MILLISECONDS);
                            }else {
                                return Flowable.error(e);
                            }
                        });
            }
            return Flowable.<Long>error(e);
        });
    }

}
