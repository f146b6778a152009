/*
 * Reusable transformer for every RxJava 2 stream type that applies one pipeline: move delivery to
 * the subscribe scheduler, replace each item with the stream from onNextMapper, replace an error
 * with the stream from onErrorMapper, resubscribe upstream as the RetryConfig from the retry
 * provider allows, report a final error to errorConsumer, and deliver on the observe scheduler.
 * Single, Maybe and Completable keep only the first item, or only the termination, of the mapped
 * Observable.
 */
package app.net.rx;

import app.net.retry.RetryConfig;
import app.net.retry.RetryFlatMapFunction;
import app.net.retry.RetryWhenFunction;
import app.net.rx.function.Supplier;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class RxRetryTransformer<T> implements ObservableTransformer<T,T>,
        MaybeTransformer<T,T>,
        SingleTransformer<T,T>,
        FlowableTransformer<T,T>,
        CompletableTransformer {

    /**
     * Called per upstream item; in the Observable and Flowable paths all items of the returned
     * Observable take the item's place.
     */
    public Function<T,Observable<T>> onNextMapper;
    /**
     * Its Observable takes the place of an upstream or mapper error, so retryWhen sees only errors
     * that this replacement emits or that this function throws.
     */
    public Function<Throwable,Observable<T>> onErrorMapper;
    /**
     * Handed to a new retry function on each apply, mapping each error to its retry limit, delay
     * and condition.
     */
    public Function<Throwable, RetryConfig> retryProvider;
    /**
     * Receives errors that remain after the replacement and all allowed retries.
     */
    public Consumer<Throwable> errorConsumer;
    // both schedulers default to the main thread
    public Supplier<Scheduler> subscribeScheduler = AndroidSchedulers::mainThread;
    /**
     * Both suppliers are called when apply runs, so replacing either affects only streams
     * transformed afterwards.
     */
    public Supplier<Scheduler> observeScheduler = AndroidSchedulers::mainThread;

    public RxRetryTransformer(
            Function<T,Observable<T>> onNextMapper,
            Function<Throwable,Observable<T>> onErrorMapper,
            Function<Throwable, RetryConfig> retryProvider,
            Consumer<Throwable> errorConsumer) {
        this.onNextMapper = onNextMapper;
        this.onErrorMapper = onErrorMapper;
        this.retryProvider = retryProvider;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // observeOn, not subscribeOn, moves delivery of upstream items onto the subscribe
        // scheduler, so onNextMapper runs there.
        return upstream.observeOn(subscribeScheduler.call())
                .flatMap(item -> onNextMapper.apply(item))
                .onErrorResumeNext(error -> {
                    // For example, a mapper returning Observable.just(fallback) turns the error
                    // into one item and completion, while returning Observable.error(e) hands e on
                    // to retryWhen.
                    return onErrorMapper.apply(error);
                })
                .retryWhen(new RetryWhenFunction(retryProvider))
                .doOnError(errorConsumer)
                .observeOn(observeScheduler.call());
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // Same steps as the Observable path; each mapped Observable is converted with BUFFER, so
        // its items are queued when downstream requests fall behind.
        return upstream.observeOn(subscribeScheduler.call())
                .flatMap((Function<T,Publisher<T>>)
                        item -> onNextMapper.apply(item).toFlowable(BackpressureStrategy.BUFFER))
                .onErrorResumeNext(error -> {
                    return onErrorMapper.apply(error).toFlowable(BackpressureStrategy.BUFFER);
                })
                .retryWhen(new RetryFlatMapFunction(retryProvider))
                .doOnError(errorConsumer)
                .observeOn(observeScheduler.call());
    }

    // a Maybe or a Single takes the first item of the mapped Observable
    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        // An empty mapped Observable leaves the Maybe empty, and items after the first are
        // dropped.
        return upstream.observeOn(subscribeScheduler.call())
                .flatMap(item -> onNextMapper.apply(item).firstElement())
                .onErrorResumeNext(error -> {
                    return onErrorMapper.apply(error).firstElement();
                })
                .retryWhen(new RetryFlatMapFunction(retryProvider))
                .doOnError(errorConsumer)
                .observeOn(observeScheduler.call());
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // firstOrError fails with NoSuchElementException when the mapped Observable is empty, and
        // that error then goes to onErrorMapper like any other.
        return upstream.observeOn(subscribeScheduler.call())
                .flatMap(item -> onNextMapper.apply(item).firstOrError())
                .onErrorResumeNext(error -> {
                    // Here an empty replacement yields NoSuchElementException, which reaches
                    // retryWhen.
                    return onErrorMapper.apply(error).firstOrError();
                })
                .retryWhen(new RetryFlatMapFunction(retryProvider))
                .doOnError(errorConsumer)
                .observeOn(observeScheduler.call());
    }

    // a Completable has no item to map; an error still resumes with the mapped Observable's end
    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream.observeOn(subscribeScheduler.call())
                .onErrorResumeNext(error -> {
                    return onErrorMapper.apply(error).ignoreElements();
                })
                .retryWhen(new RetryFlatMapFunction(retryProvider))
                .doOnError(errorConsumer)
                .observeOn(observeScheduler.call());
    }

}
