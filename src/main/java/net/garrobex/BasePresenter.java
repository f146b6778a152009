/*
 * Base presenter that holds its view weakly and hands out a reflective proxy, plus helpers that
 * wrap RxJava Flowables in scheduler transformers. attach stores the view in viewRef and builds
 * proxy over the view's interfaces. Calls on proxy reach the view only while viewRef still holds
 * it, so after refresh clears viewRef they return null without forwarding. Every source-wrapping
 * method except applyMainSchedulers and applyIoTimeout routes to applyIoSchedulers.
 */
package net.garrobex;

import app.base.Item;
import app.base.Refreshable;

import common.util.CollectionUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;

public class BasePresenter<T extends Item> implements Refreshable<T> {

    /**
     * Weak, so the presenter does not keep the view alive; null before attach and after refresh.
     */
    public WeakReference<T> viewRef;

    /**
     * Proxy built by attach; callers go through it instead of checking viewRef themselves.
     */
    public T proxy;

	/**
	 * Composes CollectionUtils.ioScheduler() and then CollectionUtils.transform onto the source.
	 * The method's own T shadows the class's view type T.
	 */
	public <T> Flowable<T> applyIoSchedulers(Flowable<T> source) {
        return source.compose(CollectionUtils.<T>ioScheduler())
                .compose((FlowableTransformer<T, T>) CollectionUtils::transform);
	}

    public <T> Flowable<T> schedule(Flowable<T> source) {
        return applyIoSchedulers(source);
    }

    public <T> Flowable<T> request(Flowable<T> source) {
        return applyIoSchedulers(source);
    }

    public <T> Flowable<T> applySchedulers(Flowable<T> source) {
        return applyIoSchedulers(source);
    }

    public <T> Flowable<T> bindRequest(Flowable<T> source) {
        return applyIoSchedulers(source);
    }

    public <T> Flowable<T> bindToLifecycle(Flowable<T> source) {
        return applyIoSchedulers(source);
    }

    public BasePresenter() {
        getClass().getSimpleName();
    }

    /**
     * Same ioScheduler transformer, but emissions arrive on the Android main thread while
     * subscription and cancellation run on the io scheduler.
     */
    public <T> Flowable<T> applyMainSchedulers(Flowable<T> source) {
        return source.compose(CollectionUtils.<T>ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Like applyMainSchedulers, but emissions are also observed on the io scheduler, so downstream
     * code here runs off the main thread.
     */
    public <T> Flowable<T> applyIoTimeout(Flowable<T> source) {
        return source.compose(CollectionUtils.<T>ioScheduler())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    @Override
    public void refresh() {
        viewRef = null;
    }

    public void attachView(T view) {
        attach(view);
    }

    public void attach(T view) {
        // Replaces any earlier view. The proxy below reads this field at call time, not the view
        // passed in here.
        this.viewRef = new WeakReference<>(view);

        // getInterfaces lists only interfaces the view's own class declares, not its
        // superclasses', and the proxy implements only those.
        Class<?> clazz = view.getClass();

        // 代理view的接口调用，view被释放后调用不再转发
        Object proxyInstance = Proxy.newProxyInstance(clazz.getClassLoader(), clazz.getInterfaces(), (proxy, method, args) -> {
            // Checked on every call, so a view that was garbage-collected or cleared by refresh
            // stops receiving calls.
            if (viewRef == null || viewRef.get() == null) {
                return null;
            }
            return method.invoke(viewRef.get(), args);
        });
        this.proxy = (T) proxyInstance;
    }

    // applyIoSchedulers under the name the market screens call.
    public <T> Flowable<T> compose(Flowable<T> source) {
        return applyIoSchedulers(source);
    }

    // applyIoSchedulers under the name the market address screen calls.
    public <T> Flowable<T> launch(Flowable<T> source) {
        return applyIoSchedulers(source);
    }
}
