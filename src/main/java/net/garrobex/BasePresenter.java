package net.garrobex;

import app.base.Item;
import app.base.Refreshable;

import common.util.CollectionUtils;

import i.a.f0.b.a;
import i.a.g_2;
import i.a.o0.b;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;

public class BasePresenter<T extends Item> implements Refreshable<T> {

    public WeakReference<T> viewRef;

    public T proxy;

	/**
	 * The method's own T shadows the class's T; the two are unrelated.
	 */
	public <T> g_2<T> applyIoSchedulers(g_2<T> source) {
        return source.a(CollectionUtils.ioScheduler())
                .a((i.a.k_2<?, ?>)CollectionUtils::transform);
	}

    public BasePresenter() {
        getClass().getSimpleName();
    }

    public <T> g_2<T> applyMainSchedulers(g_2<T> source) {
        return source.a(CollectionUtils.ioScheduler())
                .a(a.a())
                .b(b.b())
                .c(b.b());
    }

    public <T> g_2<T> applyIoTimeout(g_2<T> source) {
        return source.a(CollectionUtils.ioScheduler())
                .b(b.b())
                .a(b.b())
                .c(b.b());
    }

    @Override
    public void refresh() {
        // Clearing viewRef makes the proxy stop forwarding calls.
        viewRef = null;
    }

    public void attach(T view) {
        this.viewRef = new WeakReference<>(view);

        Class<?> clazz = view.getClass();

        // 代理view的接口调用，view被释放后调用不再转发
        Object proxyInstance = Proxy.newProxyInstance(clazz.getClassLoader(), clazz.getInterfaces(), (proxy, method, args) -> {
            if (viewRef == null || viewRef.get() == null) {
                // A method with a primitive return type then throws NullPointerException from the
                // proxy.
                return null;
            }
            return method.invoke(viewRef.get(), args);
        });
        this.proxy = (T) proxyInstance;
    }
}
